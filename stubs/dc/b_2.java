// Stands in for kotlin.jvm.functions.Function1 (build/Remap.java points references at it).
package dc;

public interface b_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
