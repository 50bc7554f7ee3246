// Stands in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedContainerSource (build/Remap.java points references at it).
package fd;

public interface l_2 extends sc.X_2 {
}
