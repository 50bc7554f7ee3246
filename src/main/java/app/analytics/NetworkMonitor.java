/*
 * Tracks whether the default network has a capability, keeping a single boolean flag. The
 * constructor reads the active network's state once and then registers itself as the
 * default-network callback. onAvailable and onLost flip the flag only on a real change and post a
 * CallbackRunnable carrying the new state to a main-looper Handler, so the change is handed to the
 * main thread rather than handled on the callback thread.
 */
package app.analytics;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

import app.quickstep.anim.CallbackRunnable;

public final class NetworkMonitor extends ConnectivityManager.NetworkCallback implements ConnectivityObserver {
    public final ConnectivityManager connectivityManager;
    public boolean connected;
    public final Handler handler;
    public final ObservableValue listeners = new ObservableValue();

    public NetworkMonitor(Context context) {
        Object systemService = context.getSystemService("connectivity");
        // A missing or wrongly typed service leaves this null; every later use is guarded, so the
        // monitor then reports disconnected and never receives callbacks.
        this.connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
        this.handler = new Handler(Looper.getMainLooper());
        ConnectivityManager connectivityManager = this.connectivityManager;
        boolean z = false;
        Network activeNetwork;
        // No active network, or no manager, leaves the initial state false.
        if (connectivityManager != null && (activeNetwork = connectivityManager.getActiveNetwork()) != null) {
            z = hasInternet(activeNetwork);
        }
        this.connected = z;
        ConnectivityManager connectivityManager2 = this.connectivityManager;
        // Registration comes after the initial state is set, so the first callback compares
        // against a real value instead of the default false.
        if (connectivityManager2 != null) {
            connectivityManager2.registerDefaultNetworkCallback(this);
        }
    }

    public final boolean hasInternet(Network network) {
        ConnectivityManager connectivityManager = this.connectivityManager;
        NetworkCapabilities networkCapabilities = null;
        if (connectivityManager != null) {
            networkCapabilities = connectivityManager.getNetworkCapabilities(network);
        }
        // True only when capabilities are returned and include capability 12; null capabilities
        // count as no connection.
        if (networkCapabilities == null || !networkCapabilities.hasCapability(12)) {
            return false;
        }
        return true;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        Ub.f_2.F(network, "network");
        super.onAvailable(network);
        // The flag check suppresses duplicates: two onAvailable calls in a row post once, and
        // onLost posts again only after the state went true.
        if (!this.connected) {
            this.connected = true;
            this.handler.post(new CallbackRunnable(3, this, true));
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        Ub.f_2.F(network, "network");
        super.onLost(network);
        if (this.connected) {
            this.connected = false;
            this.handler.post(new CallbackRunnable(3, this, false));
        }
    }
}
