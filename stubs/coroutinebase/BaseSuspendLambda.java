// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (build/Remap.java points references at it).
package coroutinebase;

public abstract class BaseSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin2.Resumable {
    public BaseSuspendLambda(int arity, kotlin2.Resumable completion) {
        super(arity, completion);
    }

    public kotlin2.Resumable create(Object value, kotlin2.Resumable completion) {
        throw new UnsupportedOperationException();
    }
}
