/*
 * Keeps the launcher's device theme in process-wide state and answers feature-flag queries from
 * it. initializeProviders has to run first. It builds the default theme and the resolver, then
 * launches a background job that resolves the theme and passes it to saveCurrentThemeConfig. That
 * method keeps only the first theme it receives, persists it when no config is stored yet, and
 * copies grid, animation and ad settings into preferences. If getCurrentTheme is called before
 * resolution finishes, it cancels the job and falls back to the default theme. The search-bar
 * helpers combine isFeatureEnabled with stored preference flags.
 */
package app.theme.config

import android.content.Context
import animation.PrefsHolder
import app.di2.AdManagerHelper
import logging.Logger2
import app.welvebex.GridSize
import app.brabelix.LegacyThemeMigrator
import app.brabelix.WelveBexResolver
import app.preferences.PreferenceStore
import ch.android.launcher.LawnchairApp
import com.android.launcher3.Utilities
import com.lorrovia.app.platform.welvebex.model.DeviceTheme
import com.lorrovia.app.platform.welvebex.model.DeviceThemeConfig
import com.lorrovia.app.platform.welvebex.model.NewNativeFeaturesType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.search3.SearchUtils

object NativeConfigManager {

    private const val TAG = "##NativeConfigManager"

    /**
     * Assigned only inside the synchronized block of saveCurrentThemeConfig, and only while still
     * null. Once a theme is stored there, later saves are ignored.
     */
    private var currentTheme: DeviceTheme? = null

    private var defaultTheme: DeviceTheme? = null

    private var configProvider: WelveBexResolver? = null

    /**
     * The job that runs theme resolution. getCurrentTheme cancels it when a caller needs a theme
     * before resolution completes.
     */
    private var configJob: Job? = null

    /**
     * The SupervisorJob keeps one failing coroutine from cancelling the others launched here.
     */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * This function is only used for tracking
     */
    internal suspend fun reportSavedConfig(source: ThemeSource?, config: DeviceTheme?) {
        // The event fires only while nothing is persisted yet. Callers therefore run this before
        // saveCurrentThemeConfig, which writes that preference.
        val existing = PreferenceStore.load("device_config_pref", null)
        if (existing == null && config != null) {
            SearchUtils.logEventWithDefaults(
                "platform_launcher_config_saved", config.activeFeatures.map { it.value }.toString(),
                source?.source
            )
        }
    }

    internal suspend fun saveCurrentThemeConfig(config: DeviceTheme?) {
        Logger2.log(TAG, "saveCurrentThemeConfig?: $config")
        // The check and the assignment share one lock. If the resolver job and a fallback launch
        // race, only one theme wins and the other call returns here.
        val alreadySet = synchronized(this) {
            if (currentTheme != null) true else { currentTheme = config; false }
        }
        if (alreadySet) {
            Logger2.log(TAG, "ignore saveCurrentThemeConfig: $config as theme is already set")
            return
        }
        ThemeFactory.logTheme(currentTheme)
        val existing = PreferenceStore.load("device_config_pref", null)
        // A config that is already stored, for example one edited by
        // HorizontalDrawerFeatureUpdater, is never overwritten here.
        if (existing == null) {
            Logger2.log(TAG, "savingCurrentThemeConfig: $config")
            val newConfig = config?.toDeviceThemeConfig()
            val newJson = ThemeFactory.getDatabase().adapter(DeviceThemeConfig::class.java).toJson(newConfig)
            PreferenceStore.save("device_config_pref", newJson)
        }
        val existingGridPref = currentTheme?.gridType()

        PrefsHolder.getInstance(LawnchairApp.instance).dataStore.run {
            val gridPref = getString("native_grid_pref", null)
            // Any stored grid other than 4x4, including none, is replaced by the theme's grid
            // type. This writes null when the theme has none. A stored 4x4 value is kept.
            if (gridPref != GridSize.GRID_4_BY_4.value) {
                putString("native_grid_pref", existingGridPref?.value)
            }
        }

        PrefsHolder.getInstance(LawnchairApp.instance).dataStore.run {
            val editor = this
            // currentTheme is set by now, so isFeatureEnabled reads the new theme. Each enabled
            // default feature pre-sets its "shown" flag to true.
            if (isFeatureEnabled(NewNativeFeaturesType.PLUS_ONE_DEFAULT)) {
                val existingPlusOneConfig = getBoolean("animation_home_plus_one_shown", false)
                if (!existingPlusOneConfig) {
                    editor.putBoolean("animation_home_plus_one_shown", true)
                }
            }

            if (isFeatureEnabled(NewNativeFeaturesType.HOME_SCREEN_DEFAULT)) {
                val existingSwipeUpConfig = getBoolean("animation_home_swipe_up_shown", false)
                if (!existingSwipeUpConfig) {
                    editor.putBoolean("animation_home_swipe_up_shown", true)
                }
            }
        }

        PrefsHolder.getInstance(LawnchairApp.instance).dataStore.run {
            val editor = this
            // The ads-enabled value is the inverse of APP_DRAWER_SEARCH_BAR_BOTTOM.
            val setAdsTransparent = isFeatureEnabled(NewNativeFeaturesType.APP_DRAWER_SEARCH_BAR_BOTTOM).not()
            AdManagerHelper.setAdsEnabled(setAdsTransparent)

            // Example with HORIZONTAL_APP_DRAWER on and APP_DRAWER_BG_TRANSPARENT off. In this
            // branch, consent also counts isInitialized(), which was just set from the horizontal
            // drawer flag, so consent is true. In the else branch, consent is false.
            if (ThemeFactory.isPopularAppsAdded(editor)) {
                AdManagerHelper.setInitialized(
                    isFeatureEnabled(NewNativeFeaturesType.HORIZONTAL_APP_DRAWER)
                )
                AdManagerHelper.setAdsConsent(AdManagerHelper.isInitialized() || isFeatureEnabled(NewNativeFeaturesType.APP_DRAWER_BG_TRANSPARENT))
                Utilities.getLawnchairPrefs(LawnchairApp.instance).tabsShouldHidePopularApps = true
            } else {
                AdManagerHelper.setInitialized(isFeatureEnabled(NewNativeFeaturesType.HORIZONTAL_APP_DRAWER))
                AdManagerHelper.setAdsConsent(isFeatureEnabled(NewNativeFeaturesType.APP_DRAWER_BG_TRANSPARENT))
            }
        }
    }

    /**
     * Returns the current theme; if none is set yet, cancels a running config fetch and falls back to the default theme
     */
    internal fun getCurrentTheme(): DeviceTheme? {
        if (currentTheme != null) {
            return currentTheme
        } else {
            // cancel request if its still in progress
            if (configJob?.isActive == true) {
                Logger2.log(TAG, "lets cancel native config job and use default theme")
                configJob?.cancel()
            }
            // using default theme
            scope.launch(Dispatchers.Default) {
                reportSavedConfig(ThemeSource.FALLBACK, defaultTheme)
                saveCurrentThemeConfig(defaultTheme)
            }
            return defaultTheme
        }
    }

    /**
     * Goes through getCurrentTheme, so calling this early can lock in the default theme.
     */
    fun getHomeShortcuts() = getCurrentTheme()?.homeshorcuts ?: emptyList()

    /**
     * Checks if a specific feature is active in the current theme.
     * @param feature The feature to check.
     * @return True if the feature is enabled, false otherwise.
     */
    fun isFeatureEnabled(feature: NewNativeFeaturesType): Boolean {
        // Before initializeProviders runs, every feature reads as false and no fallback is
        // triggered.
        if (configProvider == null) {
            return false
        }
        val editor = PrefsHolder.getInstance(LawnchairApp.instance).dataStore
        if (currentTheme == null && ThemeFactory.isPopularAppsAdded(editor)) {
            // Features stay off until the current theme is set
            return false
        }
        // When the theme is still unresolved, this call can cancel the resolver job and start the
        // fallback save.
        return getCurrentTheme()?.activeFeatures?.contains(feature) ?: false
    }

    /**
     * Creates the theme providers and starts fetching the device theme config.
     */
    fun initializeProviders() {
        Logger2.log(TAG, "initializeProviders")
        // The default theme must exist before the job starts. resolveTheme receives it, and
        // getCurrentTheme falls back to it.
        defaultTheme = ThemeFactory.createDefaultTheme()
        val appContext: Context = LawnchairApp.instance
        val appConfigLoader = AppConfigLoader(appContext)
        val migrator =
            LegacyThemeMigrator(strategy = appConfigLoader.loadStrategy, ThemeFactory.getDatabase())

        configProvider = WelveBexResolver(
            legacyThemeMigrator = migrator,
            configManager = app.brabelix.NativeConfigManager(
                appConfigLoader.configSource()
            ),
            strategy = appConfigLoader
        )
        configJob = scope.launch {

            try {
                Logger2.log(TAG, "initDeviceTheming")
                val config = configProvider?.resolveTheme(defaultTheme)
                // The pair holds the source first and the theme second. A null theme is saved as
                // null, which leaves currentTheme unset, so a later fallback can still win.
                val theme = config?.second
                reportSavedConfig(config?.first, theme)
                saveCurrentThemeConfig(theme)
            } catch (e: CancellationException) {
                Logger2.logError(TAG, "Native config fetch job cancelled", e)
            } catch (e: Exception) {
                Logger2.logError(TAG, "Error during native config fetch", e)
            }
        }
    }

    fun needsSearchWidget(context: Context): Boolean {
        val isSearchBarTransCountReached =
            PrefsHolder.getInstance(context).dataStore.run {
                getBoolean(
                    "search_widget_space_unavailable", false
                )
            }
        val isSearchBarPrevLauncherNotAvailable =
            PrefsHolder.getInstance(context).dataStore.run {
                getBoolean(
                    "search_widget_previous_launcher_not_available", false
                )
            }
        // The result is true when the middle search bar is off or when either stored flag is set.
        // For example, the feature on with both flags false gives false.
        return !isSearchBarMiddleEnabled(context) || isSearchBarTransCountReached || isSearchBarPrevLauncherNotAvailable
    }

    fun isSearchBarMiddleEnabled(context: Context): Boolean {
        val isSearchBarMiddleFeatureEnabled =
            isFeatureEnabled(NewNativeFeaturesType.SEARCH_BAR_MIDDLE)

        val popUpRequired = PrefsHolder.getInstance(context).dataStore.run {
            getBoolean("is_search_widget_already_added", false)
        }

        // Once the widget is recorded as added, the answer stays true regardless of the feature
        // flag.
        if (popUpRequired) {
            Logger2.log(TAG,"SearchWidgetAlreadyAdded")
            Logger2.log(TAG,"isSearchBarMiddleFeatureEnabled-true")
            return true
        }
        Logger2.log(TAG,"isSearchBarMiddleFeatureEnabled-$isSearchBarMiddleFeatureEnabled")
        // Otherwise the answer is true when the feature is on or native search applies.
        return isSearchBarMiddleFeatureEnabled || SearchUtils.shouldUseNativeSearch(context)
    }
}
