// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl (build/Remap.java points references at it).
package coroutine;

public abstract class ContinuationBase extends kotlin.coroutines.jvm.internal.ContinuationImpl implements kotlin2.SuspendContinuation {
    public ContinuationBase(kotlin2.SuspendContinuation completion) {
        super(completion);
    }

}
