/*
 * Reacts to each connectivity change by logging it and, until remote config has been activated,
 * asking the Bootstrapper to fetch it again.
 */
package appinit;

import logging.AppLogger;

import app.search3.NetworkStateListener;
import app.startup.Bootstrapper;

public final class NetworkStateHandler implements NetworkStateListener {
    public final Bootstrapper host;

    public NetworkStateHandler(Bootstrapper analyticsEventEntity) {
        this.host = analyticsEventEntity;
    }

    @Override // app.search3.NetworkStateListener
    public final void networkStateChanged(boolean z) {
        AppLogger.log("LawnchairApp", "networkStateChanged()", "isConnected : " + z);
        Bootstrapper analyticsEventEntity = this.host;
        // Before activation, every change triggers a fetch, including changes to disconnected.
        // After activation, changes are only logged.
        if (analyticsEventEntity.remoteConfigActivated) {
            return;
        }
        analyticsEventEntity.fetchRemoteConfig();
    }
}
