package app.bridge2;

import app.ui.ActionDispatcher;

/**
 * Holds a single callback.
 */
public final class CallbackHolder {
    public final dc.b_2 callback;

    /**
     * Only ActionDispatcher is accepted here, though the field is typed dc.b_2.
     */
    public CallbackHolder(ActionDispatcher callback) {
        this.callback = (dc.b_2) (Object) callback;
    }
}
