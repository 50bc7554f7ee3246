// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl (build/Remap.java points references at it).
package coroutinebase;

public abstract class BaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BaseContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

}
