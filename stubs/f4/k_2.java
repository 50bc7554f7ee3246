// Stands in for datatransport's WorkInitializer (build/Remap.java points references at it). Its
// constructor is not public: "new" becomes Dagger's WorkInitializer_Factory.newInstance (same arguments).
package f4;

public class k_2 {
    public k_2(java.util.concurrent.Executor executor, g4.d_2 eventStore, l_2 workScheduler, h4.c_2 guard) {
        throw new UnsupportedOperationException();
    }
}
