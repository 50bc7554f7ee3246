package abtest

import app.preferences.PreferenceStore
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Remote config as the app reads it: Firebase's values, the cache RemoteConfigFetch fills, A/B changes. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigsTest {

    /** The application sets its own defaults as it starts; they are in before the test's replace them. */
    @Before
    fun appDefaultsAreIn() {
        for (i in 0 until 200) {
            if (FirebaseRemoteConfig.getInstance().getString("analytics_base_url").isNotEmpty()) return
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    // The app's start sets its own defaults in the background, which may land after these: set again until they hold.
    private fun setDefaults(values: Map<String, Any>) {
        repeat(20) {
            await(FirebaseRemoteConfig.getInstance().setDefaultsAsync(values))
            Thread.sleep(20)
            if (values.all { (k, v) -> FirebaseRemoteConfig.getInstance().getString(k) == v.toString() }) return
        }
        throw AssertionError("defaults not kept")
    }

    private fun await(task: Task<*>) {
        for (i in 0 until 200) {
            if (task.isComplete) return
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        throw AssertionError("task did not complete")
    }

    @Test
    fun readsTypedValuesAndKeepsTheFetchedCache() {
        RemoteConfigs.getCache().cache = null
        setDefaults(mapOf("cmp_domain" to "consent.local", "push_firebase_events" to "true", "search_apid" to "42"))
        assertEquals("consent.local", RemoteConfigs.getString("cmp_domain"))
        assertTrue(RemoteConfigs.getBoolean("push_firebase_events"))
        assertEquals(42, RemoteConfigs.getInt("search_apid"))

        var completed = false
        RemoteConfigFetch { completed = true }
        assertTrue(completed)
        setDefaults(mapOf("cmp_domain" to "other.local"))
        // The cached values win over Firebase's until the next fetch swaps the cache.
        assertEquals("consent.local", RemoteConfigs.getString("cmp_domain"))
        RemoteConfigFetch {}
        assertEquals("other.local", RemoteConfigs.getString("cmp_domain"))
    }

    @Test
    fun abExperimentChangeIsReportedOnce() = runBlocking {
        // As after each activation, the check reads the values RemoteConfigFetch cached (the app start may
        // still replace Firebase's defaults in the background).
        setDefaults(mapOf("ABExp1" to "variant_a"))
        RemoteConfigFetch {}
        assertTrue(AbExperimentSync())
        storesDone()
        assertFalse(AbExperimentSync())
        setDefaults(mapOf("ABExp1" to "variant_b"))
        RemoteConfigFetch {}
        assertTrue(AbExperimentSync())
        // The stores run on after the check; the test's files go once they end.
        storesDone()
    }

    // The stored values are written in the background; the next check reads them once all five are written.
    private suspend fun storesDone() = PreferenceStore.store().scope.coroutineContext[Job]!!.children.forEach { it.join() }
}
