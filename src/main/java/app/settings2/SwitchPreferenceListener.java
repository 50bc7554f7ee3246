/*
 * Handles a styled switch preference's change events by setting the switch to the opposite of the
 * proposed value and then accepting the change.
 */
package app.settings2;

import androidx.preference.Preference;

import ch.android.launcher.preferences.StyledSwitchPreferenceCompat;

public final class SwitchPreferenceListener implements Preference.OnPreferenceChangeListener {

    public final int kind;
    public final StyledSwitchPreferenceCompat switchPreference;

    public SwitchPreferenceListener(StyledSwitchPreferenceCompat styledSwitchPreferenceCompat, int kind) {
        this.kind = kind;
        this.switchPreference = styledSwitchPreferenceCompat;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        int kind = this.kind;
        StyledSwitchPreferenceCompat styledSwitchPreferenceCompat = this.switchPreference;
        // Every kind does the same thing, so `kind` does not affect the result. `obj` must be a
        // `Boolean`, or the cast throws.
        switch (kind) {
            case 0:
                boolean checked = !((Boolean) obj).booleanValue();
                styledSwitchPreferenceCompat.setChecked(checked);
                break;
            default:
                boolean checked2 = !((Boolean) obj).booleanValue();
                styledSwitchPreferenceCompat.setChecked(checked2);
                break;
        }
        // Returning `true` tells the preference framework to accept the change.
        return true;
    }
}
