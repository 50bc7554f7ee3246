// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl (build/Remap.java points references at it).
package Wb;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Ub.e {
    public c_2(Ub.e completion) {
        super(completion);
    }
}
