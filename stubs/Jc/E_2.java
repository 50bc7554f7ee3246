// Stands in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass (build/Remap.java points references at it).
package Jc;

public interface E_2 {
}
