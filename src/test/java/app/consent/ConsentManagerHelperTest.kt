package app.consent

import abtest.TestRemoteConfig
import animation.PrefsHolder
import app.ui.binding.HamburgerMenuBinding
import com.welrovan.android.teltavo.presentation.drawer.ui.HamburgerMenuActivity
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

/** The Bible drawer's do-not-sell row starts the consent layer, which is then remembered as seen. */
@RunWith(RobolectricTestRunner::class)
class ConsentManagerHelperTest {

    @After
    fun clearCache() = TestRemoteConfig.clear()

    @Test
    fun doNotSellRowOpensTheConsentLayerAndItIsRememberedAsSeen() {
        // The CMP's domain and id are the app's remote-config defaults.
        TestRemoteConfig.appDefaultsIn()
        // No custom-tab browser here: the consent view's tab binding is refused.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
        val controller = Robolectric.buildActivity(HamburgerMenuActivity::class.java).setup()
        val activity = controller.get()
        val prefs = PrefsHolder.getInstance(activity).dataStore
        assertFalse(prefs.getBoolean("cmp_consent_seen_to_user", false))

        (activity.binding.navigationBar as HamburgerMenuBinding).headerText.performClick()
        ShadowLooper.idleMainLooper()

        assertNotNull(ConsentManagerHelper.cmpManager)
        assertTrue(prefs.getBoolean("cmp_consent_seen_to_user", false))
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
