/*
 * Network callback that turns connect and disconnect events into state changes. The shared started
 * flag in NetworkMonitor2 holds the last known state, and a NetworkStateNotifier is launched on
 * NetworkMonitor2.scope only when that state flips.
 */
package app.search3;

import android.net.ConnectivityManager;
import android.net.Network;

import java.util.concurrent.atomic.AtomicBoolean;

import coroutines.BuildersKt;
import kotlin2.Intrinsics;
import logging.Logger2;

public final class NetworkMonitor extends ConnectivityManager.NetworkCallback {
	
	@Override
	public void onAvailable(Network network) {
		Intrinsics.checkNotNullParameter(network, "network");
		Logger2.info(NetworkMonitor2.tag, "Network connected");
		AtomicBoolean flag = NetworkMonitor2.started;
		// A second onAvailable while already connected, for example from another network, sends no
		// new notice.
		if (!flag.get()) {
			BuildersKt.launch(NetworkMonitor2.scope, null, null, new NetworkStateNotifier(true, null), 3);
		}
		flag.set(true);
	}
	
	@Override
	public void onLost(Network network) {
		Intrinsics.checkNotNullParameter(network, "network");
		Logger2.info(NetworkMonitor2.tag, "Network disconnected");
		AtomicBoolean flag = NetworkMonitor2.started;
		// Only a flip from connected to disconnected sends false.
		if (flag.get()) {
			BuildersKt.launch(NetworkMonitor2.scope, null, null, new NetworkStateNotifier(false, null), 3);
		}
		flag.set(false);
	}
}
