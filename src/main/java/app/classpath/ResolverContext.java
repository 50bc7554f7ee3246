/*
 * Groups a DeserializationComponents instance with a PackagePartScopeCache so both can be passed
 * as one value; neither field changes after construction.
 */
package app.classpath;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.PackagePartScopeCache;

public final class ResolverContext {
    public final DeserializationComponents moduleDescriptor;
    public final PackagePartScopeCache resolver;

    public ResolverContext(DeserializationComponents components, PackagePartScopeCache scopeCache) {
        this.moduleDescriptor = components;
        this.resolver = scopeCache;
    }
}
