// Stands in for okhttp3.EventListener (build/Remap.java points references at it).
package ce;

public abstract class t_2 {
}
