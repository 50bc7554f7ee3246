// Stand-in for the Sesame launcher library's SesameFrontend, the bridge to the separate Sesame
// Shortcuts app. No such app is here to talk to, so the bridge is local: init completes at once
// (onConnect on the main thread, which the launcher's own start-up waits for), the integration
// dialog set here is the one IntegrationActivity shows, and the look-and-feel preferences are kept
// as the latest ones handed over.
package ninja.sesame.lib.bridge.v1;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class SesameFrontend {
    static Context context;
    static int dialogLayout;
    static int positiveButtonId;
    static int negativeButtonId;
    static Bundle lookFeelPreferences = new Bundle();

    private SesameFrontend() {
    }

    public static void init(Context context, SesameInitOnComplete onComplete) {
        SesameFrontend.context = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(onComplete::onConnect);
    }

    public static void setIntegrationDialog(Context context, int layout, int positiveButtonId, int negativeButtonId) {
        SesameFrontend.dialogLayout = layout;
        SesameFrontend.positiveButtonId = positiveButtonId;
        SesameFrontend.negativeButtonId = negativeButtonId;
    }

    public static void setLookFeelPreferences(Bundle preferences) {
        lookFeelPreferences = new Bundle(preferences);
    }

    /** The dialog layout set by setIntegrationDialog, 0 when none was set. */
    public static int getIntegrationDialogLayout() {
        return dialogLayout;
    }
}
