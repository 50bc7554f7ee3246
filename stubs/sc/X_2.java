// Stands in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.descriptors.SourceElement (build/Remap.java points references at it).
package sc;

public interface X_2 {
}
