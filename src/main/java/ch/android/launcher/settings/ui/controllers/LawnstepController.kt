/*
 * Backs a settings preference whose visibility is fixed at construction and whose clicks go
 * through only while TouchInteractionService.p0 is set.
 */
package ch.android.launcher.settings.ui.controllers

import Z.v_2
import android.content.Context
import android.widget.Toast
import androidx.annotation.Keep
import androidx.preference.Preference
import com.android.launcher3.R
import com.android.quickstep.TouchInteractionService
import com.bumptech.glide.d

@Keep
class LawnstepController(context: Context) : v_2(context) {
    /**
     * Read once and cast, so later changes to the value don't affect visibility, and a null or
     * non-Boolean value throws.
     */
    override val isVisible: Boolean = d.k(context).x.value as Boolean

    // Shows a hint and consumes the click while the quickstep service isn't running
    override val onClick: Preference.OnPreferenceClickListener =
        Preference.OnPreferenceClickListener {
            if (! TouchInteractionService.p0) {
                Toast.makeText(context, R.string.lawnstep_service_disabled, Toast.LENGTH_LONG).show()
                return@OnPreferenceClickListener true
            }
            // Returning false leaves the click to the preference's default handling.
            false
        }
}
