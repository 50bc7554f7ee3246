// Stands in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData
// (name resolver, class proto, metadata version, source) under the name the tree's copy of
// ProtoBasedClassDataFinder uses (build/Remap.java points references at it).
package app.metadata;

public final class ClassLikeData {
    public ClassLikeData(Nc.f_2 nameResolver, Lc.m_2 classProto, Nc.a metadataVersion, sc.X_2 sourceElement) {
        throw new UnsupportedOperationException();
    }
}
