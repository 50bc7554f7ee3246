package app.spectrum

import abtest.RemoteConfigs
import android.net.Uri
import animation.PrefsHolder
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The type-tag (spectrum) request as the app builds it from remote config and its stored install data. */
@RunWith(RobolectricTestRunner::class)
class SpectrumUrlBuilderTest {

    private fun setDefaults(values: Map<String, Any>) {
        val task: Task<*> = FirebaseRemoteConfig.getInstance().setDefaultsAsync(values)
        for (i in 0 until 200) {
            if (task.isComplete) return
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    @Test
    fun requestCarriesTheHashedCampaignAndInstallDataUnlessNoDomainIsSet() = runBlocking {
        RemoteConfigs.getCache().cache = null
        setDefaults(mapOf("type_tag_base_domain" to "http://localhost:8080", "type_tag_end_path" to "typetag", "TTExp1" to "false"))
        val prefs = PrefsHolder.get(RuntimeEnvironment.getApplication()).prefs
        prefs.putString("campaign", "summer")
        prefs.putLong("app_install_time", 0L)
        prefs.putString("unique_user_id", "u1")

        val url = Uri.parse(SpectrumUrlBuilder(SpectrumRemoteDataSource(prefs)).build())

        assertEquals("/typetag", url.path)
        // md5 of "campaign=summer,TTExp1=false"
        assertEquals("[\"9027afdb8d85073a93ac0ceed3699213\"]", url.getQueryParameter("spectrum"))
        assertEquals("Thu Jan 1 1970", url.getQueryParameter("install_date"))
        assertEquals("just_once", url.getQueryParameter("launch_mode"))
        assertEquals("u1", url.getQueryParameter("u_id"))

        setDefaults(mapOf("type_tag_base_domain" to ""))
        assertEquals("", SpectrumUrlBuilder(SpectrumRemoteDataSource(prefs)).build())
    }
}
