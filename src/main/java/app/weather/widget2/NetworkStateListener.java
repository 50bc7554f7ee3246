/*
 * Implements NetworkListener with an empty callback, so connection changes are ignored.
 */
package app.weather.widget2;

import app.network.monitor.NetworkListener;

public final class NetworkStateListener implements NetworkListener {

    @Override
    public final void networkStateChanged(boolean connected) {
    }
}
