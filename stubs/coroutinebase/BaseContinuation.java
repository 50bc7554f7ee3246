// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl (build/Remap.java points references at it).
package coroutinebase;

public abstract class BaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl implements kotlin2.Resumable {
    public BaseContinuation(kotlin2.Resumable completion) {
        super(completion);
    }

}
