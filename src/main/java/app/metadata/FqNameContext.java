package app.metadata;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;

/**
 * Container whose name is fixed at construction and shown by toString.
 */
public final class FqNameContext extends ProtoContainer {
    public final Qc.c_2 fqName;

    public FqNameContext(Qc.c_2 fqName, NameResolver nameResolver, kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable typeTable, fd.l_2 source) {
        super(nameResolver, typeTable, source);
        this.fqName = fqName;
    }

    @Override
    public final Qc.c_2 getFqName() {
        return this.fqName;
    }
}
