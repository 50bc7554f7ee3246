// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (build/Remap.java points references at it).
package coroutine.jvm;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin2.Continuation {
    public SuspendLambda(int arity, kotlin2.Continuation completion) {
        super(arity, completion);
    }

    public kotlin2.Continuation create(Object value, kotlin2.Continuation completion) {
        throw new UnsupportedOperationException();
    }
}
