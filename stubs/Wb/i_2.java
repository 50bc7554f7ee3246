// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (build/Remap.java points references at it).
package Wb;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public i_2(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException();
    }

    public kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException();
    }
}
