package app.bridge2;

import app.ui.ActionDispatcher;
import kotlin.jvm.functions.Function1;

/**
 * Holds a single callback.
 */
public final class CallbackHolder {
    public final Function1 callback;

    /**
     * Only ActionDispatcher is accepted here, though the field is typed Function1.
     */
    public CallbackHolder(ActionDispatcher callback) {
        this.callback = (Function1) (Object) callback;
    }
}
