/*
 * Handles the licenses screen's taps. Kind 0 opens the license text in a custom tab, and every
 * other kind behaves like the back button, closing or navigating back from the screen.
 */
package app.settings2;

import android.view.View;

import androidx.activity.ComponentActivity;

import ch.android.launcher.settings.ui.CustomLicensesActivity;

import com.android.launcher3.Utilities;

public final class LicensesClickListener implements View.OnClickListener {

    public final int kind;
    public final CustomLicensesActivity activity;

    public LicensesClickListener(CustomLicensesActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ComponentActivity activity = this.activity;
        switch (kind) {
            case 0:
                Utilities.openURLinChromeCustomTab(activity, "https://www.apache.org/licenses/LICENSE-2.0");
                break;
            default:
                // The activity is called directly, so this listener must stay tied to the activity
                // whose screen it is attached to.
                activity.onBackPressed();
                break;
        }
    }
}
