// Stands in for kotlin.reflect.KParameter.Kind (build/Remap.java points references at it).
package jc;

public enum n_2 {
    INSTANCE,
    EXTENSION_RECEIVER,
    VALUE
}
