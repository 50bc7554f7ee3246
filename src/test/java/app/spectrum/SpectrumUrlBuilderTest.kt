/*
 * Checks the type-tag request URL that SpectrumUrlBuilder assembles from the remote config cache
 * and the install data in PrefsHolder's preferences. setCached writes the cache directly instead
 * of fetching it. The test then stores a campaign, an install time and a user id, parses the built
 * string with Uri, and asserts the path and the query parameters. A second build with a blank base
 * domain must yield an empty string. The cache is set back to null at the end so later tests do
 * not see these values.
 */
package app.spectrum

import abtest.RemoteConfigs
import android.net.Uri
import animation.PrefsHolder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The type-tag (spectrum) request as the app builds it from remote config and its stored install data. */
@RunWith(RobolectricTestRunner::class)
class SpectrumUrlBuilderTest {

    // Values as the remote config fetch leaves them in the app's cache.
    private fun setCached(values: Map<String, String>) {
        // Each value is wrapped as a FirebaseRemoteConfigValue that reports the remote source.
        // asLong and asDouble fall back to 0 on text that does not parse, so "false" reads as 0L.
        RemoteConfigs.getCache().cache = HashMap(values.mapValues { (_, v) ->
            object : FirebaseRemoteConfigValue {
                override fun asString() = v
                override fun asBoolean() = v.toBoolean()
                override fun asLong() = v.toLongOrNull() ?: 0L
                override fun asDouble() = v.toDoubleOrNull() ?: 0.0
                override fun asByteArray() = v.toByteArray()
                override fun getSource() = FirebaseRemoteConfig.VALUE_SOURCE_REMOTE
            }
        })
    }

    @Test
    fun requestCarriesTheHashedCampaignAndInstallDataUnlessNoDomainIsSet() = runBlocking {
        setCached(mapOf("type_tag_base_domain" to "http://localhost:8080", "type_tag_end_path" to "typetag", "TTExp1" to "false"))
        val prefs = PrefsHolder.get(RuntimeEnvironment.getApplication()).prefs
        prefs.putString("campaign", "summer")
        // A zero install time keeps install_date a fixed string, whenever the test runs.
        prefs.putLong("app_install_time", 0L)
        prefs.putString("unique_user_id", "u1")

        val url = Uri.parse(SpectrumUrlBuilder(SpectrumRemoteDataSource(prefs)).build())

        assertEquals("/typetag", url.path)
        // md5 of "campaign=summer,TTExp1=false"
        assertEquals("[\"9027afdb8d85073a93ac0ceed3699213\"]", url.getQueryParameter("spectrum"))
        assertEquals("Thu Jan 1 1970", url.getQueryParameter("install_date"))
        assertEquals("just_once", url.getQueryParameter("launch_mode"))
        assertEquals("u1", url.getQueryParameter("u_id"))

        setCached(mapOf("type_tag_base_domain" to ""))
        assertEquals("", SpectrumUrlBuilder(SpectrumRemoteDataSource(prefs)).build())
        RemoteConfigs.getCache().cache = null
    }
}
