/*
 * Relays network state to a BaseBindingFragment: true calls onNetworkConnected and false calls
 * onNetworkDisconnected.
 */
package app.base;

public final class ConnectivityListener implements app.search3.NetworkStateListener {
    public final BaseBindingFragment receiver;

    public ConnectivityListener(BaseBindingFragment baseBindingFragment) {
        this.receiver = baseBindingFragment;
    }

    @Override // app.search3.NetworkStateListener
    public final void networkStateChanged(boolean z) {
        if (z) {
            BaseBindingFragment baseBindingFragment = this.receiver;
            baseBindingFragment.onNetworkConnected();
            // Returning here keeps the disconnected handler from also running.
            return;
        }
        BaseBindingFragment baseBindingFragment2 = this.receiver;
        baseBindingFragment2.onNetworkDisconnected();
    }
}
