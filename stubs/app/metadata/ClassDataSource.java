// Stands in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder
// under the name the tree's copy of ProtoBasedClassDataFinder uses (build/Remap.java points references at it).
package app.metadata;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

public interface ClassDataSource {
    ClassLikeData findClassData(ClassId classId);
}
