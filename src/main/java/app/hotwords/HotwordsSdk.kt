/*
 * Holds the process-wide state of the hot-words SDK and builds the shared AppConfig from a JSON
 * string read from remote config. initialize reads and parses the JSON and carries identity fields
 * over from the previous config. It then stamps the app version, name, package and user agent
 * taken from the weakly held Context. refreshConfigIfChanged reruns initialize only when a fresh
 * read looks different from the stored one. requestConfig hands each hot-word request to a loader
 * launched on the shared scope.
 */
package app.hotwords

import abtest.RemoteConfigs
import android.content.Context
import android.content.pm.PackageManager
import com.lorrovia.app.android.hotwords.domain.models.AppConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import data.AppConfigParser
import data.ConfigStore
import data.HotwordsRepository
import kotlinx.coroutines.launch
import logging.Logger2
import app.network.ContextProvider
import app.state2.ComponentGraph
import com.lorrovia.app.android.hotwords.data.models.Hotword
import holders.ComponentSlot
import app.network.WidgetType
import org.json.JSONObject
import app.search4.HotwordsHolder
import app.analytics.data.RequestExecutor
import sd.H_2
import sd.Q_2
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

object HotwordsSdk {

    @JvmField val instance: HotwordsSdk = this
    /**
     * Weak so the SDK does not keep the Context alive; once it is cleared, initialize skips the
     * version, app name, package and user-agent fields.
     */
    @JvmField var contextRef: WeakReference<Context>? = null
    /** Set once the first caller has started the SDK (HotwordsInitTask). */
    @JvmField val started = AtomicBoolean(false)

    @JvmField var appConfig: AppConfig? = null
    @JvmField var configStore: ConfigStore? = null

    @JvmField val scope = H_2.b(H_2.d() + Q_2.c)
    @JvmField val lock = RequestExecutor(3)
    @JvmField var prefsStore: HotwordsRepository? = null
    @JvmField var remoteConfig: HotwordsHolder? = null
    @JvmField var liveConfig: WidgetType? = null
    @JvmField var adConfig: ContextProvider? = null
    @JvmField val componentSlot = ComponentSlot()
    /** The dependency graph HotwordsInitTask built; its api makes the hot-word calls. */
    val serviceProvider: ComponentGraph? get() = componentSlot.value as ComponentGraph?
    private var lastConfigJson: String? = null

    @JvmField var pendingSource: String = ""
    @JvmField var configLoaded = false
    @JvmField var sdkReady = false


    /**
     * Resolved once per process from the http.agent system property, or set to a fixed fallback
     * string when that is missing or empty, and then reused.
     */
    private var userAgent: String? = null

    /**
     * Returns at once; the loader and all callbacks run on the SDK scope's coroutine: [type] hot
     * words for the placement [src].
     */
    @JvmStatic
    fun requestConfig(type: Int, src: String, callback: HotwordsCallback<ArrayList<Hotword>>) {
        scope.launch {
            // The loader is built and invoked inside the coroutine, so the calling thread never
            // waits for it.
            AppConfigLoader(type, callback, src)()
        }
    }

    suspend fun initialize() {
        // A null JSON (no remote-config holder set) gives a null config, so appConfig becomes null
        // and the run still counts as a success.
        val appConfigJson = getAppConfigJson()
        lastConfigJson = appConfigJson
        val result = runCatching {
            val config = appConfigJson?.let { AppConfigParser.parse(it) }
            if (config != null) {
                // mergeConfig mutates config in place, so the fields it copies from the old config
                // reach the assignment below even though its return value is not used.
                mergeConfig(appConfig, config)
            }
            appConfig = config
        }

        // Reached when parsing throws; appConfig then keeps its previous value because the
        // assignment was skipped.
        if (result.isFailure) {
            if (appConfig == null) {
                Logger2.i("l", "app config is null")
            }
            val publisher = appConfig?.app?.publisher
            if (publisher == null) {
                Logger2.i(
                    "l",
                    "\n*********************************************************************************\n* Failed to initialise SDK*\n* Read here for more info:*\n*********************************************************************************\n Invalid publisher config"
                )
            }
        } else {
            contextRef?.get()?.let { context ->
                try {
                    appConfig?.ver = context.packageManager.getPackageInfo(context.packageName, 0).versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
            }
            contextRef?.get()?.let { context ->
                if (userAgent == null) {
                    userAgent = System.getProperty("http.agent")
                }
                if (userAgent == null || userAgent!!.isEmpty()) {
                    userAgent =
                        "Mozilla/5.0 (Linux; Android 7.0; SM-J710F) AppleWebKit/537.36 (KHTML, like Gecko) " +
                                "Chrome/70.0.3538.80 Mobile Safari/537.36"
                }
                // Runs only for a non-null config; geo gets JSONObject.NULL, org.json's marker for
                // an explicit null.
                appConfig?.let {
                    it.app?.name = context.packageManager.getApplicationLabel(context.applicationInfo).toString()
                    it.app?.pckg = context.packageName
                    it.device.ua = userAgent
                    it.device.geo = JSONObject.NULL
                }
            }
        }
    }

    // Debug builds read the dev config key directly from Firebase Remote Config.
    private fun getAppConfigJson(): String? {
        // Returns null until remoteConfig is set, which initialize turns into a null appConfig.
        val holder = remoteConfig ?: return null
        // isDebug is compared with true, so a null flag reads the release key.
        return if (config.AppConfig.isDebug == true) {
            FirebaseRemoteConfig.getInstance().getString("hotwords_config_dev")
        } else {
            RemoteConfigs.getString("hotwords_config")
        }
    }

    suspend fun refreshConfigIfChanged() {
        val newJson = getAppConfigJson()

        if (lastConfigJson != null) {
            // Change is judged by hash codes, with a null fresh read hashing as 0; initialize then
            // reads the JSON again and stores that read.
            if (lastConfigJson.hashCode() != (newJson?.hashCode() ?: 0)) {
                lastConfigJson = newJson
                initialize()
            }
        } else {
            // With nothing stored yet, a refresh initializes only once the remote-config holder
            // exists.
            if (remoteConfig != null) {
                lastConfigJson = newJson
                initialize()
            }
        }
    }

    /**
     * Fills each null identity field of the new config from the previous one; for example,
     * previous uid "u1" and new uid null leave the new config with uid "u1", while a non-null new
     * value is kept.
     */
    private fun mergeConfig(previous: AppConfig?, config: AppConfig): AppConfig {
        if (previous == null) {
            return config
        }
        if (config.src == null) {
            config.src = previous.src
        }
        if (config.uid == null) {
            config.uid = previous.uid
        }
        if (config.duid == null) {
            config.duid = previous.duid
        }
        if (config.typeTag == null) {
            config.typeTag = previous.typeTag
        }
        if (config.device.ifa == null) {
            config.device.ifa = previous.device.ifa
        }
        return config
    }

}
