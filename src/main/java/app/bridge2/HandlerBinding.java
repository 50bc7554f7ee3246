package app.bridge2;

import app.ui.ActionDispatcher;

/**
 * Pairs a {@link HandlerOwner} with its callback.
 */
public final class HandlerBinding {
    public final HandlerOwner owner;
    /**
     * Typed as dc.b_2, so any ActionDispatcher passed in fits this field.
     */
    public final dc.b_2 callback;

    public HandlerBinding(HandlerOwner owner, ActionDispatcher handler) {
        this.owner = owner;
        this.callback = handler;
    }
}
