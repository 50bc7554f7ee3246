package app.support;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import logging.Logger;

/** Flow helpers of the search view model: a cold flow from a block, and a debug label for a flow. */
public final class ActivityAnimator {

    private ActivityAnimator() {
    }

    /** A cold flow that runs the block (a suspend FlowCollector lambda) for each collector. */
    public static Flow createFlow(Function2 block) {
        return FlowKt.flow(block);
    }

    /** Writes the flow's name and object to the debug log, so its later log lines can be told apart. */
    public static void label(Flow flow, String name) {
        Logger.debug("Flows", "%s = %s", name, flow);
    }
}
