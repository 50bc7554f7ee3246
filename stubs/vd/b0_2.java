// Stands in for kotlinx.coroutines.flow.Flow as flowOf(value) builds it (build/Remap.java points references at it; new b0_2(value) is FlowKt.flowOf).
package vd;

public class b0_2 implements kotlinx.coroutines.flow.Flow<Object> {
    public b0_2(Object value) { throw new UnsupportedOperationException(); }

    public Object collect(kotlinx.coroutines.flow.FlowCollector<? super Object> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        throw new UnsupportedOperationException();
    }
}
