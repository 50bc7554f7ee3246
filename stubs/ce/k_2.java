// Stands in for okhttp3.Call (build/Remap.java points references at it).
package ce;

public interface k_2 {
}
