// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (build/Remap.java points references at it).
package lambdas;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements runtime.Continuation {
    public SuspendLambda(int arity, runtime.Continuation completion) {
        super(arity, completion);
    }

    public runtime.Continuation create(Object value, runtime.Continuation completion) {
        throw new UnsupportedOperationException();
    }
}
