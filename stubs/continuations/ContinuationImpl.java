// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl (build/Remap.java points references at it).
package continuations;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements kotlin2.Continuation {
    public ContinuationImpl(kotlin2.Continuation completion) {
        super(completion);
    }
}
