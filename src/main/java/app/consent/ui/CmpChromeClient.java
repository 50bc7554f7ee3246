/*
 * WebChromeClient with two modes fixed by the constructor. Given a CmpViewModel, it forwards page
 * progress and titles into the view model's progressState and titleState and leaves console
 * messages to the default. Given any other owner, it defers progress and titles to the default and
 * logs console messages itself.
 */
package app.consent.ui;

import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kotlin2.KotlinRuntime;

import net.consentmanager.sdk.consentlayer.model.CmpConfig;

public final class CmpChromeClient extends WebChromeClient {
    // 0: forwards progress and title to a CmpViewModel, 1: logs console messages of the consent layer
    public final int variant;
    public final Object owner;

    /** For the consent SDK's own layer (its controller, not rebuilt here). */
    public CmpChromeClient(Object controller) {
        this.variant = 1;
        this.owner = controller;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        switch (this.variant) {
            case 0:
                ((CmpViewModel) this.owner).progressState.setValue(Integer.valueOf(newProgress));
                return;
            default:
                super.onProgressChanged(view, newProgress);
                return;
        }
    }

    @Override
    public final void onReceivedTitle(WebView view, String string) {
        switch (this.variant) {
            case 0:
                ((CmpViewModel) this.owner).titleState.setValue(string);
                return;
            default:
                super.onReceivedTitle(view, string);
                return;
        }
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage cm) {
        switch (this.variant) {
            case 1:
                KotlinRuntime.checkParameter(cm, "cm");
                // Messages are logged only in debug mode, as level, colon, message, for example
                // "ERROR:boom". True is returned either way, marking every console message as
                // handled.
                if (CmpConfig.INSTANCE.isDebugMode()) {
                    String string = cm.messageLevel() + ":" + cm.message();
                    KotlinRuntime.checkNotNull(string);
                    Log.d("CMP:CHROME", string);
                }
                return true;
            default:
                return super.onConsoleMessage(cm);
        }
    }

    public CmpChromeClient(CmpViewModel cmpViewModel) {
        this.variant = 0;
        this.owner = cmpViewModel;
    }
}
