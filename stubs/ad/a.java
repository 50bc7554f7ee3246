// Stands in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.resolve.scopes.AbstractScopeAdapter
// (build/Remap.java points references at it; h is getActualScope).
package ad;

public abstract class a implements n_2 {
    private a() {}

    public abstract n_2 h();
}
