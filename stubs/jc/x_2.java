// Stands in for kotlin.reflect.KProperty (build/Remap.java points references at it).
package jc;

public interface x_2 extends kotlin.reflect.KProperty<Object> {
}
