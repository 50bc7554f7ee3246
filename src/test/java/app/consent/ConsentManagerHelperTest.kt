package app.consent

import android.app.Activity
import abtest.RemoteConfigFetch
import abtest.RemoteConfigs
import animation.PrefsHolder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ConsentManagerHelperTest {

    @Test
    fun consentLayerOpensAndIsRememberedAsSeen() {
        // The app start sets its own defaults in the background and may replace these: set them until they hold,
        // then cache them as an activation does.
        val config = FirebaseRemoteConfig.getInstance()
        for (i in 0 until 50) {
            val defaults = config.setDefaultsAsync(mapOf("cmp_domain" to "cmp.local", "cmp_code_id" to "id1"))
            while (!defaults.isComplete) ShadowLooper.idleMainLooper()
            Thread.sleep(20)
            if (config.getString("cmp_domain") == "cmp.local") break
        }
        RemoteConfigFetch {}
        // No custom-tab browser here: the consent view's tab binding is refused.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val prefs = PrefsHolder.getInstance(activity).dataStore

        ConsentManagerHelper.initConsent(activity, "App")
        val manager = ConsentManagerHelper.cmpManager
        assertNotNull(manager)
        assertFalse(prefs.getBoolean("cmp_consent_seen_to_user", false))
        // The menu's first tap: the layer opens and says so through ConsentCallbacks.
        manager!!.checkAndOpenConsentLayer(activity, null)
        ShadowLooper.idleMainLooper()
        assertTrue(prefs.getBoolean("cmp_consent_seen_to_user", false))
        RemoteConfigs.getCache().cache = null
    }
}
