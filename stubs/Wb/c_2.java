// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl (build/Remap.java points references at it).
package Wb;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
