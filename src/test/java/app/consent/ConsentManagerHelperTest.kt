package app.consent

import android.app.Activity
import abtest.TestRemoteConfig
import animation.PrefsHolder
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ConsentManagerHelperTest {

    @After
    fun clearCache() = TestRemoteConfig.clear()

    @Test
    fun consentLayerOpensAndIsRememberedAsSeen() {
        TestRemoteConfig.use(mapOf("cmp_domain" to "cmp.local", "cmp_code_id" to "id1"))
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
    }
}
