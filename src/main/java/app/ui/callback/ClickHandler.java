package app.ui.callback;

/**
 * Receives the clicks of a binding's views. Each view's ClickListener carries a source id, so one
 * handler tells its views apart.
 */
public interface ClickHandler {
    void _internalCallbackOnClick(int sourceId);
}
