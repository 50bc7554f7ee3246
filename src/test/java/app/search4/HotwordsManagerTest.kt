package app.search4

import animation.PrefsHolder
import com.welrovan.android.servertime.ServerTimeResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The hot-words manager as the application start leaves it: it stores through the app's preferences. */
@RunWith(RobolectricTestRunner::class)
class HotwordsManagerTest {

    @Test
    fun theServerInstallTimeLandsInTheAppPreferences() {
        val app = RuntimeEnvironment.getApplication()
        val manager = HotwordsManager.getInstance()

        HotwordsManager.saveInstallDate(manager, app, ServerTimeResponse(86_400_000L))

        assertEquals(86_400_000L, PrefsHolder.get(app).prefs.getLong("app_install_time", 0L))
    }
}
