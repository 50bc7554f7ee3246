// Stands in for okhttp3.RequestBody (build/Remap.java points references at it).
package ce;

public abstract class N_2 {
}
