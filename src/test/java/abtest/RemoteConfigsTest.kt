package abtest

import app.preferences.PreferenceStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Remote config as the app reads it: Firebase's values, the cache RemoteConfigFetch fills, A/B changes. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigsTest {

    @Before
    fun appDefaultsAreIn() = TestRemoteConfig.appDefaultsIn()

    @After
    fun clearCache() = TestRemoteConfig.clear()

    private fun setDefaults(values: Map<String, Any>) = TestRemoteConfig.setDefaults(values)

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
        // As after each activation, the check reads the values RemoteConfigFetch cached.
        TestRemoteConfig.use(mapOf("ABExp1" to "variant_a"))
        assertTrue(AbExperimentSync())
        storesDone()
        assertFalse(AbExperimentSync())
        TestRemoteConfig.use(mapOf("ABExp1" to "variant_b"))
        assertTrue(AbExperimentSync())
        // The stores run on after the check; the test's files go once they end.
        storesDone()
    }

    // The stored values are written in the background; the next check reads them once all five are written.
    private suspend fun storesDone() = PreferenceStore.store().scope.coroutineContext[Job]!!.children.forEach { it.join() }
}
