// Stands in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData
// (name resolver, class proto, metadata version, source) under the name the tree's copy of
// ProtoBasedClassDataFinder uses (build/Remap.java points references at it).
package app.metadata;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion;

public final class ClassLikeData {
    public ClassLikeData(kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver nameResolver, Lc.m_2 classProto, BinaryVersion metadataVersion, sc.X_2 sourceElement) {
        throw new UnsupportedOperationException();
    }
}
