package ch.android.launcher.settings.ui.controllers

import C9.j_2
import F6.f_2
import W5.e_2
import Z.v_2
import android.content.Context
import androidx.annotation.Keep
import androidx.preference.Preference
import com.android.launcher3.Utilities
import e.i0_2

@Keep
class  NotchSettingController(context: Context) : v_2(context) {

    /**
     * newValue is cast to Boolean, so this only suits a two-state preference; any other value type
     * throws.
     */
    var changeListener: Preference.OnPreferenceChangeListener =
        Preference.OnPreferenceChangeListener { preference, newValue ->
            Utilities.IS_NEW_Q
            // Store the new value in the delegated notch preference
            e_2.g(context).J1.e(java.lang.Boolean.valueOf( newValue as Boolean), i0_2.S1[112])
            // Returning true also lets the preference save the new value.
            true
        }
    var clickListener: Preference.OnPreferenceClickListener =
        Preference.OnPreferenceClickListener { preference ->
            (f_2.v(context).b as j_2).putBoolean("has_user_interacted_with_notch_setting", true)
            // Returning true consumes the click after flagging the interaction.
            true
        }
    override val onClick: Preference.OnPreferenceClickListener = clickListener
}
