package app.classpath;

import app.metadata.o_2;

/**
 * Just carries the two values passed in.
 */
public final class ResolverContext {
    public final o_2 moduleDescriptor;
    public final l1.e resolver;

    public ResolverContext(o_2 components, l1.e scopeCache) {
        this.moduleDescriptor = components;
        this.resolver = scopeCache;
    }
}
