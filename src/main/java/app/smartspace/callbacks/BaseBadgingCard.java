/*
 * Base for smartspace cards that depend on the launcher's NotificationListener and the system
 * notification-badging setting. isSetupComplete reads two secure settings, and requiresSetup is
 * its negation. startSetup hands onFinish to CardKey when setup is already complete. Otherwise it
 * shows a confirmation dialog with an intent to the icon-badging settings screen and passes
 * onFinish, together with this card, to a DispatchCallback of kind 15.
 */
package app.smartspace.callbacks;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import ch.android.launcher.BlankActivity;
import ch.android.launcher.settings.ui.SettingsActivity;
import ch.android.launcher.smartspace.CardKey;

import app.launcher.util.AppUtils2;
import app.media.dummy.DummyMediaSupport;
import app.ui.DispatchCallback;

import com.android.launcher3.notification.NotificationListener;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public abstract class BaseBadgingCard extends CardKey {

    public BaseBadgingCard(SmartspaceDataController dataController) {
        super(dataController);
    }

    public final boolean isSetupComplete() {
        Context context = this.getController().getContext();
        // A null value means no listener entry is stored, which counts as not enabled.
        String enabledListeners = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        ComponentName cn = new ComponentName(context, NotificationListener.class);
        boolean listenerEnabled;
        if (enabledListeners != null) {
            String flattened = cn.flattenToString();
            Ub.f_2.D(flattened, "flattenToString(...)");
            // S1 is called on the settings string with the flattened component name; if it returns
            // false it is called again with the same arguments and that result is used.
            if (!qd.n_2.S1(enabledListeners, flattened, false)) {
                flattened = cn.flattenToString();
                Ub.f_2.D(flattened, "flattenToString(...)");
                listenerEnabled = qd.n_2.S1(enabledListeners, flattened, false);
            } else {
                listenerEnabled = true;
            }
        } else {
            listenerEnabled = false;
        }

        // An unset badging setting defaults to 1, so it counts as enabled.
        boolean badgingEnabled = Settings.Secure.getInt(context.getContentResolver(), "notification_badging", 1) == 1;
        return listenerEnabled && badgingEnabled;
    }

    @Override
    public boolean requiresSetup() {
        return !this.isSetupComplete();
    }

    @Override
    public void startSetup(final Function1 onFinish) {
        Ub.f_2.F(onFinish, "onFinish");
        if (isSetupComplete()) {
            // Setup is already complete, so onFinish goes to CardKey's implementation.
            super.startSetup(onFinish);
        } else {
            Context context = this.getController().getContext();
            Map providerNames = SmartspaceDataController.providerNames;
            // The resource id of the provider name is looked up by this card's class name and
            // placed into the dialog message.
            int providerName = DummyMediaSupport.getProviderNameResId(this.getClass().getName());
            // Opens SettingsActivity focused on the pref_icon_badging entry.
            Intent intent = (new Intent(
                    context, SettingsActivity.class)
            )
                .putExtra(":settings:fragment_args_key", "pref_icon_badging")
                .putExtra("title", context.getString(2132017717))
                .putExtra("content_res_id", 2132279316)
            ;
            Ub.f_2.D(intent, "putExtra(...)");
            String message = context.getString(
                    2132017596,
                    new Object[]{context.getString(providerName)}
            );
            Ub.f_2.D(message, "getString(...)");
            int requestCounter = BlankActivity.requestCounter;
            // The dialog takes the settings intent, its title, message and button text, and a
            // DispatchCallback of kind 15 that holds onFinish and this card.
            AppUtils2.showConfirmDialog(
                    context,
                    intent,
                    context.getString(2132018620),
                    message,
                    context.getString(2132018618),
                    new DispatchCallback(15, onFinish, this)
            );
        }
    }
}
