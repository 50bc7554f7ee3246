/*
 * Adapts the default-home chooser to the platform's role API. It checks whether the home role is
 * held through a RoleManager fetched once from the weakly held context. It also dispatches chooser
 * actions by a string type to a consent dialog, the inherited chooser or the system home-settings
 * screen.
 */
package app.ui

import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import consent.ConsentDialogs
import logging.Logger2
import java.lang.ref.WeakReference

class RoleDefaultHomeCompat(
    reference: WeakReference<Context>
) : DefaultHomeChooser(reference) {

    companion object {
        private const val LOG_TAG = "#DefaultHomeCompat#"
    }

    /**
     * Fetched once at construction and null when the context was already collected, so every later
     * check treats the role as not held.
     */
    @JvmField
    val roleManager: RoleManager? = run {
        val context = reference.get() as android.content.Context?
        context?.getSystemService(android.app.role.RoleManager::class.java)
    }

    /**
     * True only when this app holds the home role; a missing manager or any exception (logged)
     * gives false.
     */
    override fun shouldShowChooser(): Boolean {
        return try {
            roleManager?.isRoleHeld(RoleManager.ROLE_HOME) ?: false
        } catch (exc: Exception) {
            Logger2.error(LOG_TAG, "Exception at isDefaultHome()", exc)
            false
        }
    }

    override fun onChooserAction(type: String) {
        // Unknown type strings match no branch and do nothing.
        when (type) {
            "user_consent_method" -> {
                val dialog = ConsentDialogs.create(DefaultHomeChooser.chooserListener)
                // Needs the referenced context to be an AppCompatActivity, because the dialog is
                // shown through its support fragment manager.
                val activity = contextRef.get() as AppCompatActivity
                ConsentDialogs.show(dialog, activity.supportFragmentManager)
            }
            "show_chooser_method" -> {
                showHomeChooser()
            }
            "user_settings_screen_method" -> {
                val context = contextRef.get() as Context?
                context?.startActivity(Intent(Settings.ACTION_HOME_SETTINGS))
            }
        }
    }
}
