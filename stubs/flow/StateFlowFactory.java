// Stands in for kotlinx.coroutines.flow's StateFlowKt builder; hands on to it.
package flow;

import kotlinx.coroutines.flow.StateFlowKt;

public final class StateFlowFactory {
    private StateFlowFactory() {}

    /** MutableStateFlow(value) */
    public static MutableQueryFlow create(Object value) {
        return (MutableQueryFlow) StateFlowKt.MutableStateFlow(value);
    }
}
