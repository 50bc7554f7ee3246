// Stands in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.PackagePartScopeCache (build/Remap.java points references at it).
package l1;

public final class e {
    private e() {}
}
