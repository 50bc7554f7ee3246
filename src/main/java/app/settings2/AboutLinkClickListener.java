/*
 * Handles taps on the About screen's links. Each tap reads a label string from the activity, logs
 * an event under a name picked by `kind`, then opens the stored URL in a custom tab. One class
 * serves all three links, and the constructor's `kind` value selects which event name is logged.
 */
package app.settings2;

import android.app.Activity;
import android.view.View;

import ch.android.launcher.settings.ui.CustomAboutActivity;

import com.android.launcher3.Utilities;

public final class AboutLinkClickListener implements View.OnClickListener {

    public final int kind;
    public final CustomAboutActivity activity;
    public final String url;

    public AboutLinkClickListener(CustomAboutActivity activity, String url, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        String str = this.url;
        Activity activity = this.activity;
        // Kind 0 logs privacy_policy_click and kind 1 logs terms_of_service_click. Every other
        // value, for example 2, falls to the default branch and logs
        // do_not_sell_my_information_click. The label is logged before the URL opens, so the event
        // is recorded even if the tab fails to start.
        switch (kind) {
            case 0:
                String privacyLabel = activity.getString(2132018224);
                Ub.f_2.D(privacyLabel, "getString(...)");
                CustomAboutActivity.logEvent(privacyLabel, "privacy_policy_click");
                Utilities.openURLinChromeCustomTab(activity, str);
                break;
            case 1:
                String termsLabel = activity.getString(2132018571);
                Ub.f_2.D(termsLabel, "getString(...)");
                CustomAboutActivity.logEvent(termsLabel, "terms_of_service_click");
                Utilities.openURLinChromeCustomTab(activity, str);
                break;
            default:
                String doNotSellLabel = activity.getString(2132017560);
                Ub.f_2.D(doNotSellLabel, "getString(...)");
                CustomAboutActivity.logEvent(doNotSellLabel, "do_not_sell_my_information_click");
                Utilities.openURLinChromeCustomTab(activity, str);
                break;
        }
    }
}
