// Stands in for kotlin.reflect.KProperty as delegated properties list it (build/Remap.java points references at it).
package util.reflect;

public interface x_2 extends jc.x_2 {
}
