// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (build/Remap.java points references at it).
package suspending;

public abstract class SuspendBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements runtime.ContinuationHandle, kotlin2.Resumable {
    public SuspendBlock(int arity, runtime.ContinuationHandle completion) {
        super(arity, completion);
    }

    public runtime.ContinuationHandle create(Object value, runtime.ContinuationHandle completion) {
        throw new UnsupportedOperationException();
    }

    public SuspendBlock(int arity, kotlin2.Resumable completion) {
        super(arity, completion);
    }

    public kotlin2.Resumable create(Object value, kotlin2.Resumable completion) {
        throw new UnsupportedOperationException();
    }
}
