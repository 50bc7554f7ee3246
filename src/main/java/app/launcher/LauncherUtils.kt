/*
 * Gathers launcher helpers in one class whose instance behaviour depends on an integer mode, plus
 * a companion of stateless utilities. The constructors set mode, and mode then changes how
 * resolveCheck compares module versions and where analyticsContext comes from. The version numbers
 * come from ModuleVersionLookup, and resolveCheck reads them through whatever ModuleVersions it is
 * handed. The suspend methods read the shared AnalyticsInitializer singleton and return early when
 * it is absent. The companion parses icon corner specs and font JSON, merges HTTP header lists,
 * checks a stored install version and feature flags, and lazily creates the shared PackLoader.
 */
package app.launcher

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PointF
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import analytics2.AnalyticsInitializer
import animation.PrefsHolder
import app.preferences.PreferenceStore
import app.settings2.BaseSettingsActivity
import app.theme.config.NativeConfigManager
import abtest.RemoteConfigs
import ch.android.launcher.LawnchairApp
import ch.android.launcher.iconpack.PackLoader
import com.lorrovia.app.platform.welvebex.model.NewNativeFeaturesType
import font.Font
import http.HeaderList
import http.HeaderListBuilder
import logging.Logger2
import modules.ModuleSelection
import modules.ModuleVersionLookup
import modules.ModuleVersionPolicy
import modules.ModuleVersions
import network.ConnectivityProbe
import org.json.JSONObject
import app.search3.SharedPreferencesDataStore
import shape.CornerSpec
import shape.IconCornerShape
import typed.TypedSource
import valuetypes.ValueType

class LauncherUtils : ModuleVersions, ModuleVersionPolicy, TypedSource {
    /**
     * Mode 1 switches analyticsContext to the application object and 28 switches resolveCheck to a
     * remote-only check; any other value takes the default branches.
     */
    var mode = 0

    constructor() : super()

    constructor(mode: Int) : super() {
        this.mode = mode
    }

    /**
     * marker is ignored; i is kept only when it is in the listed set, so values such as 19, 21, 26
     * or 28 are stored as 1.
     */
    constructor(i: Int, marker: Int) : super() {
        mode = i
        mode = when (i) {
            2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 20, 22, 23, 24, 25 -> i
            else -> 1
        }
    }

    /**
     * Every branch throws IllegalStateException, so reading type fails in every mode.
     */
    override val type: ValueType
        get() {
            when (mode) {
                0 -> throw IllegalStateException("This method should not be called")

                1 -> throw IllegalStateException("This method should not be called")

                else -> throw IllegalStateException("This method should not be called")
            }
        }

    /**
     * The versions are read through con rather than this, so the caller chooses the lookup.
     * Selection is 1 when the remote version is at least the local one, -1 when it is lower, and 0
     * only when nothing is found.
     */
    override fun resolveCheck(
        context: Context,
        packageName: String,
        con: ModuleVersions
    ): ModuleSelection {
        // Remote-only path: with no local version to compare, any nonzero remote version counts as
        // a match (1) and zero gives 0.
        if (mode == 28) {
            val checkInfo = ModuleSelection()
            checkInfo.remoteVersion = con.queryFlag(context, packageName, false)
            checkInfo.selection = if (checkInfo.remoteVersion != 0) 1 else 0
            return checkInfo
        }

        val checkInfo = ModuleSelection()
        checkInfo.localVersion = con.queryStatus(context, packageName)
        val installedVerCode = con.queryFlag(context, packageName, true)
        checkInfo.remoteVersion = installedVerCode

        val puri = checkInfo.localVersion
        // Both versions are 0 only when neither lookup found anything; that case gives 0 rather
        // than the 1 that 0 >= 0 would produce below.
        if (puri == 0) {
            if (installedVerCode == 0) {
                checkInfo.selection = 0
                return checkInfo
            }
        }
        // For example, local 5 and remote 3 gives -1; local 3 and remote 3 gives 1; local 0 and
        // remote 4 gives 1.
        checkInfo.selection = if (installedVerCode >= puri) 1 else -1
        return checkInfo
    }

    override fun queryFlag(
        context: Context?,
        packageName: String?,
        detectPrivateFlag: Boolean
    ): Int {
        return ModuleVersionLookup.getRemoteVersion(context, packageName, detectPrivateFlag)
    }

    override fun queryStatus(context: Context?, packageName: String?): Int {
        return ModuleVersionLookup.getLocalVersion(context, packageName)
    }

    /**
     * In mode 1 the context comes from LawnchairApp; in any other mode analytics must already be
     * initialized, or a RuntimeException is thrown.
     */
    val analyticsContext: Context
        get() = when (mode) {
            1 -> (LawnchairApp.application as Application).applicationContext

            else -> {
                val instance = AnalyticsInitializer.instance
                    ?: throw RuntimeException("Analytics is not initialized")
                instance.application.baseContext
            }
        }

    suspend fun checkNetworkAvailable(): Boolean {
        // Without analytics there is no context to query, so the result is false and no probe is
        // made.
        val instance = AnalyticsInitializer.instance
        if (instance == null) return false

        // This uses the companion's analyticsContext, not this instance's mode-dependent property.
        val analyticsContext = AnalyticsInitializer.companion.analyticsContext
        val isConnected = try {
            val cm = analyticsContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetwork
            val capabilities = if (activeNetwork != null) cm.getNetworkCapabilities(activeNetwork) else null

            // Only Wi-Fi, cellular or Ethernet count as connected; no active network, no
            // capabilities, or only other transports all give false.
            if (capabilities == null ||
                (!capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) &&
                        !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) &&
                        !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            ) {
                false
            } else {
                true
            }
        } catch (e: Exception) {
            Logger2.error("c", "Exception while trying to check getNetworkCapabilities", e)
            false
        }
        // A transport alone is not enough; the suspend probe must also confirm internet access,
        // and it is skipped when there is no transport.
        return if (isConnected) ConnectivityProbe.hasInternet() else false
    }

    /**
     * Copies the stored advertising ID onto the analytics event sender. It does nothing when no ID
     * is stored, analytics is not initialized, or there is no sender.
     */
    suspend fun loadAdvertisingId() {
        val advertisingId =
            PreferenceStore.read("advertising_id", null) as String?
        if (advertisingId == null) return

        val instance = AnalyticsInitializer.instance ?: return
        val sender = instance.eventSender
        if (sender != null) sender.advertisingId = advertisingId
    }

    companion object {
        /**
         * Reads specs such as "arc,0.2,0.8", or "squircle,0.5" where scaleY reuses scaleX. A spec
         * without a comma throws IndexOutOfBoundsException, and a non-numeric scale throws
         * NumberFormatException.
         */
        fun parseCornerSpec(spec: String): CornerSpec {
            val parts = spec.split(",")
            val scaleX = parts[1].toFloat()
            val scaleY = if (parts.size >= 3) parts[2].toFloat() else scaleX

            // Both scales are range-checked before the shape name is parsed, so "foo,2" fails on
            // scaleX and not on the unknown shape.
            check(scaleX in 0f..1f) { "scaleX must be in [0, 1]" }
            check(scaleY in 0f..1f) { "scaleY must be in [0, 1]" }
            val shape = parseCornerShape(parts[0])
            return CornerSpec(shape, PointF(scaleX, scaleY))
        }

        /**
         * Matching is case-sensitive, "cubic" is an alias for Squircle, and unknown names throw
         * IllegalStateException through error().
         */
        fun parseCornerShape(shape: String): IconCornerShape = when (shape) {
            "cut" -> IconCornerShape.Cut
            "lightsquircle" -> IconCornerShape.LightSquircle
            "squircle", "cubic" -> IconCornerShape.Squircle
            "strongsquircle" -> IconCornerShape.StrongSquircle
            "ultrasquircle" -> IconCornerShape.UltraSquircle
            "sammy" -> IconCornerShape.Sammy
            "cupertino" -> IconCornerShape.Cupertino
            "arc" -> IconCornerShape.Arc
            else -> error("invalid corner shape $shape")
        }

        /**
         * The JSON must name a class in "className" that has a static fromJson(Context,
         * JSONObject); it is invoked with a null receiver and its result is cast to Font.
         */
        fun loadFontFromJson(context: Context, json: String): Font {
            val jsonObject = JSONObject(json)
            val className = jsonObject.getString("className")
            val clazz = Class.forName(className)
            val method = clazz.getMethod("fromJson", Context::class.java, JSONObject::class.java)
            return method.invoke(null, context, jsonObject) as Font
        }

        /**
         * True when nothing was stored (default "") or the stored name equals "3.11.0"; a stored
         * null or any other name gives false.
         */
        fun isVersionSupported(context: Context): Boolean {
            val strVersion: String? =
                (PrefsHolder.getInstance(context).preferences as SharedPreferencesDataStore)
                    .getString("app_install_vern", "")

            Logger2.debug("##HomeAnimationManager##", "checkIfVersionSupported -> old version name: $strVersion")
            //Function to retrieve & analyse older saved version & currently installed version
            Logger2.debug(
                "##HomeAnimationManager##",
                "checkIfVersionSupported -> current version name: 3.11.0"
            )
            return strVersion == "" || strVersion == "3.11.0"
        }

        /**
         * For example, current "Content-Type: text/html" and "Cache-Control: a" merged with new
         * "Cache-Control: b" and "Connection: close" gives Content-Type text/html and
         * Cache-Control b.
         */
        fun mergeHeaders(
            currentHeaders: HeaderList,
            newHeaders: HeaderList
        ): HeaderList {
            val builder = HeaderListBuilder()

            // Add current headers unless they are 1xx warnings or are overridden by the new headers
            for (i in 0 until currentHeaders.size()) {
                val name = currentHeaders.name(i)
                val value = currentHeaders.value(i)

                // So a current header is dropped only when it is an end-to-end, non-content header
                // that the new list also contains, or a 1xx Warning.
                val shouldSkip = if (name.equals("Warning", ignoreCase = true) && value.startsWith("1")) {
                    // Skip "Warning: 1xx" headers
                    true
                } else {
                    // Keep content headers, hop-by-hop headers and headers the new headers don't override
                    !(name.equals("Content-Length", ignoreCase = true) ||
                            name.equals("Content-Encoding", ignoreCase = true) ||
                            name.equals("Content-Type", ignoreCase = true) ||
                            !isEndToEndHeader(name) ||
                            newHeaders.get(name) == null)
                }

                if (!shouldSkip) {
                    builder.add(name, value)
                }
            }

            // Add new/updated headers
            for (i in 0 until newHeaders.size()) {
                val name = newHeaders.name(i)

                // Content headers were already taken from the current headers
                val shouldSkip = name.equals("Content-Length", ignoreCase = true) ||
                        name.equals("Content-Encoding", ignoreCase = true) ||
                        name.equals("Content-Type", ignoreCase = true) ||
                        !isEndToEndHeader(name) // Skip hop-by-hop headers

                if (!shouldSkip) {
                    builder.add(name, newHeaders.value(i))
                }
            }

            return builder.build()
        }

        /**
         * Returns false for the eight hop-by-hop names listed, compared case-insensitively, and
         * true for every other name.
         */
        fun isEndToEndHeader(name: String): Boolean {
            return !name.equals("Connection", ignoreCase = true) &&
                    !name.equals("Keep-Alive", ignoreCase = true) &&
                    !name.equals("Proxy-Authenticate", ignoreCase = true) &&
                    !name.equals("Proxy-Authorization", ignoreCase = true) &&
                    !name.equals("TE", ignoreCase = true) &&
                    !name.equals("Trailers", ignoreCase = true) &&
                    !name.equals("Transfer-Encoding", ignoreCase = true) &&
                    !name.equals("Upgrade", ignoreCase = true)
        }

        /**
         * Accepts the activity itself or a wrapper one level deep; any other context throws
         * ClassCastException.
         */
        fun getSettingsActivity(context: Context): BaseSettingsActivity {
            return context as? BaseSettingsActivity
                ?: (context as ContextWrapper).baseContext as BaseSettingsActivity
        }

        @JvmStatic
        fun getIconPackManager(context: Context): PackLoader {
            // The shared PackLoader is created on first use from the application context, and
            // later calls return that instance whatever context they pass.
            if (PackLoader.instance == null) {
                val app = context.applicationContext
                PackLoader.instance = PackLoader(app)
            }
            return PackLoader.instance!!
        }

        fun isPlatformWidgetEnabled(): Boolean {
            val isPlatformWidgetConfigEnabled: Boolean = RemoteConfigs.getBoolean("platform_add_default_widget")
            val isAndroidSDKCompatible = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
            Logger2.debug("##WidgetChecker##", "isPlatformWidgetEnabled -> $isPlatformWidgetConfigEnabled")
            Logger2.debug("##WidgetChecker##", "isAndroidSDKCompatible -> $isAndroidSDKCompatible")

            // All three must hold: the remote flag is on, the device runs API 34
            // (UPSIDE_DOWN_CAKE) or later, and the native disable feature is off.
            return (isPlatformWidgetConfigEnabled && isAndroidSDKCompatible) && !NativeConfigManager.isFeatureEnabled(
                NewNativeFeaturesType.PLATFORM_WIDGET_DISABLED
            )
        }

        fun hasLauncherActivity(
            context: Context,
            packageName: String?
        ): Boolean {
            // A null or empty package name returns false without querying the PackageManager.
            if (packageName != null) {
                if (packageName.isNotEmpty()) {
                    val actions = PackLoader.launcherActions
                    var mainActivityAction: String? = null
                    // Tries the first seven launcherActions in order and stops at the first one
                    // for which the package has a matching activity; launcherActions must hold at
                    // least seven entries.
                    for (i in 0 until 7) {
                        val action = actions[i]
                        val intent =
                            Intent(action).setPackage(packageName)
                        if (context.packageManager.queryIntentActivities(intent, PackageManager.GET_META_DATA)
                                .iterator().hasNext()
                        ) {
                            mainActivityAction = action
                            break
                        }
                    }
                    return mainActivityAction != null
                }
            }
            return false
        }
    }
}
