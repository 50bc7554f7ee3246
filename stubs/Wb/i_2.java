// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (build/Remap.java points references at it).
package Wb;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Ub.e {
    public i_2(int arity, Ub.e completion) {
        super(arity, completion);
    }

    public Ub.e create(Object value, Ub.e completion) {
        throw new UnsupportedOperationException();
    }

    public Ub.e create(Ub.e completion) {
        throw new UnsupportedOperationException();
    }
}
