// Stands in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder (build/Remap.java points references at it).
package Jc;

public interface A_2 {
}
