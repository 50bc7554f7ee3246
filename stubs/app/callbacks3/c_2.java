// Stands in for kotlin.jvm.functions.Function2 (build/Remap.java points references at it).
package app.callbacks3;

public interface c_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
