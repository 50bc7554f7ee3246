/*
 * Concrete proto container named by a fixed fully qualified name. It passes the resolver, type
 * table and source up to ProtoContainer, and its getFqName result is also what ProtoContainer's
 * toString prints.
 */
package app.metadata;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class FqNameContext extends ProtoContainer {
    public final FqName fqName;

    public FqNameContext(FqName fqName, NameResolver nameResolver, kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable typeTable, fd.l_2 source) {
        super(nameResolver, typeTable, source);
        this.fqName = fqName;
    }

    @Override
    public final FqName getFqName() {
        return this.fqName;
    }
}
