package app.ui.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The no-argument action a binding hands to a click adapter: running it calls the binding's
 * onAction. The source id tells the binding's actions apart; the handlers here take none.
 */
public final class ActionCallback implements Function0<Unit> {
    public final OnRefreshListener listener;
    public final int sourceId;

    public ActionCallback(OnRefreshListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public Unit invoke() {
        listener.onAction();
        return Unit.INSTANCE;
    }
}
