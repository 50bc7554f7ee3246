// Stands in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
// (build/Remap.java points references at it).
package ad;

public interface n_2 {
}
