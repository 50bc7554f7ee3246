// Stands in for kotlin.jvm.functions.Function0 (build/Remap.java points references at it).
package dc;

public interface a extends kotlin.jvm.functions.Function0<Object> {
}
