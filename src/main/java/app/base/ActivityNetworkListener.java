/*
 * Adapter that registers a BaseActivity2 as a NetworkStateListener; it keeps the activity in a
 * public field and receives a connected or disconnected flag on each change.
 */
package app.base;

public final class ActivityNetworkListener implements app.search3.NetworkStateListener {
    public final BaseActivity2 delegate;

    public ActivityNetworkListener(BaseActivity2 baseActivity2) {
        this.delegate = baseActivity2;
    }

    // The activity does not react to connectivity changes.
    @Override // app.search3.NetworkStateListener
    public final void networkStateChanged(boolean z) {
        if (z) {
            this.delegate.getClass();
        } else {
            this.delegate.getClass();
        }
    }
}
