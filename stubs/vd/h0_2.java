// Stands in for kotlinx.coroutines.flow's SharedFlowKt and StateFlowKt builders; each member hands on to them.
package vd;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class h0_2 {
    private h0_2() {}

    /** MutableSharedFlow(replay) with Kotlin's default-argument mask (2: no extra buffer, 4: SUSPEND on overflow). */
    public static g0_2 b(int replay, int defaults) {
        return (g0_2) SharedFlowKt.MutableSharedFlow(replay, 0, BufferOverflow.SUSPEND);
    }

    /** MutableStateFlow(value) */
    public static u0_2 c(Object value) {
        return (u0_2) StateFlowKt.MutableStateFlow(value);
    }
}
