package com.android.launcher3;

import com.android.launcher3.states.InternalStateHandler;
import com.welrovan.android.teltavo.presentation.home.TeltaVoView;
import ch.android.launcher.LawnchairLauncher;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.view.View;
import android.widget.RemoteViews;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import android.view.ViewGroup;

import com.android.launcher3.LauncherSettings.Favorites;
import com.android.launcher3.allapps.AllAppsContainerView;
import com.android.launcher3.privatespace.PrivateProfileReceiver;
import com.android.launcher3.dragndrop.DragLayer;
import com.android.launcher3.inappreview.InAppReviewDialogFragment;
import com.android.launcher3.inappreview.InAppReviewRePromptBottomSheet;
import com.android.launcher3.offboarding.OffboardingActivity;
import com.android.launcher3.offboarding.OffboardingType;
import com.android.launcher3.folder.Folder;
import com.android.launcher3.wallpaper.WallpaperDownloadWorker;
import com.android.launcher3.model.ModelWriter;
import com.android.launcher3.notch.NotchManager;
import com.android.launcher3.notch.NotchManagerImpl;
import com.android.launcher3.touch.ItemClickHandler;
import com.android.launcher3.util.IntArray;
import com.android.launcher3.util.ItemInfoMatcher;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import animation.HomeAnimationManager;
import com.welrovan.android.sidebar.LocalizationChangeListener;
import animation.PrefsHolder;
import app.homescreen.DesktopCoordinateManager;
import app.homescreen.HomeScreenListener;
import app.homescreen.HomeScreenManager;

import java.lang.ref.WeakReference;

import logging.Logger2;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import remoteconfig.RemoteConfigStaleRefreshEvent;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The home screen: pages of app icons over the wallpaper with the hotseat below, filled by the
 * launcher model.
 */
public class Launcher extends BaseDraggingActivity implements LauncherModel.Callbacks, LauncherStateManager.StateListener, HomeScreenListener {
    private static WeakReference<Launcher> sLauncher = new WeakReference<>(null);
    private static final int REQUEST_OFFBOARDING = 1300;
    /** The in-app update flow's request code, whose result the view model takes. */
    private static final int REQUEST_APP_UPDATE = 667;
    /** DefaultHomeChooser.requestHomeRole asks for the home role under this code. */
    private static final int REQUEST_HOME_ROLE = 24543;

    private LauncherModel mModel;
    private LauncherStateManager mStateManager;
    private ModelWriter mModelWriter;
    private DragLayer mDragLayer;
    private Workspace mWorkspace;
    private Hotseat mHotseat;
    private AllAppsContainerView mAppsView;
    /**
     * Set when the root shows a wallpaper that is being applied; the root's background is taken
     * away once the system reports the new wallpaper.
     */
    public boolean shouldResetBackground;
    /** Notes when the private space is unlocked, so the drawer can scroll to its tab. */
    private PrivateProfileReceiver mPrivateProfileReceiver;
    /** The home screen's prompts, counters and events (review, update, notifications, retention). */
    private LauncherViewModel mLauncherViewModel;
    /** Play's in-app updates: checked on each resume, install states go to the view model. */
    private AppUpdateManager mAppUpdateManager;
    /** Prepares the home screen once the model has loaded: wallpaper shortcut, weather widget, the configured shortcuts. */
    private HomeScreenManager mHomeScreenManager;
    /** The sidebar (the -1 screen) and the host of its page. */
    public LauncherSidebar sidebar;
    /** Set while the notch is dragged up or down, so that drag opens no sidebar. */
    public boolean isSideBarDragging;
    /** The band the notch may be dragged in: its distance from the screen's top and bottom. */
    public int topOffset_sidebar;
    public int bottomOffset_sidebar;
    private NotchManager mNotchManager;
    /** The home screen's animation flags and the tutorial callback. */
    private HomeAnimationManager mHomeAnimationManager;
    private final ActivityResultLauncher<String> mNotificationPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> { });
    /** Once a calendar day while the launcher runs: the day counters (in permanent mode only while the default home). */
    private final DayChangedReceiver mDayChangedReceiver = new DayChangedReceiver() {
        @Override
        public void onDayChanged() {
            mLauncherViewModel.updateDaysSinceInstall();
            if (mLauncherViewModel.isDefaultLauncher()) mLauncherViewModel.updateDaysInPermanentMode();
        }
    };
    private final BroadcastReceiver mWallpaperChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (shouldResetBackground) {
                shouldResetBackground = false;
                findViewById(R.id.launcher).setBackground(null);
            }
        }
    };

    /** The app-list entry that opens this launcher (an empty intent before the app state exists). */
    public static Intent getLauncherIntent() {
        LauncherAppState app = LauncherAppState.getInstanceNoCreate();
        return app == null ? new Intent()
                : app.getContext().getPackageManager().getLaunchIntentForPackage(app.getContext().getPackageName());
    }

    /** The launcher that is running, or null; any context will do. */
    public static Launcher getLauncher(Context context) {
        return sLauncher.get();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sLauncher = new WeakReference<>(this);
        mPrivateProfileReceiver = new PrivateProfileReceiver(this);
        LauncherAppState app = LauncherAppState.getInstance(this);
        mDeviceProfile = app.getInvariantDeviceProfile().getDeviceProfile(this);
        mModel = app.setLauncher(this);
        mModelWriter = mModel.getWriter();
        mStateManager = new LauncherStateManager(this);

        setContentView(R.layout.launcher);
        mDragLayer = findViewById(R.id.drag_layer);
        mWorkspace = findViewById(R.id.workspace);
        mHotseat = findViewById(R.id.hotseat);
        mAppsView = findViewById(R.id.apps_view);
        sidebar = new LauncherSidebar(this);
        sidebar.setPage(new TeltaVoView(this), mDragLayer);
        mHomeAnimationManager = new HomeAnimationManager(this);
        topOffset_sidebar = mDeviceProfile.getInsets().top;
        bottomOffset_sidebar = mDeviceProfile.hotseatBarSizePx;
        mStateManager.addStateListener(this);
        mHotseat.getLayoutParams().height = mDeviceProfile.hotseatBarSizePx;
        ((ViewGroup.MarginLayoutParams) mWorkspace.getLayoutParams()).bottomMargin = mDeviceProfile.hotseatBarSizePx;
        mWorkspace.insertNewWorkspaceScreen(Workspace.FIRST_SCREEN_ID);

        mModel.startLoader();
        mHomeScreenManager = new HomeScreenManager(app, this);
        EventBus.getDefault().register(this);
        ContextCompat.registerReceiver(this, mWallpaperChangedReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED),
                ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(this, mDayChangedReceiver, DayChangedReceiver.getIntentFilter(), ContextCompat.RECEIVER_NOT_EXPORTED);
        mPrivateProfileReceiver.registerReceiver(this);
        mAppUpdateManager = AppUpdateManagerFactory.create(this);
        initLauncherViewModel();
        // Until the welcome screen's finish marks on-boarding complete, each start opens the page's welcome screen.
        if (!PrefsHolder.get(this).prefs.getBoolean("is_on_boarding_complete", false)) startActivity(sidebar.getPage().getWelcomeSplashScreenIntent());
        handleIntent(getIntent());
        mNotchManager = new NotchManagerImpl(this);
        mNotchManager.setupNotch();
        // The notch follows its stored setting when the notch's menu or the settings change it.
        Utilities.getLawnchairPrefs(this).listeners.put("pref_notch_enabled", () -> {
            mNotchManager.updateNotchVisibility();
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The home button pressed while the home screen is in front runs the press-home gesture (pref_gesture_press_home).
        if (Intent.ACTION_MAIN.equals(intent.getAction()) && hasWindowFocus()) ((LawnchairLauncher) this).getGestureController().getPressHomeGesture().triggerGesture();
        // Any home press that reaches the launcher: the on-boarding screen it left is logged, and the
        // "make default" notification goes.
        if (Intent.ACTION_MAIN.equals(intent.getAction())) {
            mLauncherViewModel.pushOnBoardingRelatedEvent();
            mLauncherViewModel.hideAppDefaultNotification(true);
        }
        handleIntent(intent);
    }

    /** The re-engagement notification's tap (AppDefaultNotificationUtil) opens the home chooser; the sidebar takes its own intents. */
    private void handleIntent(Intent intent) {
        // A state handler in the intent (a gesture's GestureStateHandler) runs on the launcher.
        InternalStateHandler.handleIntent(this, intent, hasWindowFocus());
        if ("action_prompt_chooser".equals(intent.getAction())) mLauncherViewModel.getDefaultHomeCompat().showHomeChooser();
        sidebar.handleIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        sidebar.onResume();
        // The Bible player's notification promotes its service only while the launcher is in front.
        mLauncherViewModel.saveIsAppInForeground(true);
        mLauncherViewModel.shouldSendUserActive();
        mLauncherViewModel.checkAppUpdate(mAppUpdateManager);
        // The sidebar page's ad units (none until its first show sets its view model) load ahead for its next open.
        mLauncherViewModel.preLoadAdViews(sidebar.getPage().getPreLoadAdUnitIds(), "");
        // Expired ads leave the cache, then the home-screen widgets' ad units load ahead.
        mLauncherViewModel.destroyAllAdsIfExpired();
        mLauncherViewModel.preLoadWidgetAdViews();
        mLauncherViewModel.updateScreenActiveState(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        sidebar.onPause();
        mLauncherViewModel.saveIsAppInForeground(false);
        mLauncherViewModel.updateScreenActiveState(false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        sidebar.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /** A swipe right that opened the sidebar (from the first page, or the notch): it counts toward the swipe-based prompts. */
    public void fireSwipeRightEvent(String source) {
        mLauncherViewModel.runSwipeCountBasedOperations();
        // The positive re-prompt counts each swipe; the day-two review flow runs when no re-prompt is due.
        mLauncherViewModel.runRePromptInAppReview();
        mLauncherViewModel.runGoogleReviewSwipeOperation();
    }

    private void initLauncherViewModel() {
        mLauncherViewModel = new ViewModelProvider(this).get(LauncherViewModel.class);
        // The review sheet: from the swipe count (showInAppReviewData) or on the day-two swipes (showInAppReviewDialog);
        // one at a time, as both may come on one swipe (added at once, so the second finds the first).
        Observer<Boolean> showInAppReview = show -> {
            if (show && getSupportFragmentManager().findFragmentByTag(InAppReviewDialogFragment.TAG) == null)
                new InAppReviewDialogFragment().showNow(getSupportFragmentManager(), InAppReviewDialogFragment.TAG);
        };
        mLauncherViewModel.getShowInAppReviewData().observe(this, showInAppReview);
        mLauncherViewModel.getShowInAppReviewDialog().observe(this, showInAppReview);
        mLauncherViewModel.getShowInAppReviewRePromptDialog().observe(this, prompt -> {
            if (prompt.getFirst()) InAppReviewRePromptBottomSheet.Companion.newInstance(prompt.getSecond())
                    .show(getSupportFragmentManager(), InAppReviewRePromptBottomSheet.TAG);
        });
        mLauncherViewModel.getReviewInfo().observe(this, info -> mLauncherViewModel.handleLaunchReviewFlow(
                mLauncherViewModel.getManager().launchReviewFlow(this, info), LauncherViewModel.TAG));
        // After the offboarding survey's "Uninstall": the events are flushed, then this app's uninstall opens.
        mLauncherViewModel.getUninstallData().observe(this, uninstall -> {
            if (uninstall) startActivity(new Intent(Intent.ACTION_DELETE, Uri.fromParts("package", getPackageName(), null)));
        });
        mLauncherViewModel.getShowNotificationPermission().observe(this, show -> {
            if (show) mLauncherViewModel.checkAndShowNotificationPermission(mNotificationPermissionLauncher);
        });
        mAppUpdateManager.registerListener(mLauncherViewModel.getInstallStateUpdatedListener());
        mLauncherViewModel.getStartUpdateFlowData().observe(this, flow -> {
            try {
                mAppUpdateManager.startUpdateFlowForResult(flow.getAppUpdateInfo(), flow.getFinalAppUpdateType(), this, REQUEST_APP_UPDATE);
            } catch (IntentSender.SendIntentException e) {
                Logger2.error("Launcher", "update flow not started", e);
            }
        });
        mLauncherViewModel.pushLauncherOnCreateCalledEvent();
        mLauncherViewModel.storeAppScheme();
        // The search screen's opening hot words are fetched ahead (HotwordsRepository.hotwordsKey).
        mLauncherViewModel.preLoadHotwords();
        // The activation event needs to know whether this is the default home first.
        // The review flow's days (read by the day-two flow), the font-size event (once), and the daily
        // wallpaper pack's download (its shortcut comes with the first pack).
        mLauncherViewModel.fetchInAppReviewDays();
        mLauncherViewModel.fireFontSizeEvent();
        WallpaperDownloadWorker.runAt(getApplicationContext(), 0);
        mLauncherViewModel.setCurrentLauncherMode(() -> {
            mLauncherViewModel.fireLauncherActEvent(getIntent());
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mLauncherViewModel.onActivityResult(requestCode, resultCode, data);
        sidebar.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_OFFBOARDING && resultCode == RESULT_OK) mLauncherViewModel.flushAllEvents(true);
        // The home-role request of DefaultHomeChooser.requestHomeRole: taken (within its time, a conversion) or dismissed.
        if (requestCode == REQUEST_HOME_ROLE) {
            if (resultCode == RESULT_OK) mLauncherViewModel.firePluConverted();
            else mLauncherViewModel.pushChooserDismiss();
        }
    }

    /**
     * After the start's remote config fetch: once the model has loaded, the refreshed config's
     * shortcuts are restored onto the home screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfigStaleRefresh(RemoteConfigStaleRefreshEvent event) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> mHomeScreenManager.handleConfigStaleRefresh(continuation));
        // The refreshed config's A/B experiments and monetization flags are compared with the stored ones.
        mLauncherViewModel.refreshRemoteConfigs();
        mLauncherViewModel.checkAbConfigChange();
        // The preloaded ads that the refreshed flags no longer keep are dropped.
        mLauncherViewModel.clearAdsPreloadingCache();
    }

    /** Before this launcher is uninstalled (its icon's uninstall option): the survey of why the user leaves. */
    public void launchOffboarding() {
        startActivityForResult(OffboardingActivity.getIntent(this, OffboardingType.FEEDBACK_INFO, null), REQUEST_OFFBOARDING);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sidebar.onDestroy();
        EventBus.getDefault().unregister(this);
        unregisterReceiver(mWallpaperChangedReceiver);
        unregisterReceiver(mDayChangedReceiver);
        mPrivateProfileReceiver.unregisterReceiver(this);
        mAppUpdateManager.unregisterListener(mLauncherViewModel.getInstallStateUpdatedListener());
        if (sLauncher.get() == this) {
            sLauncher.clear();
            LauncherAppState.getInstance(this).setLauncher(null);
        }
    }

    @Override
    public DragLayer getDragLayer() {
        return mDragLayer;
    }

    public LauncherStateManager getStateManager() {
        return mStateManager;
    }

    public Workspace getWorkspace() {
        return mWorkspace;
    }

    public Hotseat getHotseat() {
        return mHotseat;
    }

    public LauncherModel getModel() {
        return mModel;
    }

    public ModelWriter getModelWriter() {
        return mModelWriter;
    }

    public HomeAnimationManager getHomeAnimationManager() {
        return mHomeAnimationManager;
    }

    /** The home animation: the workspace slides a little toward the sidebar's side and back, a hint that the sidebar lies there. */
    public void playHomeAnimation() {
        float shift = getResources().getDisplayMetrics().density * 48;
        mWorkspace.animate().translationX(shift).setDuration(300)
                .withEndAction(() -> mWorkspace.animate().translationX(0).setDuration(300).start()).start();
    }

    /** The device's language when the sidebar page is shown in it, else "" (LauncherViewModel.getSupportedDeviceLanguage). */
    public String getSupportedDeviceLanguage() {
        Object page = sidebar.getPage();
        return mLauncherViewModel.getSupportedDeviceLanguage(page instanceof LocalizationChangeListener
                ? ((LocalizationChangeListener) page).supportedLanguages() : java.util.Collections.emptyList());
    }

    /** Builds the drawer's list again from its apps (after the order setting changed). */
    public void recreateAppDrawer() {
        mAppsView.getAppsStore().setApps(new ArrayList<>(mAppsView.getAppsStore().getApps()));
    }

    /**
     * Puts a shortcut with its own icon on the first free cell of the home screen (the daily
     * wallpapers' shortcut). Any thread: the item is placed, written and shown on the main thread,
     * where it gets its row id like every added item.
     */
    public void addShortCutWithRank(Intent intent, String label, Bitmap icon, long id, boolean isAddingAgain, int rank) {
        WorkspaceItemInfo info = new WorkspaceItemInfo();
        info.intent = intent;
        info.title = label;
        info.iconBitmap = icon;
        info.isAddingAgain = isAddingAgain;
        info.rank = rank;
        info.container = Favorites.CONTAINER_DESKTOP;
        info.user = Process.myUserHandle();
        runOnUiThread(() -> {
            ArrayList<ItemInfo> items = new ArrayList<>(Collections.singletonList(info));
            IntArray newScreens = new DesktopCoordinateManager(LauncherAppState.getInstance(this))
                    .assignCoordinates(items, new ArrayList<>());
            mModelWriter.addItemToDatabase(info, info.container, info.screenId, info.cellX, info.cellY);
            bindAppsAdded(newScreens, null, items);
        });
    }

    /** The app drawer. */
    public AllAppsContainerView getAppsView() {
        return mAppsView;
    }

    @Override
    public void onStateTransitionComplete(LauncherState finalState) {
        mAppsView.setVisibility(finalState == LauncherState.ALL_APPS ? View.VISIBLE : View.GONE);
        if (finalState != LauncherState.ALL_APPS) {
            mAppsView.reset(false, true);
        }
    }

    @Override
    public void onBackPressed() {
        if (sidebar.onBackPressed()) {
            return;
        }
        AbstractFloatingView topView = AbstractFloatingView.getOpenView(this, AbstractFloatingView.TYPE_ALL);
        if (topView != null) {
            topView.onBackPressed();
        } else if (mStateManager.getState() != LauncherState.NORMAL) {
            mStateManager.goToState(LauncherState.NORMAL);
        }
    }

    /** Makes the view that shows an item on the home screen. */
    protected View createShortcut(ViewGroup parent, ItemInfo info) {
        BubbleTextView view = new BubbleTextView(this);
        if (info instanceof FolderInfo) {
            view.setIcon(((FolderInfo) info).getFolderIcon(this));
            view.setText(info.title);
            view.setTag(info);
            view.setOnClickListener(v -> Folder.open(this, (FolderInfo) info));
            return view;
        }
        if (info instanceof LauncherAppWidgetInfo) {
            // A widget shows its provider's layout in a host view (empty while no installed provider has that name).
            AppWidgetHostView host = new AppWidgetHostView(this);
            ComponentName providerName = ((LauncherAppWidgetInfo) info).providerName;
            for (AppWidgetProviderInfo provider : AppWidgetManager.getInstance(this).getInstalledProviders()) {
                if (provider.provider.equals(providerName)) {
                    host.setAppWidget(((LauncherAppWidgetInfo) info).appWidgetId, provider);
                    host.updateAppWidget(new RemoteViews(providerName.getPackageName(), provider.initialLayout));
                }
            }
            host.setTag(info);
            return host;
        }
        if (info instanceof WorkspaceItemInfo) {
            view.applyFromWorkspaceItem((WorkspaceItemInfo) info);
        }
        view.setOnClickListener(ItemClickHandler.getInstance(null));
        return view;
    }

    @Override
    public void startBinding() {
        AbstractFloatingView.closeAllOpenViews(this, false);
        mHotseat.removeAllViews();
        for (int i = 0; i < mWorkspace.getPageCount(); i++) {
            ((CellLayout) mWorkspace.getPageAt(i)).removeAllViews();
        }
    }

    @Override
    public void bindItems(List<ItemInfo> items, boolean forceAnimateIcons) {
        for (ItemInfo item : items) {
            if (item.container != Favorites.CONTAINER_DESKTOP && item.container != Favorites.CONTAINER_HOTSEAT) {
                continue;
            }
            mWorkspace.addInScreen(createShortcut(mWorkspace, item), item);
        }
    }

    @Override
    public void bindAppsAdded(IntArray newScreens, ArrayList<ItemInfo> addNotAnimated, ArrayList<ItemInfo> addAnimated) {
        if (newScreens != null) {
            for (int i = 0; i < newScreens.size(); i++) {
                if (mWorkspace.getScreenWithId(newScreens.get(i)) == null) {
                    mWorkspace.insertNewWorkspaceScreen(newScreens.get(i));
                }
            }
        }
        if (addNotAnimated != null && !addNotAnimated.isEmpty()) {
            bindItems(addNotAnimated, false);
        }
        if (addAnimated != null && !addAnimated.isEmpty()) {
            bindItems(addAnimated, true);
        }
    }

    @Override
    public void bindWorkspaceComponentsRemoved(ItemInfoMatcher matcher) {
        mWorkspace.removeItemsByMatcher(matcher);
    }

    @Override
    public void bindAllApplications(AppInfo[] apps) {
        mAppsView.getAppsStore().setApps(Arrays.asList(apps));
    }

    @Override
    public void bindAppsAddedOrUpdated(ArrayList<AppInfo> apps) {
        mAppsView.getAppsStore().addOrUpdateApps(apps);
    }

    @Override
    public boolean isConfigReceived() {
        return mModel.isModelLoaded();
    }

    @Override
    public void onHomeScreenPreparing() {
        Logger2.info("Launcher", "home screen preparing");
    }

    @Override
    public void onHomeScreenPrepared() {
        Logger2.info("Launcher", "home screen prepared");
    }

    /** Whether this program is the home app the system opens (the default launcher). */
    public boolean isDefaultHome() {
        ResolveInfo home = getPackageManager().resolveActivity(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), PackageManager.MATCH_DEFAULT_ONLY);
        return home != null && getPackageName().equals(home.activityInfo.packageName);
    }

    /** Whole days from the stored install time ("app_install_time") to today. */
    public long getDaysAfterInstall() {
        long installTime = PrefsHolder.get(this).prefs.getLong("app_install_time", 0L);
        return ChronoUnit.DAYS.between(Instant.ofEpochMilli(installTime).atZone(ZoneId.systemDefault()).toLocalDate(), LocalDate.now());
    }
}
