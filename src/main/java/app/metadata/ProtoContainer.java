/*
 * Base for metadata containers that carry a name resolver, a type table and a source value, all
 * fixed at construction. Subclasses supply only getFqName.
 */
package app.metadata;

import sc.X_2;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public abstract class ProtoContainer {

    public final NameResolver nameResolver;
    public final TypeTable typeTable;

    public final X_2 source;

    public ProtoContainer(NameResolver nameResolver, TypeTable typeTable, X_2 source) {
        this.nameResolver = nameResolver;
        this.typeTable = typeTable;
        this.source = source;
    }

    public abstract FqName getFqName();

    /**
     * toString is final and prints the runtime simple class name and the name. For example, an
     * FqNameContext for kotlin.collections gives "FqNameContext: kotlin.collections".
     */
    @Override
    public final String toString() {
        String simpleName = getClass().getSimpleName();
        StringBuilder params = new StringBuilder();
        params.append(simpleName);
        params.append(": ");
        params.append(getFqName());
        return params.toString();
    }
}
