// Stands in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedContainerSource
// under the name the tree's copy of DescriptorWithContainerSource uses (build/Remap.java points references at it).
package source;

public interface SourceContainer {
}
