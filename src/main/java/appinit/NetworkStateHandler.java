package appinit;

import logging.AppLogger;

import services.NetworkStateListener;

public final class NetworkStateHandler implements NetworkStateListener {
    public final AnalyticsEventEntity host;

    public NetworkStateHandler(AnalyticsEventEntity analyticsEventEntity) {
        this.host = analyticsEventEntity;
    }

    @Override // services.NetworkStateListener
    public final void networkStateChanged(boolean z) {
        AppLogger.log("LawnchairApp", "networkStateChanged()", "isConnected : " + z);
        AnalyticsEventEntity analyticsEventEntity = this.host;
        // Once remote config has activated, network changes are only logged. Until then every
        // change, connected or not, starts another fetch.
        if (analyticsEventEntity.remoteConfigActivated) {
            return;
        }
        analyticsEventEntity.fetchRemoteConfig();
    }
}
