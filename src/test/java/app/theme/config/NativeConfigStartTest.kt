package app.theme.config

import app.preferences.PreferenceStore
import com.lorrovia.app.platform.welvebex.model.NewNativeFeaturesType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The app start settles the device theme (here the default: no device-config server answers) and stores it once. */
@RunWith(RobolectricTestRunner::class)
class NativeConfigStartTest {

    @Test
    fun appStartStoresTheDeviceTheme() {
        for (i in 0 until 300) {
            ShadowLooper.idleMainLooper()
            val stored = runBlocking { PreferenceStore.load("device_config_pref", null) }
            if (stored != null) {
                assertTrue(stored, stored.contains("\"f\":[]"))  // the default theme: no features
                assertFalse(NativeConfigManager.isFeatureEnabled(NewNativeFeaturesType.SEARCH_BAR_MIDDLE))
                return
            }
            Thread.sleep(20)
        }
        throw AssertionError("device theme not stored")
    }
}
