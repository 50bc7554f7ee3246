// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl (build/Remap.java points references at it).
package continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

}
