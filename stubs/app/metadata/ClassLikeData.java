// Stands in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData
// (name resolver, class proto, metadata version, source) under the name the tree's copy of
// ProtoBasedClassDataFinder uses (build/Remap.java points references at it).
package app.metadata;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class ClassLikeData {
    public ClassLikeData(kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver nameResolver, ProtoBuf.Class classProto, BinaryVersion metadataVersion, sc.X_2 sourceElement) {
        throw new UnsupportedOperationException();
    }
}
