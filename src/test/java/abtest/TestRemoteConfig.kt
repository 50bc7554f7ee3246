package abtest

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.robolectric.shadows.ShadowLooper

/**
 * Remote config for a test. The app start sets its own Firebase defaults in the background; a test's
 * defaults go in after them, and the app then reads the values RemoteConfigFetch caches, as after each
 * activation. The test clears the cache again after it.
 */
object TestRemoteConfig {

    fun use(values: Map<String, Any>) {
        appDefaultsIn()
        // The app start sets its defaults more than once (and again on network changes): cache until ours are in.
        repeat(20) {
            setDefaults(values)
            RemoteConfigFetch {}
            val cache = RemoteConfigs.getCache().cache!!
            if (values.all { (k, v) -> cache[k]?.asString() == v.toString() }) return
        }
        throw AssertionError("defaults not cached")
    }

    /** For the test's @After. */
    fun clear() {
        RemoteConfigs.getCache().cache = null
    }

    fun appDefaultsIn() {
        for (i in 0 until 200) {
            if (FirebaseRemoteConfig.getInstance().getString("analytics_base_url").isNotEmpty()) return
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    // The app start's defaults may still land after these: set again until they hold.
    fun setDefaults(values: Map<String, Any>) {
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
}
