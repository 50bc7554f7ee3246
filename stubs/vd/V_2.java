// Stands in for the flow that kotlinx.coroutines' combine(flow, other, transform) builds: each value
// of either flow, once both have one, goes through the transform with the latest of the other.
package vd;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class V_2 implements Flow {
    private final Flow flow;

    public V_2(Flow first, Flow second, Function3 transform) {
        this.flow = FlowKt.combine(first, second, transform);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation completion) {
        return flow.collect(collector, completion);
    }
}
