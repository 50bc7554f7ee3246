package app.ui

import android.os.Looper
import com.android.launcher3.R
import ninja.sesame.lib.bridge.v1.SesameFrontend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app start inits the Sesame bridge; once it connects, SesameConnectCallback sets its integration dialog up. */
@RunWith(RobolectricTestRunner::class)
class SesameStartTest {

    @Test
    fun theAppStartConnectsTheSesameBridge() {
        RuntimeEnvironment.getApplication()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.layout.dialog_sesame_integration, SesameFrontend.getIntegrationDialogLayout())
    }
}
