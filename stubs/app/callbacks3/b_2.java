// Stands in for kotlin.jvm.functions.Function1 (build/Remap.java points references at it).
package app.callbacks3;

public interface b_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
