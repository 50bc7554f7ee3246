// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (build/Remap.java points references at it).
package coroutine;

public abstract class SuspendBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin2.SuspendContinuation, kotlin2.Completion {
    public SuspendBlock(int arity, kotlin2.SuspendContinuation completion) {
        super(arity, completion);
    }

    public kotlin2.SuspendContinuation create(Object value, kotlin2.SuspendContinuation completion) {
        throw new UnsupportedOperationException();
    }

    public SuspendBlock(int arity, kotlin2.Completion completion) {
        super(arity, completion);
    }

    public kotlin2.Completion create(Object value, kotlin2.Completion completion) {
        throw new UnsupportedOperationException();
    }
}
