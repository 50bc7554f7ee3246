// Stands in for kotlin.coroutines.AbstractCoroutineContextElement (build/Remap.java points references at it).
package Ub;

public abstract class a extends kotlin.coroutines.AbstractCoroutineContextElement {
    public a(kotlin.coroutines.CoroutineContext.Key<?> key) {
        super(key);
    }
}
