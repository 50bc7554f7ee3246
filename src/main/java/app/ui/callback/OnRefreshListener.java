package app.ui.callback;

/**
 * Receives a binding's no-argument action (an ActionCallback set on one of its views). The binding
 * itself implements it and reads its variables when the action runs.
 */
public interface OnRefreshListener {
    void onAction();
}
