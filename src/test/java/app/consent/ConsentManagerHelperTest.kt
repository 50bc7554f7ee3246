package app.consent

import android.app.Activity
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
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("cmp_domain" to "cmp.local", "cmp_code_id" to "id1"))
        while (!defaults.isComplete) ShadowLooper.idleMainLooper()
        // No custom-tab browser here: the consent view's tab binding is refused.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val prefs = PrefsHolder.getInstance(activity).dataStore

        // The app start's config fetch may have filled the cache before the defaults above were set.
        RemoteConfigs.getCache().cache = null
        ConsentManagerHelper.initConsent(activity, "App")
        val manager = ConsentManagerHelper.cmpManager
        assertNotNull(manager)
        assertFalse(prefs.getBoolean("cmp_consent_seen_to_user", false))
        // The menu's first tap: the layer opens and says so through ConsentCallbacks.
        manager!!.checkAndOpenConsentLayer(activity, null)
        ShadowLooper.idleMainLooper()
        assertTrue(prefs.getBoolean("cmp_consent_seen_to_user", false))
    }
}
