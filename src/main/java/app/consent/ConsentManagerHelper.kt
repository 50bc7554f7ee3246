/*
 * Sets up the consent SDK from two remote config values and keeps its manager, a custom-tab
 * launcher, a progress dialog and the app name as shared fields of one object. cmpManager stays
 * null until initConsent passes its config check, and hideProgress only acts on a dialog other
 * code put in progressDialog.
 */
package app.consent

import abtest.RemoteConfigs
import android.app.Activity
import androidx.appcompat.app.AlertDialog
import logging.Logger2
import app.search3.CustomTabLauncher
import net.consentmanager.sdk.CmpManager
import net.consentmanager.sdk.consentlayer.model.CmpConfig

object ConsentManagerHelper {

  @JvmField var cmpManager: CmpManager? = null
  private var consentView: CustomTabLauncher? = null
  @JvmField var progressDialog: AlertDialog? = null
  @JvmField var appName: String? = null

  @JvmStatic
  fun initConsent(activity: Activity, app: String) {
    appName = app

    val domain = RemoteConfigs.getString("cmp_domain")
    val consentManagerId = RemoteConfigs.getString("cmp_code_id")
    // If either value is empty, cmpManager and consentView are left as they were, though appName
    // has already been set above.
    if (domain.isEmpty() || consentManagerId.isEmpty()) {
      return
    }

    consentView = CustomTabLauncher(activity)

    val cmpConfig = CmpConfig.also {
      it.domain = domain
      it.appName = app
      it.language = ""
      it.id = consentManagerId
      it.isDebugMode = false
    }

    cmpManager = CmpManager.createInstance(
      activity.applicationContext, cmpConfig, ConsentCallbacks(activity), null, ConsentCallbacks(activity),
      ConsentCallbacks(activity),
    )
    Logger2.debug("b", "app $app has consent" + cmpManager?.hasConsent())
  }

  fun hideProgress() {
    try {
      Logger2.debug("b", "hideProgress")
      // A null dialog makes this a no-op, and a failure while dismissing is logged and swallowed,
      // not rethrown.
      progressDialog?.dismiss()
    } catch (e: Exception) {
      e.printStackTrace()
      Logger2.debug("b", "Exception handled while dismissing progress dialog")
      Logger2.error(
        "b", "Exception handled while dismissing progress dialog", e,
      )
    }

  }
}
