// Stands in for kotlinx.coroutines.flow.Flow as flow(block) builds it (build/Remap.java points references at it; new b0_2(block) is FlowKt.flow).
package vd;

public class b0_2 implements kotlinx.coroutines.flow.Flow<Object> {
    public b0_2(kotlin.jvm.functions.Function2 block) { throw new UnsupportedOperationException(); }

    public Object collect(kotlinx.coroutines.flow.FlowCollector<? super Object> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        throw new UnsupportedOperationException();
    }
}
