/*
 * Wraps one of several app-level jobs as a no-argument Kotlin function, picked by the caseId fixed
 * at construction. invoke either starts the Sesame bridge with a SesameConnectCallback, builds a
 * SmartspaceListener, returns the result of checkRecentsComponent, or builds a BroadcastAction.
 */
package app.ui;

import ch.android.launcher.LawnchairApp;

import java.lang.ref.WeakReference;

import app.launcher.LauncherUtils;
import app.smartspace.callbacks.SmartspaceListener;
import ninja.sesame.lib.bridge.v1.SesameFrontend;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppSupplier implements Function0 {
    public final int caseId;
    public final LawnchairApp app;

    public AppSupplier(LawnchairApp lawnchairApp, int n) {
        this.caseId = n;
        this.app = lawnchairApp;
    }

    @Override
    public final Object invoke() {
        int n = this.caseId;
        LawnchairApp lawnchairApp = this.app;
        switch (n) {
            case 0: {
                LauncherUtils launcherUtils = LawnchairApp.version;
                // Returns Unit instead of a value; further setup happens in
                // SesameConnectCallback.onConnect when the bridge reports a connection.
                SesameFrontend.init(lawnchairApp, new SesameConnectCallback(lawnchairApp));
                return Unit.INSTANCE;
            }
            case 1: {
                LauncherUtils launcherUtils = LawnchairApp.version;
                return new SmartspaceListener(lawnchairApp);
            }
            case 2: {
                LauncherUtils launcherUtils = LawnchairApp.version;
                return lawnchairApp.checkRecentsComponent();
            }
        }
        LauncherUtils launcherUtils = LawnchairApp.version;
        // Every caseId other than 0, 1 and 2 ends here, and the WeakReference lets the
        // BroadcastAction reach the app without itself keeping it reachable.
        WeakReference<LawnchairApp> weakReference = new WeakReference<LawnchairApp>(lawnchairApp);
        return new BroadcastAction(weakReference);
    }
}
