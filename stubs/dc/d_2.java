// Stands in for kotlin.jvm.functions.Function3 (build/Remap.java points references at it).
package dc;

public interface d_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
