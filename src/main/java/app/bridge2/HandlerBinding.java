package app.bridge2;

import app.ui.ActionDispatcher;
import kotlin.jvm.functions.Function1;

/**
 * Pairs a {@link HandlerOwner} with its callback.
 */
public final class HandlerBinding {
    public final HandlerOwner owner;
    /**
     * Typed as Function1, so any ActionDispatcher passed in fits this field.
     */
    public final Function1 callback;

    public HandlerBinding(HandlerOwner owner, ActionDispatcher handler) {
        this.owner = owner;
        this.callback = handler;
    }
}
