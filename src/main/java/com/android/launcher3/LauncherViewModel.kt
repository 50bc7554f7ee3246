package com.android.launcher3

import app.di2.AdManagerHelper as AdConfig
import ads.AdsCache
import ads.AdsPreloader
import analytics2.AnalyticsDelegate as EventLogger
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Build
import android.os.SystemClock
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import ch.android.launcher.gestures.handlers.OpenDrawerGestureHandler
import com.android.launcher3.help.page.models.HelpAnswers
import com.android.launcher3.help.page.models.Model
import com.android.launcher3.model.ModelWriter
import com.android.launcher3.model.StartUpdateFlow
import com.android.launcher3.util.MiscUtils
import com.lorrovia.app.android.shared.utils.getMoshi
import com.google.android.gms.ads.AdSize
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welrovan.android.model.CustomAnalyticsEvent
import com.squareup.moshi.Types
import app.search3.SharedPreferencesDataStore as AppPreferences
import common.CommonUtils
import common.EventLiveData
import common.PopularAppsData
import app.preferences.PreferenceStore as DataStorePrefs
import display.DisplayUtils
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TreeMap
import kotlin.jvm.internal.j_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.LogUtils
import onboarding.OnboardingScreen
import animation.PrefsHolder as PreferenceProvider
import abtest.RemoteConfigs
import app.search2.SearchUtils
import app.ui.LauncherPrefs
import shortcuts.ShortcutMenuUtils
import widgetads.WidgetAdUnits

class LauncherViewModel(private val context: Application) : AppWizardViewModel(context) {

    /**
     * Set by addAllPendingShortCuts to the number of queued shortcuts it posted; stays 0 until
     * that method finds a non-empty app list.
     */
    private var homeScreenPopularAppsCount: Int = 0
    /**
     * SystemClock.elapsedRealtime of the last action run through invokeFunctionWithDebounce.
     * Starting at 0 means the first call runs once the device has been up longer than
     * DEBOUNCE_TIME.
     */
    private var lastCalledTime: Long = 0
    /**
     * Internal so other code in the module can post to it; observers get it read-only through
     * getUninstallData.
     */
    internal val _uninstallData = EventLiveData<Boolean>()
    private val _startUpdateFlowData = EventLiveData<StartUpdateFlow>()
    private val _appInstallStateData = EventLiveData<InstallState>()
    /**
     * Carries the stored deferred deeplink together with the stored onboarding variant, posted by
     * checkAdjustDeferredDeeplink.
     */
    private val _handleMinusOneDeferredDeeplInk =
        EventLiveData<Pair<String, Int>>()
    private val _showInAppReviewData = EventLiveData<Boolean>()
    private val _showNotificationPermission = EventLiveData<Boolean>()
    private val _showInAppReviewAtDayData = EventLiveData<String>()
    private val _showInAppReviewDialog = EventLiveData<Boolean>()
    private val _addHomeScreenPopularAppsShortcuts = EventLiveData<List<ItemInfo>>()
    private val _savedWidgetsLiveData = EventLiveData<List<Int>>()
    /**
     * Holds the ReviewInfo from a successful requestReviewFlow in requestForInAppReview; nothing
     * is posted on failure.
     */
    private val _reviewInfo = EventLiveData<ReviewInfo>()

    /**
     * Starts true. addAllPendingShortCuts clears it once it posts with a non-empty app list and
     * sets it again when the list is empty; updateAllAppsList only retries while it is true.
     */
    private var pendingShorcutAdding = true
    /**
     * Built from the application at construction. setManager can replace it, and
     * requestForInAppReview always uses the current instance.
     */
    private var manager: ReviewManager = ReviewManagerFactory.create(getApplication<Application>())

    /**
     * Keyed by rank, so values come out in ascending rank order. Adding a second shortcut with the
     * same rank replaces the first one.
     */
    private val shortCutsMap= TreeMap<Int, ItemInfo>()

    /**
     * The Boolean says whether to show the re-prompt dialog; the Triple holds its heading,
     * description and button text, filled from string resources in runRePromptInAppReview.
     */
    private val _showInAppReviewRePromptDialog = EventLiveData<Pair<Boolean, Triple<String, String, String>>>()
    internal val _widgetScreenIdLivedata = EventLiveData<Int>()
    private val _redirectToMinusOne = EventLiveData<Boolean>()

    /**
     * Written on an IO thread by setCurrentLauncherMode and read by isDefaultLauncher from
     * whatever thread calls it, so the field is volatile for visibility.
     */
    @Volatile
    private var isDefaultHome = false
    /**
     * Either "PLU" or "NonPLU". It keeps "NonPLU" until the coroutine in
     * setCurrentLauncherMode(callback) has run.
     */
    private var currentLauncherMode = "NonPLU"
    /**
     * Null until shouldSendUserActive first runs; after that it holds the time of the last
     * "currentstatus" event.
     */
    private var userActiveDate: Date? = null

    /**
     * Filled by fetchInAppReviewDays from remote config JSON, with [3, 7] used when parsing fails.
     */
    private var inAppReviewDialogInterval: List<Long> = emptyList<Long>()
    /**
     * Last status reported to installStateUpdatedListener. checkAppUpdate skips the update check
     * while it equals 6 or 2; 0 means no status has arrived yet.
     */
    private var updateInstallStatus: Int = 0

    /**
     * Statuses 11, 4, 5 and 6 are logged as update_downloaded, update_success, update_failure and
     * download_canceled, each with the raw status and a fixed version string. Any other status is
     * only written to the log. Every status, logged or not, is then stored and posted.
     */
    private val installStateUpdatedListener: InstallStateUpdatedListener = InstallStateUpdatedListener { state: InstallState ->
        if (state.installStatus() == 11) {
            EventLogger.logEvent(
                CustomAnalyticsEvent.Event.newEvent("update_downloaded")
                    .addProperty("strvalue", state.installStatus())
                    .addProperty("strvalue2", "3.11.0")
            )
            LogUtils.info(TAG, "install status update_downloaded")
        } else if (state.installStatus() == 4) {
            EventLogger.logEvent(
                CustomAnalyticsEvent.Event.newEvent("update_success")
                    .addProperty("strvalue", state.installStatus())
                    .addProperty("strvalue2", "3.11.0")
            )
            LogUtils.info(TAG, "install status update_success")
        } else if (state.installStatus() == 5) {
            EventLogger.logEvent(
                CustomAnalyticsEvent.Event.newEvent("update_failure")
                    .addProperty("strvalue", state.installStatus())
                    .addProperty("strvalue2", "3.11.0")
            )
            LogUtils.info(TAG, "install status update_failure")
        } else if (state.installStatus() == 6) {
            EventLogger.logEvent(
                CustomAnalyticsEvent.Event.newEvent("download_canceled")
                    .addProperty("strvalue", state.installStatus())
                    .addProperty("strvalue2", "3.11.0")
            )
            LogUtils.info(TAG, "install status download_canceled")
        } else {
            LogUtils.info(TAG, "3.11.0 InstallStateUpdatedListener: state: " + state.installStatus())
        }
        // Recorded after logging so that a later checkAppUpdate sees the most recent status.
        updateInstallStatus = state.installStatus()
        _appInstallStateData.value = state
    }
    private var widgetIdsMap: HashMap<Int, Int> = hashMapOf<Int, Int>()
    private val widgetPositionsLock = Mutex()

    /**
     * Posts only when the swipe count equals the remote count exactly. With a count of 5, only the
     * fifth swipe triggers; the sixth and later do not. This method does not set any "shown" flag.
     */
    private fun checkAndShowNotificationPermission(swipeCount: Int) {
        if (shouldShowNotificationPermission() && swipeCount == RemoteConfigs.getLong("notification_permission_onSwipe_showOnCount").toInt()) {
            // Notify observers about requesting notification permission
            _showNotificationPermission.postValue(true)
        }
    }

    /**
     * Runs on Dispatchers.IO. It derives default-home status from defaultHomeCompat; a null compat
     * counts as not default. It stores "always" or "just_once", updates currentLauncherMode and
     * the Firebase "launcher_mode" user property, and then calls launcherModeSet. The callback
     * runs on that IO thread, not on the main thread.
     */
    fun setCurrentLauncherMode(launcherModeSet: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // Must be assigned before the isDefaultLauncher calls below, because those read this
            // field.
            isDefaultHome = defaultHomeCompat?.shouldShowChooser() == true
            if (isDefaultLauncher()) {
                getDefaultPreferences().putString("current_launcher_mode", "always")
                setCurrentLauncherMode("PLU")
            } else {
                getDefaultPreferences().putString("current_launcher_mode", "just_once")
                setCurrentLauncherMode("NonPLU")
            }
            FirebaseAnalytics.getInstance(getApplication<Application>())
                .setUserProperty("launcher_mode", if (isDefaultLauncher()) "PLU" else "NonPLU")
            launcherModeSet.invoke()
        }
    }

    /**
     * Shows the system prompt at most once per install. It only runs on API 33 and above, when
     * permission is missing and the stored flag is unset. The flag is written before the launch,
     * so dismissing the prompt does not make it appear again.
     */
    fun checkAndShowNotificationPermission(notificationPermissionLauncher: ActivityResultLauncher<String>) {

        viewModelScope.launch(Dispatchers.IO) {
            if (Build.VERSION.SDK_INT >= 33
                && !isNotificationPermissionGranted() && !getDefaultPreferences().getBoolean(
                    "notification_permission_dialog_shown", false
                )
            ) {
                getDefaultPreferences()
                    .putBoolean("notification_permission_dialog_shown", true)
                EventLogger.logEvent(
                    CustomAnalyticsEvent.Event.newEvent("notification_permission_dialog_shown")
                        .addProperty("eventsrc", "Minusone popup")
                )
                // The rest of the coroutine runs on IO, so it switches to Main only for the
                // launcher call.
                withContext(Dispatchers.Main) {
                    notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                }
            }
        }
    }

    fun setCurrentLauncherMode(currentLauncherMode: String) {
        this.currentLauncherMode = currentLauncherMode
    }

    fun getContext(): Application = context

    fun getCurrentLauncherMode(): String = this.currentLauncherMode

    /**
     * The first branch is the initial prompt: the feature is enabled, the prompt has not been
     * shown, and the swipe count equals the remote maximum. The second branch repeats the prompt
     * at the stored trigger count. Example with a maximum of 3 and a period of 5: swipe 3 shows
     * the prompt and stores 8 as the trigger. At swipe 8 it shows again if the repeat count is
     * under the limit and the review is not recorded, and then stores 13.
     */
    private fun checkAndShowInAppRating(swipeCount: Int) {
        if (shouldShowAppRating() && swipeCount == RemoteConfigs.getLong("in_app_rating_max_sidebar_swipe_count").toInt()) {
            _showInAppReviewData.postValue(true)
            updateNextRepeatInterval(swipeCount)
        } else if (shouldShowRepeatInAppRating(swipeCount)) {
            // The repeat path resets is_in_app_review_shown to false before posting.
            getDefaultPreferences().putBoolean("is_in_app_review_shown", false)
            _showInAppReviewData.postValue(true)
            updateRepeatCount()
            updateNextRepeatInterval(swipeCount)
        }
    }

    /**
     * Runs on Dispatchers.Default. When no third-party import has succeeded, it returns a "Google"
     * folder first, holding every installed app whose package is in googleAppPackages. After the
     * folder come the installed popular apps, ordered by their position in popularAppPackages,
     * each as a workspace item with icon_padding 0. An app can appear both in the folder and in
     * the list. When an import has succeeded, it returns an empty list.
     */
    private suspend fun getInstalledPopularAppsInfo(
        allApps: Collection<AppInfo>
    ): List<ItemInfo> {
        return withContext(Dispatchers.Default) {
            if (!isImportSuccessFull()) {
                // Maps each package to its index. If a package is listed twice, associate keeps
                // the later index.
                val apps = PopularAppsData.popularAppPackages.withIndex()
                    .associate { it.value to it.index }
                val googleAppPackages = PopularAppsData.googleAppPackages.toHashSet()

                // The folder is always the first element, even when no Google app is installed.
                val googleApps = FolderInfo().apply { setTitle("Google") }
                val popularInfo = mutableListOf<ItemInfo>(googleApps)

                val popularApps = mutableListOf<AppInfo>()
                allApps.forEach { app ->
                    val packageName = app.componentName.packageName
                    if (packageName in googleAppPackages)
                        googleApps.add(app.makeWorkspaceItem(), false)
                    if (apps.containsKey(packageName))
                        popularApps.add(app)
                }
                popularApps.sortedBy { popularInfo -> apps[popularInfo.componentName.packageName] ?: 0 }
                    .forEach {
                        val workSpaceItemInfo = it.makeWorkspaceItem()
                        workSpaceItemInfo.intent.putExtra("icon_padding", 0)
                        popularInfo.add(workSpaceItemInfo)
                    }
                popularInfo
            } else {
                emptyList<ItemInfo>()
            }
        }
    }


    private fun isMinusOneAdsPreloadingEnabled() =
        RemoteConfigs.getBoolean("minusone_preloading_ads_enable")

    /**
     * Below API 33 it returns true without checking. From API 33, a check result of 0 counts as
     * granted.
     */
    private fun isNotificationPermissionGranted(): Boolean {
        return Build.VERSION.SDK_INT < 33 ||
                ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0
    }

    /**
     * A remote limit of 0 or less makes this false from the start, which disables the re-prompt.
     */
    private fun isRePromptCountNotExceed(): Boolean {
        return getDefaultPreferences().getInt("reprompt_dialog_shown_count", 0) <
                RemoteConfigs.getInt("positive_reprompt_limit")
    }

    /**
     * The promoter flag is set outside this class; a missing value counts as not a promoter.
     */
    private fun isUserPromoter(): Boolean {
        return getDefaultPreferences().getBoolean("isPromoter", false)
    }

    private fun setInAppUpdateShown(shown: Boolean) {
        getDefaultPreferences().putBoolean("is_in_app_update_shown", shown)
    }

    /**
     * Only counts swipes made on calendar day 2 after install, using a counter separate from
     * sidebar_swipe_count that is never reset. With a maximum of 3, the third day-2 swipe posts
     * the dialog; on other days nothing is counted.
     */
    private fun inAppSecondDaySwipeRightFlow() {
        if (getDaysAfterInstall() == 2L) {
            var sidebarSwipeCountForOption2 = getDefaultPreferences()
                .getInt("sidebar_swipe_count_for_option2", 0)
            sidebarSwipeCountForOption2++

            getDefaultPreferences()
                .putInt("sidebar_swipe_count_for_option2", sidebarSwipeCountForOption2)

            if (sidebarSwipeCountForOption2 == RemoteConfigs.getLong("in_app_rating_max_sidebar_swipe_count").toInt()) {
                _showInAppReviewDialog.postValue(true)
            }
        }
    }

    /**
     * This is use to debounce user action respective function. This works only if user has
     * executed an action after specific time, hence we are invoking the task
     */
    private fun invokeFunctionWithDebounce(action: () -> Unit) {
        // elapsedRealtime is monotonic, so changes to the wall clock do not affect the window.
        // Calls inside the 500 ms window are dropped, not deferred.
        if (SystemClock.elapsedRealtime() - lastCalledTime < DEBOUNCE_TIME) {
            return
        }
        action.invoke()
        // Stamped after the action returns; actions here only launch a coroutine, so this is
        // effectively the start time.
        lastCalledTime = SystemClock.elapsedRealtime()
    }

    /**
     * Waits WIDGET_ADS_LOAD_DELAY before preloading. If the view model is cleared during the wait,
     * the coroutine is cancelled and nothing is preloaded.
     */
    fun preLoadWidgetAdViews() {
        viewModelScope.launch {
            delay(WIDGET_ADS_LOAD_DELAY)
            if (AdConfig.isAdsEnabled()) {
                preLoadAdViews(WidgetAdUnits.getAdUnits(), "homescreen_widget")
            }
        }
    }

    /**
     * Each map entry pairs an ad unit id with the sizes to preload for it; eventSource defaults to
     * an empty string.
     */
    fun preLoadAdViews(preLoadAdUnitIds: Map<String, Array<AdSize>>, eventSource: String = "") {
        AdsPreloader.preloadAds(preLoadAdUnitIds, context, eventSource)
    }

    /**
     * The package-qualified call selects the top-level function. An unqualified name inside the
     * class would resolve to this member and recurse. The same applies to the other delegating
     * methods below.
     */
    fun preLoadHotwords() {
        viewModelScope.launch {
            delay(HOTWORDS_LOAD_DELAY)
            com.android.launcher3.preLoadHotwords()
        }
    }

    /**
     * The remote feature flag must be on and the first prompt must not yet be marked shown.
     */
    private fun shouldShowAppRating(): Boolean {
        return RemoteConfigs.getBoolean("sidebar_enable_in_app_review") &&
                !getDefaultPreferences().getBoolean("is_in_app_review_shown", false)
    }

    /**
     * Gates on shouldShowRePromptDialog, then reads the reprompt swipe counter. When updateCount
     * is true it increments and saves the counter, even if enable_positive_reprompt is off. The
     * dialog is due at the offset and then every period swipes after it. With updateCount false
     * the counter is only read.
     */
    private fun shouldShowInAppRatingRePromptDialog(updateCount: Boolean = false): Boolean {
        if (!shouldShowRePromptDialog()) {
            LogUtils.debug(TAG, "User is either not promoter or has already submitted review")
            return false
        }

        var swipeCount = getDefaultPreferences().getInt("swipe_count_for_reprompt", 0)
        val firstPromptOffset = RemoteConfigs.getInt("positive_reprompt_offset")
        val promptRepeatCount = RemoteConfigs.getInt("positive_reprompt_period")

        if (updateCount) {
            swipeCount++
            getDefaultPreferences().putInt("swipe_count_for_reprompt", swipeCount)
        }

        if (RemoteConfigs.getBoolean("enable_positive_reprompt")) {
            // Example with offset 4 and period 3: swipes 4, 7, 10 and so on return true, while
            // swipes 5, 6 and 8 return false. The swipeCount > 0 check keeps an offset of 0 from
            // matching an unswiped count.
            return (swipeCount > 0 && swipeCount == firstPromptOffset) ||
                    ((swipeCount - firstPromptOffset) > 0 && (swipeCount - firstPromptOffset) % promptRepeatCount == 0)
        }

        return false
    }

    /**
     * Requires the remote switch on, the in-class flag for this dialog unset, and permission not
     * yet granted. Below API 33 permission counts as granted, so this is always false there.
     */
    private fun shouldShowNotificationPermission(): Boolean {
        return RemoteConfigs.getBoolean("notification_permission_onSwipe_enable") && !getDefaultPreferences().getBoolean(
            "is_notification_permission_dialog_shown",
            false
        ) && !isNotificationPermissionGranted()
    }

    /**
     * All four must hold: the feature is enabled, no review has been submitted, the user is a
     * promoter, and the re-prompt count is under its limit.
     */
    private fun shouldShowRePromptDialog(): Boolean {
        return RemoteConfigs.getBoolean("sidebar_enable_in_app_review") &&
                !getDefaultPreferences().getBoolean(
                    "is_in_app_review_submitted", false
                ) && isUserPromoter() && isRePromptCountNotExceed()
    }

    /**
     * Requires the feature enabled, repeats under the limit, the first prompt already shown, the
     * swipe count exactly at the stored trigger, and the review not recorded. The trigger defaults
     * to 3 when none has been stored.
     */
    private fun shouldShowRepeatInAppRating(swipeCount: Int): Boolean {
        return RemoteConfigs.getBoolean("sidebar_enable_in_app_review") &&
                getDefaultPreferences().getInt(
                    "in_app_rating_repeat_count", 0
            ) < RemoteConfigs.getInt("rating_prompt_repeat_limit") &&
                getDefaultPreferences().getBoolean(
                    "is_in_app_review_shown", false
                ) &&
                (swipeCount == getDefaultPreferences().getInt(
                    "next_rating_prompt_trigger_swipe_count", 3
            )) &&
                !getDefaultPreferences().getBoolean(
                    "is_in_app_review_recorded", false
                )
    }

    /**
     * Asynchronous: the new trigger is written on IO after the caller returns. Example: swipe 3
     * with a period of 5 stores 8.
     */
    private fun updateNextRepeatInterval(swipeCount: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Update the next repeat interval based on the repeat frequency constant
            val ratingRepeatPeriod = RemoteConfigs.getLong("rating_prompt_repeat_period").toInt()
            getDefaultPreferences().putInt(
                "next_rating_prompt_trigger_swipe_count",
                swipeCount + ratingRepeatPeriod
            )
        }
    }

    /**
     * Increments the stored repeat count and reports the new count as the event source. The first
     * repeat sends 1.
     */
    private fun updateRepeatCount() {
        viewModelScope.launch(Dispatchers.IO) {
            // Update the counter for repeated prompt frequency
            val inAppReviewRepeatCount =
                getDefaultPreferences().getInt(
                    "in_app_rating_repeat_count", 0
            )
            getDefaultPreferences().putInt(
                "in_app_rating_repeat_count", inAppReviewRepeatCount + 1
            )
            pushAnalyticsEvent(eventName = "rating_prompt_repeated", source = inAppReviewRepeatCount + 1)
        }
    }

    /**
     * Runs on viewModelScope's main dispatcher. An empty app list leaves the shortcuts queued for
     * updateAllAppsList to retry. Otherwise it copies the queued items in rank order and posts the
     * copy. The map is not cleared, so calling again posts the same items again.
     */
    fun addAllPendingShortCuts() {
        viewModelScope.launch {
            LogUtils.debug(SHORTCUT_TAG, "all apps size" + getAllApplications().size)
            if (getAllApplications().isEmpty()) {
                pendingShorcutAdding = true
                return@launch
            }
            val pendingShortcutItems= ArrayList<ItemInfo>()
            pendingShortcutItems.addAll(getShortCutsMap().values)
            pendingShorcutAdding=false

            setHomeScreenPopularAppsCount(getShortCutsMap().size)
            LogUtils.debug(SHORTCUT_TAG, "pending shortcut size" + pendingShortcutItems.size)
            _addHomeScreenPopularAppsShortcuts.postValue(pendingShortcutItems)
        }
    }

    /**
     * Builds the item now but only queues it; nothing reaches the UI until addAllPendingShortCuts
     * posts the map. shortcutId is narrowed to Int with toInt, which keeps only its low 32 bits.
     */
    fun addPendingHomeScreenShortCut(
        displayName: String,
        customIntent: Intent,
        icon: Bitmap,
        shortcutId: Long,
        isAddingShortcutAgain: Boolean,
        rank: Int
    ) {
        val itemInfo: WorkspaceItemInfo = WorkspaceItemInfo()
        itemInfo.id = shortcutId.toInt()
        itemInfo.title = displayName
        itemInfo.intent = customIntent
        itemInfo.isAddingAgain = isAddingShortcutAgain
        itemInfo.iconBitmap = icon
        shortCutsMap[rank] =itemInfo
    }

    /**
     * Posts queued shortcuts only after the sidebar intro has been shown and while popular apps
     * have not yet been marked added.
     */
    fun addShortcutFromNewIntent() {
        viewModelScope.launch {
            if (getDefaultPreferences().getBoolean(
                    "sidebar_intro_shown", false)
                && !getDefaultPreferences().getBoolean(
                    "homescreen_popular_apps_added", false)) {
                addAllPendingShortCuts()
            }
        }
    }

    fun checkAbConfigChange() {
        viewModelScope.launch {
            com.android.launcher3.checkAbConfigChange()
        }
    }

    /**
     * Does nothing when no deferred deeplink is stored or when j_2.s() returns true. Otherwise it
     * posts the link with the stored onboarding variant and then calls j_2.x(). The link is read a
     * second time before posting, and j_2.x() runs even if that read returns null.
     */
    fun checkAdjustDeferredDeeplink() {
        viewModelScope.launch {
            if (DataStorePrefs.getString("pref_deferred_deeplink", null) == null) {
                return@launch
            }
            if (j_2.s()) {
                return@launch
            }
            val onboardingVariant = DataStorePrefs.getInt("onboarding_variant")
            LogUtils.debug("AdjustIntegration", "isDeferredDeeplinkPending? yes")
            val deferredDeeplink = DataStorePrefs.getString("pref_deferred_deeplink", null)
            if (deferredDeeplink != null) {
                _handleMinusOneDeferredDeeplInk.postValue(Pair(deferredDeeplink, onboardingVariant))
            }
            j_2.x()
        }
    }

    /**
     * A set is_in_app_update_shown flag is cleared and this run ends. After onActivityResult sets
     * the flag, the next check is skipped and the one after runs normally. Parsing or lookup
     * errors, including an empty config string that Gson turns into null, end in the catch block.
     */
    fun checkAppUpdate(appUpdateManager: AppUpdateManager) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                if (getDefaultPreferences().getBoolean("is_in_app_update_shown", false)) {
                    setInAppUpdateShown(false)
                    return@launch
                }
                if (RemoteConfigs.getBoolean("enable_in_app_update") && updateInstallStatus != 6
                    && updateInstallStatus != 2
                ) {
                    val type = object : TypeToken<List<Int>>() {}.type
                    val immediateUpdateVersionCodes: List<Int> =
                        Gson().fromJson(RemoteConfigs.getString("versioncodes_for_immediate_update"), type)
                    val flexibleUpdateVersionCodes: List<Int> =
                        Gson().fromJson(RemoteConfigs.getString("versioncodes_for_flexible_update"), type)
                    var isUpdateRequired = false
                    val updateType: Int
                    // The immediate list takes precedence: a code in both lists gives updateType
                    // 1. The flexible list alone gives 0. Neither gives -1 with isUpdateRequired
                    // false, so no flow starts.
                    if (immediateUpdateVersionCodes.contains(85)) {
                        isUpdateRequired = true
                        updateType = 1
                    } else if (flexibleUpdateVersionCodes.contains(85)) {
                        updateType = 0
                        isUpdateRequired = true
                    } else {
                        updateType = -1
                    }
                    LogUtils.info(TAG, "versioncodes_for_immediate_update values - $immediateUpdateVersionCodes")
                    LogUtils.info(TAG, "versionCodesForFlexibleUpdate values - $flexibleUpdateVersionCodes")
                    val appUpdateInfoTask = appUpdateManager.appUpdateInfo
                    // Captured as a val so that the listener, which runs later, uses the decision
                    // made here.
                    val shouldStartUpdate = isUpdateRequired
                    // The listener runs after this try block has finished, so exceptions inside it
                    // are not caught here. Only success is handled; a failed info task posts
                    // nothing. The flow is posted only when an update is required, availability
                    // equals 2, and the chosen type is allowed.
                    appUpdateInfoTask.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
                        if (shouldStartUpdate && appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(updateType)) {
                            _startUpdateFlowData.postValue(StartUpdateFlow(appUpdateInfo, updateType))
                            EventLogger.logEvent(CustomAnalyticsEvent.Event.newEvent("popup_shown"))
                        } else {
                            LogUtils.info(TAG, "App update not available")
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtils.error(TAG, "Exception at checkAppUpdate " + e.message)
            }
        }
    }

    /**
     * Which caches go depends on two flags. Both off clears the whole cache. Only weather
     * preloading on clears all but the weather ad units. Only Minus One preloading on destroys ads
     * under the weather unit ids. Both on clears nothing. Empty unit ids are never added.
     */
    fun clearAdsPreloadingCache() {
        viewModelScope.launch {
            // Only the second branch below uses this list; the third branch rebuilds its own unit
            // ids.
            val adUnitIds = ArrayList<String>()
            if (RemoteConfigs.getBoolean("platform_weather_screen_preloading_ads_enable")) {
                val topSpotAdUnitId = RemoteConfigs.getString("weather_widget_preload_top_spot_ad_unit_id")
                if (topSpotAdUnitId.length > 0) {
                    adUnitIds.add(topSpotAdUnitId)
                }
                val infeedAdUnitId = RemoteConfigs.getString("weather_widget_preload_infeed_ad_unit_id")
                if (infeedAdUnitId.length > 0) {
                    adUnitIds.add(infeedAdUnitId)
                }
            }
            if (!isMinusOneAdsPreloadingEnabled()
                && !RemoteConfigs.getBoolean("platform_weather_screen_preloading_ads_enable")
            ) {
                AdsCache.clearCache()
            } else if (!isMinusOneAdsPreloadingEnabled()
                && RemoteConfigs.getBoolean("platform_weather_screen_preloading_ads_enable")
            ) {
                AdsCache.clearCache(adUnitIds)
            } else if (isMinusOneAdsPreloadingEnabled()
                && !RemoteConfigs.getBoolean("platform_weather_screen_preloading_ads_enable")
            ) {
                // For each non-empty weather unit id, collects the matching cache keys into
                // cacheKeys, then destroys each collected ad.
                val cacheKeys = ArrayList<String>()
                for (adUnitId in listOf(
                    RemoteConfigs.getString("weather_widget_preload_top_spot_ad_unit_id"),
                    RemoteConfigs.getString("weather_widget_preload_infeed_ad_unit_id")
                )) {
                    if (adUnitId.length > 0) {
                        AdsCache.collectCacheKeys(adUnitId, true, cacheKeys)
                    }
                }
                for (cacheKey in cacheKeys) {
                    AdsCache.destroyAd(cacheKey)
                }
            }
        }
    }

    /**
     * Writes synchronously on the caller's thread; hideAppDefaultNotification sets the same flag
     * from IO.
     */
    fun clearHomeButtonClickPreference() {
        getDefaultPreferences().putBoolean("isHomeButtonClicked", false)
    }

    fun destroyAllAdsIfExpired() {
        viewModelScope.launch {
            com.android.launcher3.destroyAllAdsIfExpired()
        }
    }

    /**
     * Parses a JSON list of day numbers from remote config. Any exception, including an empty
     * string that Gson turns into null, leaves [3, 7] and logs a fetch-failure event.
     */
    fun fetchInAppReviewDays() {
        viewModelScope.launch(Dispatchers.IO) {
            inAppReviewDialogInterval = try {
                val type = object : TypeToken<List<Long>>() {}.type
                Gson().fromJson(FirebaseRemoteConfig.getInstance().getString("show_in_app_review_dialog_days"), type)
            } catch (e: Exception) {
                LogUtils.warn(TAG, "getInAppReviewDays()", "Exception while in app review " + e.message)
                EventLogger.logEvent(
                    CustomAnalyticsEvent.Event.newEvent("rating_dialog_days_remote_config_fetch_failed")
                        .addProperty("eventsrc", "MinusOne")
                )
                arrayListOf(3L, 7L)
            }
        }
    }

    /**
     * One-time event: the flag is set before sending, so a failed send is not retried.
     */
    fun fireFontSizeEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            if (!getDefaultPreferences().getBoolean("is_font_size_event_sent", false)) {
                getDefaultPreferences().putBoolean("is_font_size_event_sent", true)
                val fontScale = getContext().resources.configuration.fontScale
                CommonUtils.sendEvent("font_size_set", fontScale)
            }
        }
    }

    fun fireLauncherActEvent(intent: Intent?) {
        viewModelScope.launch(Dispatchers.IO) {
            com.android.launcher3.fireLauncherActEvent(intent, this@LauncherViewModel)
        }
    }

    /**
     * Reports a conversion only if the chooser was shown within the last 30,000 ms. A call 20 s
     * after showing fires; a call after 40 s does not. The time is then reset to 0 in every case,
     * so later calls, or a time never stored, never fire.
     */
    fun firePluConverted() {
        viewModelScope.launch(Dispatchers.IO) {
            val chooserShownTime = getDefaultPreferences().getLong("chooser_shown_time", 0L)
            val chooserShownCount = getDefaultPreferences().getInt("chooser_shown_count", 1)
            val chooserType = getDefaultPreferences().getString("chooser_type", "Primary")
            if (chooserShownTime > 0L && System.currentTimeMillis() - chooserShownTime <= CHOOSER_PLU_CONVERT_EVENT_TIME) {
                pushAnalyticsEvent(
                    null, "Homescreen_Chooser_PLU_Converted", null, chooserType,
                    chooserShownCount.toString(), null, null
                )
            }
            getDefaultPreferences().putLong("chooser_shown_time", 0L)
        }
    }

    fun flushAllEvents(uninstall: Boolean) {
        viewModelScope.launch {
            com.android.launcher3.flushAllEvents(uninstall, this@LauncherViewModel)
        }
    }

    fun getAddHomeScreenPopularAppsShortcuts(): LiveData<List<ItemInfo>> = _addHomeScreenPopularAppsShortcuts

    /**
     * Posts the stored widget id list only when the JSON is present and parses to a non-empty
     * list.
     */
    fun getAddedWidgetIds() {
        viewModelScope.launch(Dispatchers.IO) {
            val widgetIds = DataStorePrefs.getString("weather_widget_ids", null)
            if (widgetIds != null) {
                val widgetIdList = getMoshi()
                    .adapter<List<Int>>(Types.newParameterizedType(List::class.java, Int::class.javaObjectType))
                    .fromJson(widgetIds)
                if (widgetIdList != null && widgetIdList.isNotEmpty()) {
                    val savedWidgetIds = getMoshi()
                        .adapter<List<Int>>(Types.newParameterizedType(List::class.java, Int::class.javaObjectType))
                        .fromJson(widgetIds)
                    if (savedWidgetIds != null) {
                        _savedWidgetsLiveData.postValue(savedWidgetIds)
                    }
                }
            }
        }
    }

    fun getAppInstallStateData(): LiveData<InstallState> = _appInstallStateData

    fun getCurrentVersionCode(): Int {
        return getDefaultPreferences().getInt("app_version_code", 0)
    }

    /**
     * Counts whole calendar days in the system time zone, not 24-hour periods. An install at 23:59
     * yesterday gives 1 at 00:01 today. With no stored install time, the date falls back to the
     * 1970 epoch and the count is very large.
     */
    fun getDaysAfterInstall(): Long {
        val installDate = getDefaultPreferences().getLong("app_install_time", 0)
        val currentDate = LocalDate.now()
        val date: LocalDate = Instant.ofEpochMilli(installDate).atZone(ZoneId.systemDefault()).toLocalDate()
        return ChronoUnit.DAYS.between(date, currentDate)
    }


    fun getHandleMinusOneDeferredDeeplInk(): LiveData<Pair<String, Int>> = _handleMinusOneDeferredDeeplInk


    /**
     * Returns null when the question id has no entry in the answers map.
     */
    fun getHelpAnswer(questionId: String, context: Context): List<Model>? {
        return HelpAnswers.getAnswersMap(context)[questionId]
    }

    /**
     * Any item that is not a WorkspaceItemInfo is attributed to the app drawer.
     */
    fun getHelpSectionSource(itemInfo: ItemInfo): String {
        return if (itemInfo is WorkspaceItemInfo) "Homescreen Longpress"
        else "Appdrawer Longpress"
    }

    fun getHomeScreenPopularAppsCount(): Int = homeScreenPopularAppsCount

    fun getInstallStateUpdatedListener(): InstallStateUpdatedListener = installStateUpdatedListener

    fun getManager(): ReviewManager = manager


    /**
     * Returns 0 when no previous version code has been stored.
     */
    fun getPreviousVersionCode(): Int {
        return getDefaultPreferences().getInt("prev_app_vern_code", 0)
    }


    /**
     * The value comes straight from remote config; this class does not interpret it.
     */
    fun getRatingDialogType(): Int = RemoteConfigs.getInt("Five_Star_Ratings_Type")

    fun getRedirectToMinusOne(): LiveData<Boolean> = _redirectToMinusOne

    fun getReviewInfo(): LiveData<ReviewInfo> = _reviewInfo

    fun getSavedWidgetsLiveData(): LiveData<List<Int>> = _savedWidgetsLiveData

    fun getShortCutsMap(): TreeMap<Int, ItemInfo> = shortCutsMap

    fun getShowInAppReviewAtDayData(): LiveData<String> = _showInAppReviewAtDayData

    fun getShowInAppReviewData(): LiveData<Boolean> = _showInAppReviewData
    fun getShowInAppReviewDialog(): LiveData<Boolean> = _showInAppReviewDialog
    fun getShowInAppReviewRePromptDialog(): LiveData<Pair<Boolean, Triple<String, String, String>>> = _showInAppReviewRePromptDialog
    fun getShowNotificationPermission(): LiveData<Boolean> = _showNotificationPermission
    fun getStartUpdateFlowData(): LiveData<StartUpdateFlow> = _startUpdateFlowData

    /**
     * Compares only the language part of the default locale, such as "en" for en-US. An
     * unsupported language returns an empty string, not null.
     */
    fun getSupportedDeviceLanguage(supportedLanguages: List<String>): String {
        val deviceLanguage = Locale.getDefault().getLanguage()
        if (supportedLanguages.contains(deviceLanguage)) {
            return deviceLanguage
        }
        return ""
    }

    fun getUninstallData(): LiveData<Boolean> = _uninstallData

    /**
     * Looks up the widget's screen on IO and posts the id for observers.
     */
    fun getWidgetAddedScreen(
        modelWriter: ModelWriter,
        appWidgetId: Int
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val widgetScreenId = modelWriter.getScreenIdForWidget(appWidgetId)
            LogUtils.debug(TAG, "getWidgetAddedScreen widgetScreenId -$widgetScreenId")
            _widgetScreenIdLivedata.postValue(widgetScreenId)
        }
    }

    /**
     * Returns the live map, not a copy. storeWidgetAndWorkspcePosition clears and refills this
     * same instance.
     */
    fun getWidgetIdsMap(): HashMap<Int, Int> {
        return widgetIdsMap
    }

    fun getWidgetScreenIdLivedata(): LiveData<Int> = _widgetScreenIdLivedata



    /**
     * A successful flow marks the review submitted. That blocks launchInAppReview and the re-prompt
     * from then on. A failure is only logged.
     */
    fun handleLaunchReviewFlow(flow: Task<Void>, tag: String) {
        // Logs the completion event before marking the review submitted in preferences.
        flow.addOnSuccessListener { _ ->
            LogUtils.debug(tag, "The flow has finished")
            pushAnalyticsEvent("rating_in_app_rating_action_completed")
            getDefaultPreferences().putBoolean("is_in_app_review_submitted", true)
        }
        flow.addOnFailureListener { exception: Exception ->
            LogUtils.debug(tag, "The flow got failed " + (exception.message ?: ""))
            pushAnalyticsEvent("rating_in_app_rating_api_failure")
        }
    }

    /**
     * Stores the force value as isHomeButtonClicked before delegating, so the package-level
     * function reads the updated flag.
     */
    fun hideAppDefaultNotification(force: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            getDefaultPreferences().putBoolean("isHomeButtonClicked", force)
            com.android.launcher3.hideAppDefaultNotification(force, this@LauncherViewModel)
        }
    }

    /**
     * Returns the value computed by the last setCurrentLauncherMode(callback) run, and false
     * before any run.
     */
    override fun isDefaultLauncher(): Boolean {
        return isDefaultHome
    }

    fun isFiveStarRatingShown() =
        getDefaultPreferences()
            .getBoolean("five_star_rating_trigger_shown", false)

    fun isFlavourShortcutUpdated() =
        getDefaultPreferences()
            .getBoolean("pref_flavour_shortcut_updated", false)


    fun isHomeButtonClicked(): Boolean {
        return getDefaultPreferences().getBoolean("isHomeButtonClicked", false)
    }

    /**
     * Added for determining whether all apps is imported from third party launcher
     */
    fun isImportSuccessFull(): Boolean {
        // Casts the provider's preferences to AppPreferences; a store of any other type throws
        // ClassCastException here.
        val isImportSuccessFull = (PreferenceProvider.getInstance(context).preferences as AppPreferences)
            .getBoolean("import_from_third_party_launchers", false)
        LogUtils.debug(TAG, "isImport SuccessFull? -$isImportSuccessFull")
        return isImportSuccessFull
    }

    fun isOnBoardingInterrupted(): Boolean {
        return getDefaultPreferences().getBoolean("isOnBoardingInterrupted", false)
    }


    /**
     * Each scheme check compares the fixed text "teltavo" with a fixed name, ignoring case. The
     * result does not depend on the stored app_scheme value.
     */
    fun isSchemeCalculator(): Boolean {
        return "teltavo".equals("calculator", ignoreCase = true)
    }

    fun isSchemeCalendarHome(): Boolean {
        return "teltavo".equals("calendarhome", ignoreCase = true)
    }

    fun isSchemeClockHome(): Boolean {
        return "teltavo".equals("clockhome", ignoreCase = true)
    }

    fun isSchemeFlashlight(): Boolean {
        return "teltavo".equals("flashlight", ignoreCase = true)
    }

    fun isSchemeHoroscope(): Boolean {
        return "teltavo".equals("horoscope", ignoreCase = true)
    }

    private fun isSchemeMChat(): Boolean {
        return "teltavo".equals("mchat", ignoreCase = true)
    }

    fun isSchemeNotesHome(): Boolean {
        return "teltavo".equals("noteshome", ignoreCase = true)
    }

    fun isSchemeQrScanner(): Boolean {
        return "teltavo".equals("qrscanner", ignoreCase = true)
    }

    private fun isSidebarInAppReviewEnable(): Boolean {
        return RemoteConfigs.getBoolean("sidebar_enable_in_app_review")
    }

    fun isSidebarIntroCompleted(): Boolean =  getDefaultPreferences().getBoolean("sidebar_intro_complete",false)

    /**
     * Requests a review only for the calendar-home scheme or a promoter who has not yet submitted.
     * It reads preferences on the caller's thread, which is IO when reached from
     * pushOnBoardingRelatedEvent.
     */
    fun launchInAppReview(tag: String) {
        if ((isSchemeCalendarHome() || getDefaultPreferences().getBoolean("isPromoter", false))
            && !getDefaultPreferences().getBoolean("is_in_app_review_submitted", false)
        ) {
            requestForInAppReview(tag)
        } else {
            LogUtils.debug(tag, "User is not promoter or review is already submitted !")
        }
    }

    fun markFiveStarRatingShown() {
        viewModelScope.launch(Dispatchers.IO) {
            getDefaultPreferences().putBoolean(
                "five_star_rating_trigger_shown",
                true
            )
        }
    }

    fun markOnBoardingCompleted() {
        viewModelScope.launch(Dispatchers.IO) {
            getDefaultPreferences().putBoolean("isOnBoardingInterrupted", false)
        }
    }

    /**
     * This function must be called after searchbar widget added . this flag is used for one-time check.
     * Once widget is added , do not need to check further
     */
    fun markSearchBarWidgetAdded(isSearchBarAdded: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            getDefaultPreferences()
                .putBoolean("is_search_widget_already_added", isSearchBarAdded)
        }
    }

    /**
     * Unlike its neighbours, this writes synchronously on the caller's thread.
     */
    fun markSearchBarWidgetError(isSearchBarWidgetError: Boolean) {
        LogUtils.debug("##NATIVE##", "---- markSearchBarWidgetError")
        getDefaultPreferences()
            .putBoolean("search_widget_space_unavailable", isSearchBarWidgetError)
    }

    /**
     * Only flushes queued shortcuts. It sets no intro preference, so shortcuts still need a
     * non-empty app list to be posted.
     */
    fun markSidebarIntroFinished() {
        addAllPendingShortCuts()
    }


    /**
     * Only request code 667 is handled. Any result code other than -1 logs update_failure with
     * status 5, matching the listener's failure event. The shown flag is set for every result, so
     * the next checkAppUpdate is skipped once.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 667) {
            if (resultCode != -1) {

                EventLogger.logEvent(
                    CustomAnalyticsEvent.Event.newEvent("update_failure")
                        .addProperty("strvalue", 5)
                        .addProperty("strvalue2", "3.11.0")
                )
                LogUtils.info(TAG, "install status update_failure")
            }
            setInAppUpdateShown(true)
        }
    }

    /**
     * Uses the same Homescreen-or-Appdrawer split as getHelpSectionSource, but with shorter source
     * labels.
     */
    fun onClickShortcutHelpPage(itemInfo: ItemInfo) {
        pushAnalyticsEvent(
            eventName = "Longpress_Menu_HelpOption_Clicked",
            source = if (itemInfo is WorkspaceItemInfo) "Homescreen" else "Appdrawer"
        )
    }

    fun onClickShortcutHelpResetPage(itemInfo: ItemInfo) {
        pushAnalyticsEvent(
            eventName = "Longpress_Menu_ResetOption_Clicked",
            source = if (itemInfo is WorkspaceItemInfo) "Homescreen" else "Appdrawer"
        )
    }

    /**
     * Runs the search first so that the returned URI string can be included in the search count
     * event.
     */
    fun onSearchTheWeb(search: String, searchSource: String, eventSource: String) {
        viewModelScope.launch {
            val uriString = SearchUtils.search(getContext(), search, searchSource, "text", false, eventSource)

            EventLogger.pushSearchCountEvent2(
                search, -1, "text", "web", searchSource, EventLogger.getPartnerType(getContext()),
                SearchUtils.getSearchProvider(getContext()).name, uriString, eventSource
            )
        }
    }

    /**
     * Fills every other field of the six-argument overload with null.
     */
    fun pushAnalyticsEvent(actionEvent: String) {
        pushAnalyticsEvent(null, actionEvent, null, null, null, null)
    }

    /**
     * The shown count defaults to 1 when no chooser display has been stored.
     */
    fun pushChooserDismiss() {
        viewModelScope.launch(Dispatchers.IO) {
            val chooserShownCount = getDefaultPreferences().getInt("chooser_shown_count", 1)

            EventLogger.logEvent(
                CustomAnalyticsEvent.Event.newEvent("Homescreen_Chooser_Dismiss")
                    .addProperty("strvalue", "Fallback")
                    .addProperty("strvalue2", chooserShownCount)
            )
        }
    }

    fun pushLauncherOnCreateCalledEvent() {
        pushAnalyticsEvent("launcher_on_create_called")
    }

    /**
     * Debounced, so swipes within 500 ms of the last accepted one are ignored. After the delegate
     * runs, it adds one to sidebar_swipe_count, the counter runSwipeCountBasedOperations also
     * advances. Remote mode 1 requests a review on the very first swipe, mode 2 runs the day-2
     * flow, and other values skip this step. checkAndShowInAppRating then runs with the new count.
     */
    fun pushOnBoardingRelatedEvent() {
        invokeFunctionWithDebounce {
            viewModelScope.launch(Dispatchers.IO) {
                com.android.launcher3.pushOnBoardingRelatedEvent(this@LauncherViewModel)
                if (isSidebarInAppReviewEnable()) {
                    // Update the swipe count
                    val sidebarSwipeCount =
                        getDefaultPreferences().getInt(
                            "sidebar_swipe_count", 0
                        ).plus(1)
                    getDefaultPreferences().putInt(
                        "sidebar_swipe_count", sidebarSwipeCount
                    )

                    // Trigger in-app review if conditions are met
                    when (RemoteConfigs.getInt("platform_minus_one_enable_in_app_rating")) {
                        1 -> if (sidebarSwipeCount == 1) launchInAppReview(TAG)
                        2 -> inAppSecondDaySwipeRightFlow()
                    }

                    checkAndShowInAppRating(sidebarSwipeCount)
                }
            }
        }
    }

    /**
     * One-time: the onboarding-complete flag is set before the event, so later calls send nothing.
     * Either welcome-origin screen maps to "WelcomeScreen"; any other value, including the empty
     * default, maps to "FallbackScreen".
     */
    fun pushPluConvertedEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            val preferences = PreferenceProvider.getInstance(getContext()).preferences as AppPreferences

            if (!preferences.getBoolean("is_on_boarding_complete", false)) {
                preferences.putBoolean("is_on_boarding_complete", true)

                val fromScreen = getDefaultPreferences().getString(
                    "Onboarding_screen_pref", ""
                )

                val getFromScreenValue = if (fromScreen == OnboardingScreen.EXIT_PLU_CONVERT_FROM_WELCOME.screenName
                    || fromScreen == OnboardingScreen.SETTING_SCREEN_FROM_WELCOME.screenName
                ) {
                    "WelcomeScreen"
                } else {
                    "FallbackScreen"
                }

                EventLogger.logEvent(
                    CustomAnalyticsEvent.Event.newEvent("Onboarding_SettingScreen_PLU_Converted")
                        .addProperty("strvalue", getFromScreenValue)
                )
            }
        }
    }

    /**
     * The long-press check is tested first, so an item matching both checks only logs the menu
     * event and flushes. An item matching neither sends nothing.
     */
    fun pushShortcutMenuEvent(itemInfo: ItemInfo) {

        if (ShortcutMenuUtils.isLongPressMenuItem(context, itemInfo)) {
            pushAnalyticsEvent(
                eventName = "Longpress_Menu_Opened",
                source = if (itemInfo is WorkspaceItemInfo) "Homescreen" else "Appdrawer"
            )
            flushAllEvents(false)

        } else if(ShortcutMenuUtils.isPopularAppItem(context, itemInfo)) {

            pushAnalyticsEvent(eventName = "homescreen_popular_apps_longpress_click", source = context.getString(
                R.string.homescreen_popular_apps_folder_name), categoryName = ShortcutMenuUtils.getPopularAppName(itemInfo))
        }

    }

    fun refreshRemoteConfigs() {
        LogUtils.debug(TAG, "remote config updating..")
        LogUtils.error("SPECTRUM", "LauncherViewModel: refreshRemoteConfigs()")
        viewModelScope.launch(Dispatchers.IO) {
            com.android.launcher3.refreshRemoteConfigs()
        }
    }

    /**
     * Removes by equality, so any entry equal to one in items is dropped.
     */
    fun removeFromAllAppsList(items: ArrayList<AppInfo>) {
        getAllApplications().removeAll(items)
    }

    /**
     * Asynchronous. On success the ReviewInfo is posted for observers; on failure the error code
     * is logged when the exception is a ReviewException, and a failure event is sent either way.
     */
    fun requestForInAppReview(tag: String) {
        LogUtils.debug(tag, "Rating flow triggered!")
        pushAnalyticsEvent("rating_in_app_rating_api_called")
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                LogUtils.debug(tag, "Rating flow isSuccessful!")
                val reviewInfo = task.result
                _reviewInfo.postValue(reviewInfo)
            } else {
                if (task.exception is ReviewException) {
                    val exception = task.exception as ReviewException
                    LogUtils.debug(tag, "The flow got failed errorcode : " + exception.errorCode)
                }
                pushAnalyticsEvent("rating_in_app_rating_api_failure")
            }
        }
    }

    /**
     * This function is used to reset onboarding_state
     */
    fun resetOnboardingState() {
        getDefaultPreferences()
            .putString("Onboarding_screen_pref", OnboardingScreen.EXIT.screenName)
    }

    /**
     * Passes no argument, so the re-prompt counter is only read, not incremented. The day-2 flow
     * runs only in remote mode 2 and only when no re-prompt is due.
     */
    fun runGoogleReviewSwipeOperation() {
        if (isSidebarInAppReviewEnable()
            && RemoteConfigs.getInt("platform_minus_one_enable_in_app_rating") == 2
            && !shouldShowInAppRatingRePromptDialog()) {
            inAppSecondDaySwipeRightFlow()
        }
    }

    /**
     * Passes true, so each call counts one re-prompt swipe before deciding. The dialog texts come
     * from string resources. The shown count is updated separately by
     * updateInAppReviewRePromptCount.
     */
    fun runRePromptInAppReview() {
        viewModelScope.launch {
            if (shouldShowInAppRatingRePromptDialog(true)) {
                _showInAppReviewRePromptDialog.postValue(
                    Pair(
                        true, Triple(
                            getContext().resources.getString(R.string.positive_reprompt_dialog_heading),
                            getContext().resources.getString(R.string.positive_reprompt_dialog_description),
                            getContext().resources.getString(R.string.positive_reprompt_dialog_button)
                        )
                    )
                )
            }
        }

    }

    /**
     * Starts only if the rating feature is on or a notification prompt could be shown. The
     * increment and both checks then run together on IO, so each check sees the same new count.
     */
    fun runSwipeCountBasedOperations() {
        if (isSidebarInAppReviewEnable() || shouldShowNotificationPermission()) {
            viewModelScope.launch(Dispatchers.IO) {
                var sidebarSwipeCount = getDefaultPreferences()
                    .getInt("sidebar_swipe_count", 0)

                sidebarSwipeCount++

                // Update the swipe count
                getDefaultPreferences().putInt(
                    "sidebar_swipe_count", sidebarSwipeCount
                )
                // Check for the app rating
                checkAndShowInAppRating(sidebarSwipeCount)
                checkAndShowNotificationPermission(sidebarSwipeCount)
            }
        }
    }

    /**
     * Runs the function on the main thread after taskDelay ms. Clearing the view model before then
     * cancels it.
     */
    fun runTaskOnMainThread(function: () -> Unit, taskDelay: Long) {
        viewModelScope.launch(Dispatchers.Main) {
            delay(taskDelay)
            withContext(Dispatchers.Main) {
                function.invoke()
            }
        }
    }

    fun saveIsAppInForeground(isForeground: Boolean) {
        DataStorePrefs.putBoolean("is_app_in_foreground", isForeground)
    }

    fun setFlavourShortcutUpdated() {
        viewModelScope.launch(Dispatchers.Default) {
            getDefaultPreferences()
                .putBoolean("pref_flavour_shortcut_updated", true)
        }
    }

    fun setHomeScreenPopularAppsCount(homeScreenPopularAppsCount: Int) {
        this.homeScreenPopularAppsCount = homeScreenPopularAppsCount
    }

    fun setManager(manager: ReviewManager) {
        this.manager = manager
    }

    /**
     * Replaces the reference; later getWidgetIdsMap calls return the new map.
     */
    fun setWidgetIdsMap(widgetIdsMap: HashMap<Int, Int>) {
        this.widgetIdsMap = widgetIdsMap
    }

    /**
     * True until the sidebar intro is marked complete.
     */
    fun shouldDelayAddingShortcut(): Boolean {
        return !getDefaultPreferences().getBoolean("sidebar_intro_complete",false)
    }

    /**
     * The first call after creation always sends. Later calls send when
     * MiscUtils.shouldSendUserActive accepts the last send time. The date is updated before the
     * coroutine starts, so a quick second call does not send again.
     */
    fun shouldSendUserActive() {
        // when userActiveDate is null -> means user has just recently run the application
        if (userActiveDate == null || MiscUtils.shouldSendUserActive(userActiveDate!!)) {
            userActiveDate = Date()
            viewModelScope.launch(Dispatchers.Default) {
                // The event carries the screen PPI computed on Dispatchers.Default.
                val mobilePPIValue = DisplayUtils.getScreenPpi(getContext())

                pushAnalyticsEvent(
                    eventName = "currentstatus",
                    systemProperty = mapOf("mobile_ppi" to mobilePPIValue)
                )
            }
        }
    }

    /**
     * Redirects once, after onboarding completes and only when enabled. Setting both flags before
     * posting keeps later calls from posting again.
     */
    fun shouldShowDirectMinusOne() {
        viewModelScope.launch(Dispatchers.IO) {
            val preferences = PreferenceProvider.getInstance(getContext()).preferences as AppPreferences

            if (preferences.getBoolean("is_on_boarding_complete", false) &&
                !preferences.getBoolean("is_redirected_to_minus_one_after_welcome", false)
                && enableRedirectToMinusOneAfterWelcomeScreen()
            ) {
                preferences.putBoolean("sidebar_intro_shown", true)
                preferences.putBoolean("is_redirected_to_minus_one_after_welcome", true)

                _redirectToMinusOne.postValue(true)
            }
        }

    }

    /**
     * Both scheme checks compare fixed strings. With the "teltavo" scheme stored by
     * storeAppScheme, the result is false.
     */
    fun enableRedirectToMinusOneAfterWelcomeScreen(): Boolean {
       return isSchemeFlashlight() || isSchemeMChat()
    }

    /**
     * Stores the fixed scheme in the application-scoped preferences on IO.
     */
    fun storeAppScheme() {
        viewModelScope.launch(Dispatchers.IO) {
            (PreferenceProvider.getInstance(getContext().applicationContext).preferences as AppPreferences)
                .putString("app_scheme", "teltavo")
        }
    }

    /**
     * Serialized by widgetPositionsLock, so two widgets stored close together both keep their
     * entries. Each call clears the shared map, reloads the saved JSON map, sets or overwrites
     * this widget's entry and writes the whole map back. Example: saved {12=0} and a call with
     * (15, 2) stores {12=0, 15=2}.
     */
    fun storeWidgetAndWorkspcePosition(appWidgetId: Int, position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            widgetPositionsLock.withLock {
            getWidgetIdsMap().clear()
            val savedPositions = DataStorePrefs.getString("weather_widget_id_workspace_position", null)
            if (savedPositions == null) {
                getWidgetIdsMap()[appWidgetId] = position
            } else {
                val parameterizedType = Types.newParameterizedType(
                    Map::class.java, Int::class.javaObjectType, Int::class.javaObjectType
                )
                val positions: Map<Int, Int>? =
                    getMoshi().adapter<Map<Int, Int>>(parameterizedType).fromJson(savedPositions)
                if (positions != null) {
                    getWidgetIdsMap().putAll(positions)
                }

                getWidgetIdsMap()[appWidgetId] = position
            }
            DataStorePrefs.putString(
                "weather_widget_id_workspace_position",
                getMoshi().adapter<Map<Int, Int>>(
                    Types.newParameterizedType(
                        Map::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType
                    )
                ).toJson(
                    getWidgetIdsMap()
                )
            )
            }
        }
    }

    /**
     * Replaces the shared list in place, then retries queued shortcuts only while they are still
     * pending, popular apps are not yet added, and the sidebar intro has been shown.
     */
    fun updateAllAppsList(allApps: ArrayList<AppInfo>) {
        getAllApplications().clear()
        getAllApplications().addAll(allApps)
        LogUtils.debug(SHORTCUT_TAG, "isShortcuts pending$pendingShorcutAdding")
        if (!getDefaultPreferences()
            .getBoolean("homescreen_popular_apps_added", false)
            && pendingShorcutAdding
            && getDefaultPreferences()
                .getBoolean("sidebar_intro_shown", false)
        ) {
            addAllPendingShortCuts()
        }

    }

    /**
     * Writes the handler's toString form to both the swipe-up and the dock swipe-up gesture
     * preferences. The safe call skips the write if the editor is null.
     */
    fun updateAppDrawerSwipeGestures(handler: OpenDrawerGestureHandler) {
        viewModelScope.launch {
            (Utilities.getLawnchairPrefs(getContext()).sharedPrefs.edit() as SharedPreferences.Editor?)?.apply {
                putString("pref_gesture_swipe_up", handler.toString())
                putString("pref_gesture_dock_swipe_up", handler.toString())
            }?.apply()
        }
    }

    /**
     * Adds one for each call, not for each elapsed day, and mirrors the new total into a Firebase
     * user property.
     */
    fun updateDaysInPermanentMode() {
        viewModelScope.launch(Dispatchers.IO) {
            FirebaseAnalytics.getInstance(getApplication<Application>()).setUserProperty("is_in_permanent_mode","true")
            val days = getDefaultPreferences()
                .getInt("days_in_permanent_mode", 0)
            getDefaultPreferences()
                .putInt("days_in_permanent_mode", days + 1)
            FirebaseAnalytics.getInstance(getApplication<Application>()).setUserProperty("days_in_permanent_mode",(days+1).toString())
        }
    }

    /**
     * Like updateDaysInPermanentMode, this counts calls and mirrors the total into Firebase.
     */
    fun updateDaysSinceInstall() {
        viewModelScope.launch(Dispatchers.IO) {
            val days = getDefaultPreferences()
                .getInt("days_since_install", 0)
            getDefaultPreferences()
                .putInt("days_since_install", days + 1)
            FirebaseAnalytics.getInstance(getApplication<Application>()).setUserProperty("days_since_install",(days+1).toString())
        }
    }

    /**
     * On devices without dock search support the preference is left unchanged.
     */
    fun updateDockSearchPref(status: Boolean) {
        if (CommonUtils.isDockSearchSupported(getApplication<Application>())) {
            LauncherPrefs.getInstance(getApplication<Application>())
                .dockSearchEnabled = status
        }
    }

    /**
     * The count raised here is what isRePromptCountNotExceed compares against
     * positive_reprompt_limit.
     */
    fun updateInAppReviewRePromptCount() {
        viewModelScope.launch(Dispatchers.IO) {
            val positiveRePromptCount =
                getDefaultPreferences().getInt(
                    "reprompt_dialog_shown_count", 0
                )

            getDefaultPreferences().putInt(
                "reprompt_dialog_shown_count",
                positiveRePromptCount + 1
            )
        }

    }

    fun updateScreenActiveState(state: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            getDefaultPreferences().putBoolean(
                "launcher_screen_active",
                state
            )
        }
    }

    companion object {

        /** The app-update receiver hands each install state to the view model's listener. */
        @JvmStatic
        fun onInstallStateUpdated(viewModel: LauncherViewModel, state: InstallState) {
            viewModel.installStateUpdatedListener.onStateUpdate(state)
        }

        internal const val TAG = "LauncherViewModel"
        const val SHORTCUT_TAG = "all_shortcuts"
        /**
         * Minimum gap in ms between actions accepted by invokeFunctionWithDebounce.
         */
        const val DEBOUNCE_TIME = 500L
        const val HOTWORDS_LOAD_DELAY = 500L
        const val WIDGET_ADS_LOAD_DELAY = 200L
        /**
         * Conversion window in ms used by firePluConverted, which is 30 seconds.
         */
        const val CHOOSER_PLU_CONVERT_EVENT_TIME = 30000L
        const val DEFAULT_REPEAT_PROMPT = 3

        const val FLUSH_ACTION_TIME = 500L

    }

}
