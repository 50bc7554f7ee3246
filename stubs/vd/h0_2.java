// Stands in for kotlinx.coroutines.flow's SharedFlowKt and StateFlowKt builders; each member hands on to them.
package vd;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class h0_2 {
    private h0_2() {}

    /** MutableSharedFlow(replay) with Kotlin's default-argument mask (2: no extra buffer, 4: SUSPEND on overflow). */
    public static MutableSharedFlow b(int replay, int defaults) {
        return SharedFlowKt.MutableSharedFlow(replay, 0, BufferOverflow.SUSPEND);
    }

    /** MutableStateFlow(value) */
    public static MutableStateFlow c(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
