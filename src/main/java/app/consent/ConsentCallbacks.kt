package app.consent

import android.app.Activity
import animation.PrefsHolder
import logging.Logger2
import net.consentmanager.sdk.common.CmpError
import net.consentmanager.sdk.common.callbacks.OnErrorCallback
import net.consentmanager.sdk.common.callbacks.OnNotOpenedCallback
import net.consentmanager.sdk.common.callbacks.OnOpenCallback

/**
 * What the consent layer reports back. Once the layer has been shown, the menu opens it directly
 * next time (pref cmp_consent_seen_to_user); in every case the progress dialog goes away.
 */
class ConsentCallbacks(private val activity: Activity) : OnOpenCallback, OnNotOpenedCallback, OnErrorCallback {
    override fun onConsentOpened() {
        PrefsHolder.getInstance(activity).dataStore.putBoolean("cmp_consent_seen_to_user", true)
        ConsentManagerHelper.hideProgress()
    }

    override fun onConsentNotOpened() {
        ConsentManagerHelper.hideProgress()
    }

    override fun onErrorOccurred(type: CmpError, message: String) {
        Logger2.debug("b", "consent layer error $type: $message")
        ConsentManagerHelper.hideProgress()
    }
}
