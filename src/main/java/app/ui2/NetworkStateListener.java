/*
 * Forwards network state changes to either an activity (kind 0) or a wallpaper fragment (any other
 * kind), casting the stored target to match.
 */
package app.ui2;

import app.network.monitor.NetworkListener;

public final class NetworkStateListener implements NetworkListener {

    public final int kind;
    public final Object cb;

    @Override
    public final void networkStateChanged(boolean connected) {
        switch (kind) {
            case 0:
                if (connected) {
                    ((BaseActivity2) cb).getClass();
                } else {
                    ((BaseActivity2) cb).getClass();
                }
                break;
            default:
                // Only the fragment kind reacts, and only when connectivity returns; a lost
                // connection is ignored.
                if (connected) {
                    ((WallpaperBaseFragment) cb).onNetworkConnected();
                } else {
                    ((WallpaperBaseFragment) cb).getClass();
                }
                break;
        }
    }

    public NetworkStateListener(Object cb, int kind) {
        this.cb = cb;
        this.kind = kind;
    }
}
