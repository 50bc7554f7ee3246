/*
 * Supplies the teardrop preference with two listeners: a change passes the new boolean to
 * e_2.g(context).K1.e, and a click records that the user touched the setting and logs a
 * "Homescreen_Settings_Tab_Item_Used" event through m_2.d.
 */
package ch.android.launcher.settings.ui.controllers

import C9.j_2
import F6.f_2
import P0.m_2
import W5.e_2
import Z.v_2
import android.content.Context
import androidx.annotation.Keep
import androidx.preference.Preference
import com.android.launcher3.Utilities
import com.welrovan.android.model.CustomAnalyticsEvent
import e.i0_2

@Keep
class TearDropSettingController(context: Context) : v_2(context) {
    var changeListener: Preference.OnPreferenceChangeListener =
        Preference.OnPreferenceChangeListener { preference, newValue ->
            Utilities.IS_NEW_Q
            // Store the new value in the delegated teardrop preference
            e_2.g(context).K1.e(java.lang.Boolean.valueOf( newValue as Boolean), i0_2.S1[113])
            // Returning true accepts the change; a non-Boolean newValue makes the cast throw.
            true
        }

    var clickListener: Preference.OnPreferenceClickListener =
        Preference.OnPreferenceClickListener { preference ->
            (f_2.v(context).b as j_2).putBoolean("has_user_interacted_with_teardrop_setting", true)
            val event = CustomAnalyticsEvent.Event
                .newEvent("Homescreen_Settings_Tab_Item_Used")
                .addProperty("strvalue", "Newsfeed Teardrop")
            m_2.d(event)

            true
        }
    /**
     * These copy the field values at construction, so reassigning clickListener or changeListener
     * later doesn't change onClick or onChange.
     */
    override val onClick: Preference.OnPreferenceClickListener = clickListener

    override val onChange: Preference.OnPreferenceChangeListener = changeListener
}
