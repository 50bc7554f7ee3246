// Stands in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.types.KotlinType
// (build/Remap.java points references at it).
package hd;

public abstract class C_2 {
    private C_2() {}
}
