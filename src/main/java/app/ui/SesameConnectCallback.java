/*
 * Completion callback for SesameFrontend.init, as passed by AppSupplier case 0. On connect it
 * configures the integration dialog, registers a DeferredAction with the icon pack loader, then
 * starts Bootstrapper; disconnects are ignored.
 */
package app.ui;

import ch.android.launcher.LawnchairApp;
import ch.android.launcher.iconpack.PackLoader;

import app.launcher.LauncherUtils;
import app.startup.Bootstrapper;
import ninja.sesame.lib.bridge.v1.SesameFrontend;
import ninja.sesame.lib.bridge.v1.SesameInitOnComplete;

public final class SesameConnectCallback implements SesameInitOnComplete {
    public final LawnchairApp app;

    public SesameConnectCallback(LawnchairApp lawnchairApp) {
        this.app = lawnchairApp;
    }

    @Override
    public void onConnect() {
        LawnchairApp lawnchairApp = this.app;
        SesameFrontend.setIntegrationDialog(lawnchairApp, 2131624135, 16908314, 16908313);
        Object object = PackLoader.instance;
        PackLoader packLoader = LauncherUtils.getIconPackManager(lawnchairApp);
        // Passing the app and the loader gives DeferredAction case 0 the LawnchairApp and
        // PackLoader it casts its fields to.
        packLoader.addLoadCallback(new DeferredAction(0, lawnchairApp, packLoader));
        Bootstrapper.start(lawnchairApp);
    }

    @Override
    public void onDisconnect() {
    }
}
