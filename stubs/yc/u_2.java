// Stands in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement (build/Remap.java points references at it).
package yc;

public interface u_2 {
}
