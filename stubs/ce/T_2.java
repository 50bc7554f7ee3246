// Stands in for okhttp3.ResponseBody (build/Remap.java points references at it).
package ce;

public abstract class T_2 {
    public abstract okio.BufferedSource source();
}
