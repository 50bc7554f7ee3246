// Stands in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader.Kind
// (build/Remap.java points references at it).
package Kc;

public enum b_2 {
    UNKNOWN,
    CLASS,
    FILE_FACADE,
    SYNTHETIC_CLASS,
    MULTIFILE_CLASS,
    MULTIFILE_CLASS_PART
}
