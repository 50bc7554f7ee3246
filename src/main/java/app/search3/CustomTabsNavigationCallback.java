/*
 * Session callback given to newSession by CustomTabLauncher.launch; it only logs the code of each
 * navigation event from the tab.
 */
package app.search3;

import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsCallback;

import logging.Logger2;

public final class CustomTabsNavigationCallback extends CustomTabsCallback {
    @Override // androidx.browser.customtabs.CustomTabsCallback
    public final void onNavigationEvent(int i, Bundle bundle) {
        Logger2.debug("h", "onNavigationEvent: Code = " + i);
    }
}
