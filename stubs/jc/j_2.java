// Stands in for kotlin.reflect.KMutableProperty0 (build/Remap.java points references at it).
package jc;

public interface j_2 extends kotlin.reflect.KMutableProperty0<Object> {
}
