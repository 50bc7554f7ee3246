package app.theme.config

import app.preferences.PreferenceStore
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Device theme: the app start resolves the theme and stores it as the device config. The theme is
 * set once a process, so pom.xml runs this class in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceThemeStartTest {

    @Test
    fun appStartStoresTheResolvedThemeAsTheDeviceConfig() = runBlocking {
        val stored = withTimeout(10_000) {
            var config: String? = null
            while (config == null) {
                delay(50)
                config = PreferenceStore.load("device_config_pref", null)
            }
            config
        }
        // Off Samsung nothing is fetched: the default theme, with no features, is stored.
        assertEquals("""{"f":[],"hs":[],"ps":[]}""", stored)
    }
}
