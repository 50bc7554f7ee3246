// Stands in for datatransport's JobInfoScheduler (build/Remap.java points references at it).
package f4;

public class c_2 {
    public c_2(android.content.Context context, g4.d_2 eventStore, a config) {
        throw new UnsupportedOperationException();
    }
}
