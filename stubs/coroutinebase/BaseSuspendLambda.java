// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (build/Remap.java points references at it).
package coroutinebase;

public abstract class BaseSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public BaseSuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException();
    }
}
