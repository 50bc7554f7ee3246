// Stands in for the flow that kotlinx.coroutines' scan(initial, operation) builds: the initial value,
// then each value of the upstream folded into the last result.
package vd;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class S_2 implements Flow {
    private final Flow flow;

    public S_2(Object initial, Function3 operation, Flow upstream) {
        this.flow = FlowKt.scan(upstream, initial, operation);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation completion) {
        return flow.collect(collector, completion);
    }
}
