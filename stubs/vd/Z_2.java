// Stands in for kotlinx.coroutines.flow's ReadonlySharedFlow: the read-only view of a shared flow (asSharedFlow).
package vd;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

public final class Z_2 implements SharedFlow {
    private final SharedFlow flow;

    public Z_2(SharedFlow flow) {
        this.flow = flow;
    }

    @Override
    public List getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation completion) {
        return flow.collect(collector, completion);
    }
}
