/*
 * Service connection that hands the bound custom tabs client to its owning CustomTabLauncher and
 * asks the browser to warm up. It clears that client when the service goes away.
 */
package app.search3;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

import kotlin2.Intrinsics;
import logging.Logger2;

public final class CustomTabsConnection extends CustomTabsServiceConnection {
    public final CustomTabLauncher owner;

    public CustomTabsConnection(CustomTabLauncher customTabLauncher) {
        this.owner = customTabLauncher;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        // Only the client is cleared; the next launch sees the null client and drops the old
        // session too.
        this.owner.customTabsClient = null;
    }

    @Override // androidx.browser.customtabs.CustomTabsServiceConnection
    public final void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient customTabsClient) {
        Intrinsics.checkNotNullParameter(componentName, "name");
        Intrinsics.checkNotNullParameter(customTabsClient, "client");
        this.owner.customTabsClient = customTabsClient;
        // The log shows whether the browser accepted the warm-up request, which is sent with flags
        // 0.
        Logger2.debug("h", "Is Custom tab warmed up: " + customTabsClient.warmup(0L));
    }
}
