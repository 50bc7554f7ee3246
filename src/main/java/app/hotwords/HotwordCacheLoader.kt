/*
 * Decides whether to answer a hotwords callback from cached data or with an error. The invoke
 * first resolves the enable_hotword_caching remote flag. If caching is on, it looks up a stored
 * hotword list under the string in args.b. A non-empty list goes to onSuccess; otherwise the
 * exception from the ErrorModelProvider goes to onError.
 */
package app.hotwords

import abtest.RemoteConfigCache
import abtest.RemoteConfigs
import android.support.v4.media.m_2
import com.lorrovia.app.android.hotwords.data.models.Hotword
import app.result.ErrorModelProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

class HotwordCacheLoader(
    private val args: m_2,
    private val result: ErrorModelProvider
) {
    suspend operator fun invoke() {
        // With no remote configuration the flag is null, which counts as caching disabled.
        val useCache: Boolean? = if (HotwordsSdk.remoteConfig == null)
            null
        else {
            // Reads the caching flag; a value from the static source counts as enabled.
            var flag: FirebaseRemoteConfigValue? = RemoteConfigs.getCache().cache?.get("enable_hotword_caching")
            // If the cached lookup has no entry or throws IllegalArgumentException, the value is
            // read from FirebaseRemoteConfig instead, and each path logs which route it took.
            try {
                if (flag != null) {
                    val source = RemoteConfigCache.sourceToString(flag.source)
                    RemoteConfigCache.log("key: enable_hotword_caching, value: " + flag.asString() + ", source: " + source + ", cached")
                } else {
                    val fetched = FirebaseRemoteConfig.getInstance().getValue("enable_hotword_caching")
                    flag = fetched
                    val source = RemoteConfigCache.sourceToString(fetched.source)
                    RemoteConfigCache.log("key: enable_hotword_caching, value: " + fetched.asString() + ", source: " + source + ", firebase")
                }
            } catch (e: IllegalArgumentException) {
                val fetched = FirebaseRemoteConfig.getInstance().getValue("enable_hotword_caching")
                flag = fetched
                val source = RemoteConfigCache.sourceToString(fetched.source)
                RemoteConfigCache.log("key: enable_hotword_caching, value: " + fetched.asString() + ", source: " + source + ", fallback")
            }
            // Source 0 is the Firebase static source, so a key with neither a default nor a
            // fetched value still turns caching on; any other source defers to
            // RemoteConfigs.getBoolean.
            if (flag.source == 0) true else RemoteConfigs.getBoolean("enable_hotword_caching")
        }
        val cacheEnabled = useCache == true

        @Suppress("UNCHECKED_CAST")
        val callback = args.c as HotwordsCallback<ArrayList<Hotword>>?

        if (cacheEnabled) {
            val key = args.b as String?
            val store = HotwordsSdk.prefsStore
            @Suppress("UNCHECKED_CAST")
            val cached: List<Hotword>? = if (key != null && store != null) {
                store.get(key, true) as List<Hotword>?
            } else {
                null
            }

            // An empty cached list is treated the same as a missing one.
            if (cached.isNullOrEmpty()) {
                val err = result.getErrorModel().exception
                // If the error model holds no exception, the callback receives neither onError nor
                // onSuccess.
                if (err != null) {
                    callback?.onError(err)
                }
            } else {
                callback?.onSuccess(cached as ArrayList<Hotword>)
            }
        } else {
            val err = result.getErrorModel().exception
            if (err != null) {
                callback?.onError(err)
            }
        }
    }
}
