/*
 * Presents a sidebar page inside a host activity. It first shows a preparation placeholder, then
 * inflates the tabbed main layout off the main thread and fades the placeholder out. It links a
 * ViewPager2 to a TabLayout of four home tabs, keeps deep links and listen-tab requests that
 * arrive before that layout exists, and replays them once it is attached. setSidebarHost must run
 * before almost everything else, because nearly every method reads sidebarHost, and
 * setDaggerInjections must run before setViewModels. A null mainBinding means the tabs are not
 * built yet, and shouldViewsCreate makes the first-visibility initialisation run once per activity
 * life; onActivityDestroy resets both so the page can be rebuilt. The class also drives a
 * three-step spotlight tutorial, builds the ad preload map and two launcher shortcuts, and holds
 * back touches until the sidebar is fully open.
 */
package com.welrovan.android.teltavo.presentation.home

import android.app.ActivityManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.android.gms.ads.AdSize
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.tabs.TabLayoutMediator
import com.welrovan.android.teltavo.R
import com.welrovan.android.teltavo.presentation.splash.ui.WelcomeOnBoardingActivity
import com.welrovan.android.shortcuts.ShortcutFlavourModel
import com.welrovan.android.shortcuts.id.IndividualIdentifier
import com.welrovan.android.sidebar.LocalizationChangeListener
import com.welrovan.android.sidebar.SidebarHost
import com.welrovan.android.sidebar.SidebarView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import actions.SidebarAction
import actions.SidebarVisibilityAction
import ads.ListenAdConfig
import animation.ActivityAnimator
import abtest.RemoteConfigs
import app.ui.binding.MainTabsBinding
import app.ui.binding.ItemTextBinding as TutorialStepOneBinding
import app.ui.binding.FrameItemBinding as TutorialStepThreeBinding
import app.ui.binding.ItemCardBinding as TutorialStepTwoBinding
import deeplink.AppActionEvent
import devotional.DevotionalFragment
import app.di.ComponentProvider
import app.di.ViewModelFactory
import app.flow.ActionEvent
import app.flow.BookmarkEvent
import app.flow.HighlightEvent
import app.flow.HomeUiEvent
import app.flow.ItemsLoadedEvent
import app.flow.ListenModelEvent
import app.flow.NoteEvent
import app.flow.OpenSettingsEvent
import app.flow.PlanSelectedEvent
import app.flow.ReaderContentEvent
import app.flow.ReaderModelEvent
import app.flow.ReminderEvent
import app.flow.RetryEvent
import app.flow.SearchResultEvent
import flow.SidebarVisibilityListener
import app.flow.ThemeEvent
import app.home2.DevotionalNotificationTask
import app.home2.HomePagerAdapter
import app.home2.InitHomeCoroutine
import app.home2.LifecycleFlowCollector
import app.home2.PreferenceResetTask
import app.home2.ServiceInitCoroutine
import app.home2.SidebarStateCollector
import app.home2.SwipeRatingPrompt
import app.home2.VerseOfDayTask
import app.home2.Home2ViewModel as HomeViewModel
import home.TabSelectionListener
import app.teltavo.ui.HomeTabFragment
import intents.IntentFactory
import app.listen2.ListenFragment
import logging.Logger2
import app.ui.style.HomeTab as NavigationState
import network.Serializer
import app.view.inflate.NotesCardFragment
import app.player.PlayerController
import app.player.SyncViewModel
import app.preferences.PreferenceStore
import app.reader2.ReaderFragment
import remoteconfig.RemoteConfigStaleRefreshEvent
import app.search5.ParcelableSearchEvent as SearchConfig
import spotlight.Spotlight
import spotlight.SpotlightTarget
import app.ui.model.TutorialView
import app.search3.CustomTabLauncher
import app.search3.SearchUtils
import app.search3.ViewUtils
import widget.WidgetSetupListener
import worker.UpdateScheduler

class TeltaVoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), SidebarView, LocalizationChangeListener {

    private val TAG = "TeltaVoView"
    /**
     * Scheme checked in handleSidebarIntent and used in the home shortcut URI, so both sides must
     * agree for the app-icon source to be tracked.
     */
    private val APP_SCHEME = "teltavo"
    private val MINUS_ONE_PAGE = "minusone"
    /**
     * Fixed shortcut ids handed to ShortcutFlavourModel; the home shortcut and the listen shortcut
     * each use their own id.
     */
    private val DEFAULT_BIBLE_SHORTCUT_ID = 2343L
    private val DEFAULT_LISTEN_TAB_SHORTCUT_ID = 2344L
    /**
     * Used by removePreparationLayout as the fade-out duration in milliseconds, not as a wait
     * before starting.
     */
    private val MINUS_PAGE_PREPARE_DELAY = 1500L
    /**
     * Ranks passed to the shortcut models: the home shortcut takes 0 and the listen shortcut takes
     * 1.
     */
    private val BASE_APP_SHORTCUT_RANK = 0
    private val LISTEN_SHORTCUT_RANK = 1

    /**
     * Created on first access and needs sidebarHost set; onActivityDestroy disconnects it if it was
     * used.
     */
    private var chromeCustomTabLazy = lazy { CustomTabLauncher(sidebarHost.activity()) }
    /**
     * Reading this creates the launcher on first use, so it must not be touched before
     * setSidebarHost has run.
     */
    val chromeCustomTab get() = chromeCustomTabLazy.value
    /**
     * Starts true and is cleared the first time initialisation is triggered, so repeated
     * visibility or intents do not start it again; onActivityDestroy sets it back to true.
     */
    private var shouldViewsCreate = true

    init {
        // Applies the AppCompat DayNight theme to the constructor context, so views inflated from
        // this context later pick it up.
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        context.setTheme(R.style.Theme_AppCompat_DayNight_NoActionBar)
    }

    /**
     * Returned as-is from getWidgetSetupListener; one instance lives as long as this view.
     */
    private val widgetSetupListener: WidgetSetupListener = Serializer()

    /**
     * Non-null only between addPreparationLayout's inflate callback and the end of the fade in
     * removePreparationLayout.
     */
    private var prepView: View? = null
    private var spotlight: Spotlight? = null
    /**
     * Last progress reported by onSidebarMove. It starts at 0, so dispatchTouchEvent holds back
     * every touch until the sidebar reports 1.0.
     */
    private var currentSidebarProgress = 0.0f

    /**
     * Both are filled only by setDaggerInjections when the component exists; reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var audioPlayerManager: PlayerController
    /**
     * Set by setSidebarHost; nearly every method calls sidebarHost.activity(), so that call must
     * come first.
     */
    internal lateinit var sidebarHost: SidebarHost

    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Public Java fields with no getters. mainBinding stays null until the main layout's inflate
     * callback runs and is nulled again in onActivityDestroy.
     */
    @JvmField var mainBinding: MainTabsBinding? = null
    @JvmField var homeViewmodel: HomeViewModel? = null
    @JvmField var commonViewModel: SyncViewModel? = null

    /**
     * Set by canProcessBack when back returns to the home tab; updateListenAd takes a parameter
     * with the same name, which hides this field inside that method.
     */
    @JvmField var isComingFromDifferentTab = false
    /**
     * A deep link or listen-tab request held here because the pager did not exist yet;
     * addOriginalLayout uses it once and then clears it.
     */
    private var pendingDeepLink: AppActionEvent? = null
    private var pendingListenTab = false

    companion object {
        const val BASE_APP_SHORTCUT_RANK = 0
        const val LISTEN_SHORTCUT_RANK = 1
    }

    /**
     * The host is stored first because the insets listener installed by adjustSystemBarsHeight
     * reads sidebarHost.activity().
     */
    override fun setSidebarHost(host: SidebarHost) {
        sidebarHost = host
        // AndroidX needs activity result launchers to be registered before the activity reaches
        // STARTED, so this has to happen while the host is being attached. The callback only reads
        // resultCode and keeps nothing.
        resultLauncher = host.activity().registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult -> result.resultCode }
        adjustSystemBarsHeight()
        // Subscribes onConfigStaleRefresh; onActivityDestroy unregisters it, so each attach must
        // be paired with a destroy.
        EventBus.getDefault().register(this)
    }

    override fun onGlobalFontChanged(typeface: Typeface?) {
    }

    /**
     * AsyncLayoutInflater only uses the parent for layout params and does not attach, so the root
     * is added by hand. The order matters: the binding must exist before the pager is set up, and
     * the preparation layout fades only after the real content is added. shouldViewsCreate is
     * also cleared once the callback has run.
     */
    fun addOriginalLayout() {
        // Passing this as the parent gives the inflated root the right layout params, but the
        // callback still adds it with addView.
        AsyncLayoutInflater(context).inflate(
            R.layout.main_tabs,
            this
        ) { view: View, _: Int, _: ViewGroup? ->
            mainBinding = MainTabsBinding.bind(view)
            mainBinding?.let {
                val root = it.root
                // Gives the root match-parent params before it is attached, so it fills this
                // container.
                configureView(root)
                addView(root)
                // The pager must have its adapter and tabs before any replayed deep link or listen
                // request sets its current item.
                setupViewPager()
                addInitialBottomPaddingInViewPager()
                // A deep link that came while the page was still inflating opens its tab now.
                pendingDeepLink?.let { link -> pendingDeepLink = null; setDeepLinkPayload(link) }
                // Set by handleSidebarActionIntent when a listen request arrived before the
                // binding existed; the flag is cleared before opening so the request runs once.
                if (pendingListenTab) { pendingListenTab = false; openListenTab() }
                removePreparationLayout()
                shouldViewsCreate = false
            }
        }
    }

    /**
     * The extra bottom padding is applied only on API levels above Q, which is the same check used
     * in disableAppLayoutScroll and enableAppLayoutScroll.
     */
    private fun addInitialBottomPaddingInViewPager() {
        mainBinding?.apply {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                updateViewPagerPadding(viewPager)
            }
        }
    }

    /**
     * Inflated off the main thread like the main layout; if removePreparationLayout runs before
     * this callback, prepView is still null and nothing fades.
     */
    fun addPreparationLayout() {
        AsyncLayoutInflater(context).inflate(
            R.layout.minusone_preparation,
            this
        ) { view: View, _: Int, _: ViewGroup? ->
            prepView = view
            // prepView was assigned just above, so the non-null assertion reads the view from this
            // callback.
            configureView(prepView!!)
            addView(prepView)
        }
    }

    fun removePreparationLayout() {
        // The view is captured in the lambda, so the end action removes that exact view even if
        // prepView changes during the fade.
        prepView?.let { view ->
            view.animate()
                ?.alpha(0.0f)
                ?.setDuration(MINUS_PAGE_PREPARE_DELAY)
                ?.setInterpolator(AccelerateDecelerateInterpolator())
                ?.withEndAction {
                    // Removing it and clearing prepView only after the fade ends keeps it visible
                    // until it is fully transparent.
                    removeView(view)
                    prepView = null
                }
        }
    }

    /**
     * Layout params go to the given view, but the system UI flags are set on this container
     * itself, so the container lays out as if the navigation bar were hidden.
     */
    private fun configureView(view: View) {
        view.layoutParams = createMatchParentParams()
        systemUiVisibility = SYSTEM_UI_FLAG_LAYOUT_STABLE or SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
    }

    private fun createMatchParentParams() =
        ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    private fun createThemedContext(context: Context): ContextWrapper {
        val wrapper = ContextWrapper(context)
        wrapper.setTheme(R.style.Theme_AppCompat_DayNight_NoActionBar)
        return wrapper
    }

    /**
     * The insets listener pads this container by the system bars. Example: bars of top 0 and
     * bottom 48 with a visible frame top of 63 give padding top 63 and bottom 48. When the bottom
     * inset is 0, the padding is left unchanged.
     */
    private fun adjustSystemBarsHeight() {
        systemUiVisibility = SYSTEM_UI_FLAG_LAYOUT_STABLE or SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, windowInsets ->
            val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (systemBars.bottom != 0) {
                val rect = Rect()
                val window = sidebarHost.activity().window
                window.decorView.getWindowVisibleDisplayFrame(rect)
                val top = if (systemBars.top != 0) systemBars.top else rect.top
                val bottom = systemBars.bottom
                setPadding(paddingLeft, top, paddingRight, bottom)
            }
            // Returning CONSUMED stops these insets from reaching child views, so only this
            // container's padding reacts to the bars.
            WindowInsetsCompat.CONSUMED
        }
    }

    private fun setupViewPager() {
        mainBinding?.apply {
            val viewPager = viewPager
            viewPager.adapter = HomePagerAdapter(sidebarHost.activity())
            // Swiping is turned off; pages change only through the TabLayout or setCurrentItem
            // calls such as the one in openListenTab.
            viewPager.isUserInputEnabled = false

            // Each pager position is matched against the four NavigationState positions to set a
            // tab's title and icon; a position matching none gets neither. attach() is what builds
            // the tabs.
            TabLayoutMediator(tabs, viewPager) { tab, position ->
                if (position == NavigationState.HOME.getPosition()) {
                    tab.setText(context.getString(NavigationState.HOME.getTitleRes()))
                    tab.setIcon(NavigationState.HOME.getIconRes())
                } else if (position == NavigationState.READ.getPosition()) {
                    tab.setText(context.getString(NavigationState.READ.getTitleRes()))
                    tab.setIcon(NavigationState.READ.getIconRes())
                } else if (position == NavigationState.DEVOTIONAL.getPosition()) {
                    tab.setText(context.getString(NavigationState.DEVOTIONAL.getTitleRes()))
                    tab.setIcon(NavigationState.DEVOTIONAL.getIconRes())
                } else if (position == NavigationState.LISTEN.getPosition()) {
                    tab.setText(context.getString(NavigationState.LISTEN.getTitleRes()))
                    tab.setIcon(NavigationState.LISTEN.getIconRes())
                }
            }.attach()

            // Set a listener for tab selection events
            tabs.addOnTabSelectedListener(TabSelectionListener(this@TeltaVoView, this))
        }
    }

    /**
     * post delays the padding change until the pager's pending layout has been handled. The bottom
     * padding comes from a dimension resource.
     */
    private fun updateViewPagerPadding(viewPager: View) {
        viewPager.post {
            viewPager.setPadding(0, 0, 0, resources.getDimension(2131166028).toInt())
        }
    }

    /**
     * The parameter hides the field with the same name. Ad config is refreshed only when the
     * Listen page is current and the call does not come from a tab switch.
     */
    fun updateListenAd(isComingFromDifferentTab: Boolean) {
        val listenFragment = getListenFragment()
        if (listenFragment != null && listenFragment is ListenFragment && !isComingFromDifferentTab) {
            listenFragment.updateAdConfig()
        }
    }


    /**
     * Removes the original layout
     */
    private fun removeOriginalLayout() {
        mainBinding?.let {
            removeView(it.root)
        }
    }


    private fun getListenFragment(): Fragment? {
        // Returns a fragment only when the pager shows the Listen position; it scans the
        // activity's top-level fragments and returns the first ListenFragment.
        if (mainBinding != null && mainBinding?.viewPager!!.getCurrentItem() == NavigationState.LISTEN.getPosition()) {
            val fragments: List<Fragment> =
                sidebarHost.activity().getSupportFragmentManager().getFragments()
            if (fragments.isNotEmpty()) {
                for (fragment in fragments) {
                    if (fragment is ListenFragment) {
                        return fragment
                    }
                }
            }
        }
        return null
    }

    private fun isReaderFragmentOpened(): Boolean {
        // Same position check for READ, plus the fragment must be visible; any other page, or a
        // missing binding, gives false.
        if (mainBinding != null && mainBinding?.viewPager!!.getCurrentItem() == NavigationState.READ.getPosition()) {
            val fragments: List<Fragment> =
                sidebarHost.activity().getSupportFragmentManager().getFragments()
            if (fragments.isNotEmpty()) {
                val fragment = fragments.firstOrNull { it is ReaderFragment }
                return fragment != null && fragment is ReaderFragment && fragment.isVisible
            }
        }
        return false
    }

    fun setDaggerInjections() {
        val application = context.applicationContext
        val appComponent =
            ComponentProvider.getComponent(application)
        // If no component is found, both lateinit fields stay unset and setViewModels will throw
        // when it reads viewModelFactory.
        if (appComponent != null) {
            viewModelFactory = appComponent.createMultiBindingMap()
            // A null from the provider turns into the NullPointerException below, and a non-null
            // object of another type fails the cast with ClassCastException.
            audioPlayerManager = appComponent.repositoryComponent.highlightProvider.get() as PlayerController?
                ?: throw NullPointerException("Cannot return null from a non-@Nullable component method")
        }

        // Seeds the database with the first chapter, for reading before the server answers.
        D5.g_2.P0(sidebarHost.activity().lifecycleScope, Dispatchers.IO, null, ServiceInitCoroutine(this, null), 2)
    }

    fun setViewModels() {
        // Both models are scoped to the activity, so fragments that ask the activity's
        // ViewModelProvider for these classes get the same instances.
        homeViewmodel = ViewModelProvider(sidebarHost.activity(), viewModelFactory)[HomeViewModel::class.java]
        commonViewModel = ViewModelProvider(sidebarHost.activity(), viewModelFactory)[SyncViewModel::class.java]
    }


    fun initObservers() {
        // Every emission opens the rating dialog; the emitted value is not checked. Observation
        // follows the activity's lifecycle.
        homeViewmodel?.fiveStarRatingTrigger?.observe(sidebarHost.activity()) { show ->
            sidebarHost.openFiveStarRatingDialog()
        }
    }

    fun collectPackets() {
        val activity = sidebarHost.activity()
        // Collection runs in the activity's lifecycleScope, so it stops when the activity is
        // destroyed.
        activity.lifecycleScope.launch {
            with(LifecycleFlowCollector(activity, this@TeltaVoView)) { collectWhileStarted() }
        }
    }

    private fun initBibleViews(onSuccess: () -> Unit) {
        // The callback is passed into InitHomeCoroutine together with this view, and the work runs
        // in the activity's lifecycleScope.
        D5.g_2.P0(sidebarHost.activity().lifecycleScope, null, null, InitHomeCoroutine(this, onSuccess, null), 3)
    }

    fun handleVideoIntent(deeplink: String) {
        // Any failure in parsing or starting the activity, such as no app handling the URI, is
        // logged and not rethrown.
        try {
            val sendIntent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
            sidebarHost.activity().startActivity(sendIntent)
        } catch (e: Exception) {
            Logger2.logError(TAG, "handleVideoIntent", e.message.toString())
        }

    }

    fun openHamburgerActivity() {
        val intent = IntentFactory.hamburgerIntent(sidebarHost.activity())
        sidebarHost.activity().startActivity(intent)
        // The enter animation is applied right after startActivity so it affects this transition.
        ActivityAnimator.applyEnterAnimation(sidebarHost.activity())
    }

    fun openSearchActivity(searchConfig: SearchConfig?) {
        val intent = IntentFactory.searchIntent(sidebarHost.activity(), searchConfig)
        sidebarHost.activity().startActivity(intent)
        // The two transition animations are given as raw resource ids.
        ActivityAnimator.overrideTransition(sidebarHost.activity(), 2130772032, 2130772039)
    }

    fun scheduleWorkers() {
        UpdateScheduler.schedule(sidebarHost.activity())
    }

    override fun getWidgetSetupListener(): WidgetSetupListener {
        return widgetSetupListener
    }

    /**
     * Returns ad unit ids mapped to the sizes to preload. The map is empty when the view model is
     * missing or the preloading flag is off. LinkedHashMap keeps the home top unit ahead of the
     * listen unit, and if both ids are the same the listen entry replaces the home one.
     */
    override fun getPreLoadAdUnitIds(): Map<String, Array<AdSize>> {
        val hashMap = LinkedHashMap<String, Array<AdSize>>()
        if (homeViewmodel != null) {
            if (RemoteConfigs.getBoolean("minusone_preloading_ads_enable")) {
                if (RemoteConfigs.getBoolean("minusone_hometab_top_ad_enable")) {
                    val id = if (RemoteConfigs.getBoolean("minusone_preloading_ads_enable")) RemoteConfigs.getString("bible_home_top_preload_ad_unit_id")
                    else if (RemoteConfigs.getBoolean("enable_larger_hometab_ad")) RemoteConfigs.getString("bible_minusone_home_topspot_big_ad_unit_id")
                    else RemoteConfigs.getString("bible_home_top_ad_unit_id")
                    // With the larger ad flag on, MEDIUM_RECTANGLE goes first, giving three sizes
                    // instead of two.
                    hashMap[id] = if (RemoteConfigs.getBoolean("enable_larger_hometab_ad"))
                        arrayOf(AdSize.MEDIUM_RECTANGLE, AdSize.LARGE_BANNER, AdSize.BANNER)
                    else
                        arrayOf(AdSize.LARGE_BANNER, AdSize.BANNER)
                }

                if (RemoteConfigs.getBoolean("minusone_listentab_ad_enable")) {
                    hashMap[ListenAdConfig.adUnitId()] = ListenAdConfig.adSizes()
                }
            }
        } else {
            return emptyMap()
        }
        return hashMap
    }

    fun initBibleBookSession() {
        // PreferenceResetTask runs on Dispatchers.Default, off the main thread.
        sidebarHost.activity().lifecycleScope.launch(Dispatchers.Default) {
            with(PreferenceResetTask()) { run() }
        }
    }

    fun closeSpotlight() {
        // finish comes before the reference is cleared; afterwards every spotlight?.next() or
        // finish() call does nothing until a new one is built.
        spotlight?.finish()
        spotlight = null
    }

    /**
     * Stores progress for isSidebarStable and switches the status bar style at the halfway point.
     * Example: 0.49 gives a dark-content status bar style off, 0.5 turns it on.
     */
    override fun onSidebarMove(value: Float) {
        currentSidebarProgress = value
        if (value >= 0.5f) {
            ViewUtils.setStatusBarLight(sidebarHost.activity().window, true)
        } else {
            ViewUtils.setStatusBarLight(sidebarHost.activity().window, false)
        }
    }

    private fun isSidebarStable(): Boolean {
        // Only a fully open sidebar (progress of 1.0 or more) lets touches reach child views.
        return currentSidebarProgress >= 1.0f
    }

    fun setUpNavigationFlow() {
        sidebarHost.activity().lifecycleScope.launch {
            // The collector is given this view and runs in the activity's lifecycleScope.
            with(SidebarStateCollector(this@TeltaVoView)) { collectSidebarState() }
        }
    }

    fun checkSpotlight(tutorialViewList: List<TutorialView>) {
        // A null view model counts as false, so no tutorial is shown before setViewModels.
        if (homeViewmodel?.shouldShowSpotlight == true) {
            initialiseSpotlight(tutorialViewList)
        }
    }

    private fun initialiseSpotlight(tutorialViewList: List<TutorialView>) {
        // Needs the main layout and exactly three tutorial entries, one per step; anything else
        // returns without building a spotlight.
        val binding = mainBinding ?: return
        if (tutorialViewList.size != 3) return

        val targets = ArrayList<SpotlightTarget>()
        val activity = sidebarHost.activity()
        val statusBarHeight = try {
            // getIdentifier returns 0 when the dimen is missing, and getDimensionPixelSize then
            // throws, so the catch falls back to 72 pixels.
            activity.resources.getDimensionPixelSize(
                activity.resources.getIdentifier("status_bar_height", "dimen", "android")
            )
        } catch (e: Exception) {
            Logger2.logInfo("Utils", "getStatusBarHeight " + e.message)
            72
        }

        val stepOneBinding = TutorialStepOneBinding.inflate(LayoutInflater.from(ContextWrapper(context)))
        // On API level Q only, the step-one hand icon gets fixed right and bottom margins from
        // dimension resources.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            val hand = stepOneBinding.iconView
            val handLayoutParams = hand.layoutParams as ViewGroup.MarginLayoutParams
            handLayoutParams.setMargins(
                0,
                0,
                resources.getDimension(2131165568).toInt(),
                resources.getDimension(2131166034).toInt()
            )
            requestLayout()
            hand.layoutParams = handLayoutParams
        }

        // Spotlight targets, shifted up by the status bar height
        val statusBarOffset = statusBarHeight.toFloat()
        // Each target is centred on the coordinates the caller measured, moved up by the status
        // bar height. Example: y 300 with a 72 px bar becomes 228.
        val stepOneTutorial = tutorialViewList[0]
        val targetOne = ActivityAnimator.createTarget(
            stepOneBinding.root,
            PointF(stepOneTutorial.xCoordinate, stepOneTutorial.yCoordinate - statusBarOffset),
            stepOneTutorial.width,
            stepOneTutorial.height
        )

        val stepTwoBinding = TutorialStepTwoBinding.inflate(LayoutInflater.from(ContextWrapper(context)))
        val stepTwoTutorial = tutorialViewList[1]
        val targetTwo = ActivityAnimator.createTarget(
            stepTwoBinding.root,
            PointF(stepTwoTutorial.xCoordinate, stepTwoTutorial.yCoordinate - statusBarOffset),
            stepTwoTutorial.width,
            stepTwoTutorial.height
        )

        val stepThreeBinding = TutorialStepThreeBinding.inflate(LayoutInflater.from(ContextWrapper(context)))
        val stepThreeTutorial = tutorialViewList[2]
        val targetThree = ActivityAnimator.createTarget(
            stepThreeBinding.root,
            PointF(stepThreeTutorial.xCoordinate, stepThreeTutorial.yCoordinate - statusBarOffset),
            stepThreeTutorial.width,
            stepThreeTutorial.height
        )

        val titleContainer = stepThreeBinding.frameRoot
        val titleLayoutParams = titleContainer.layoutParams as ViewGroup.MarginLayoutParams
        // Top margin is 2.3 status bar heights plus the third target's width, truncated. Example:
        // a 72 px bar and width 100 give 165.6 + 100 = 265.
        titleLayoutParams.setMargins(0, (statusBarHeight * 2.3 + stepThreeTutorial.width).toInt(), 0, 0)
        requestLayout()
        titleContainer.layoutParams = titleLayoutParams

        // Targets are added in step order, and the spotlight shows them in that order.
        targets.add(targetOne)
        targets.add(targetTwo)
        targets.add(targetThree)

        // The overlay is attached to the layout's coordinator, so it covers only this page's
        // content.
        spotlight = ActivityAnimator.createSpotlight(sidebarHost.activity(), binding.coordinator, targets)

        // Set content click listeners
        stepOneBinding.subtitleView.setOnClickListener { dismissSpotlightStepOne() }
        // In each step a tap on the root advances. In steps one and two the title skips (tracked
        // as viewed) and the subtitle dismisses; in step three primaryLabel skips and
        // secondaryLabel dismisses.
        stepOneBinding.root.setOnClickListener { spotlight?.next() }
        stepOneBinding.titleView.setOnClickListener { skipSpotlightStepOne() }
        stepTwoBinding.root.setOnClickListener { spotlight?.next() }
        stepTwoBinding.titleView.setOnClickListener { skipSpotlightStepTwo() }
        stepTwoBinding.subtitleView.setOnClickListener { dismissSpotlightStepTwo() }
        stepThreeBinding.root.setOnClickListener { spotlight?.next() }
        stepThreeBinding.secondaryLabel.setOnClickListener { dismissSpotlightStepThree() }
        stepThreeBinding.primaryLabel.setOnClickListener { skipSpotlightStepThree() }

        // The tutorial starts only when the reader page is visible. Otherwise the spotlight is
        // built but not started, and shouldShowSpotlight stays true so a later checkSpotlight can
        // try again.
        if (isReaderFragmentOpened()) {
            spotlight?.start()
            if (homeViewmodel != null) {
                SearchUtils.logEventWithDefaults("MinusOne_ReadTab_onboarding_Start")
            }
            homeViewmodel?.let {
                // The in-memory flag and the stored preference are both cleared, so the tutorial
                // is not offered again in this session or after a restart.
                it.shouldShowSpotlight = false
                PreferenceStore.putBoolean("should_show_reader_tutorial", false)
            }
            enableTabWithDelay()
        }
    }

    private fun enableTabWithDelay() {
        sidebarHost.activity().lifecycleScope.launch {
            // Waits 800 ms in the activity's lifecycleScope before the other tabs become clickable
            // again.
            delay(800)
            enableTab()
        }
    }

    /**
     * Only the HOME, DEVOTIONAL and LISTEN tab views change; the READ tab stays clickable. Missing
     * tabs are skipped.
     */
    fun disableTab() {
        mainBinding?.apply {
            tabs.getTabAt(NavigationState.HOME.getPosition())?.view?.isClickable = false
            tabs.getTabAt(NavigationState.DEVOTIONAL.getPosition())?.view?.isClickable = false
            tabs.getTabAt(NavigationState.LISTEN.getPosition())?.view?.isClickable = false
        }
    }

    fun enableTab() {
        mainBinding?.apply {
            tabs.getTabAt(NavigationState.HOME.getPosition())?.view?.isClickable = true
            tabs.getTabAt(NavigationState.DEVOTIONAL.getPosition())?.view?.isClickable = true
            tabs.getTabAt(NavigationState.LISTEN.getPosition())?.view?.isClickable = true
        }
    }

    /**
     * Pins the app bar by clearing its scroll flags. The bottom content is slid back into view
     * before its hide-on-scroll behavior is removed, so it is not left hidden. The scrollFlags
     * check makes repeated calls do nothing.
     */
    fun disableAppLayoutScroll() {
        if (mainBinding != null) {
            val appBarLayout = mainBinding!!.appBar
            val layoutParams = appBarLayout.layoutParams as AppBarLayout.LayoutParams
            if (layoutParams.scrollFlags != 0) {
                layoutParams.scrollFlags = 0
                val linearLayout = mainBinding!!.contentLayout
                val layoutParams2 = linearLayout.layoutParams as CoordinatorLayout.LayoutParams
                if (layoutParams2.behavior != null) {
                    val behavior = layoutParams2.behavior as HideBottomViewOnScrollBehavior<View>
                    behavior.slideUp(linearLayout)
                    layoutParams2.behavior = null
                }
                val viewPager = mainBinding!!.viewPager
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    updateViewPagerPadding(viewPager)
                }
                linearLayout.requestLayout()
                mainBinding!!.appBar.requestLayout()
            }
        }
    }

    /**
     * The reverse of disableAppLayoutScroll: scroll-and-enter-always flags are restored and a new
     * hide-on-scroll behavior is added, starting shown. It runs only when the flags are currently
     * 0.
     */
    fun enableAppLayoutScroll() {
        if (mainBinding != null) {
            val appBarLayout = mainBinding!!.appBar
            val layoutParams = appBarLayout.layoutParams as AppBarLayout.LayoutParams
            if (layoutParams.scrollFlags == 0) {
                layoutParams.scrollFlags = (AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                        or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS)
                val linearLayout = mainBinding!!.contentLayout
                val layoutParams2 = linearLayout.layoutParams as CoordinatorLayout.LayoutParams
                if (layoutParams2.behavior == null) {
                    layoutParams2.behavior = HideBottomViewOnScrollBehavior<View>()
                    val behavior = layoutParams2.behavior as HideBottomViewOnScrollBehavior<View>
                    behavior.slideUp(linearLayout)
                }
                val viewPager = mainBinding!!.viewPager
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    viewPager.post {
                        viewPager.setPadding(0, 0, 0, resources.getDimension(2131166028).toInt())
                    }
                }
                linearLayout.requestLayout()
                mainBinding!!.appBar.requestLayout()
            }
        }
    }


    /**
     * Each skip records the step as viewed and moves to the next target; each dismiss records a
     * dismissal and ends the tutorial. Both do nothing if the spotlight was already cleared.
     */
    private fun skipSpotlightStepOne(): Unit {
        if (homeViewmodel != null) homeViewmodel?.trackStepViewed("screen1")
        spotlight?.next()
    }

    private fun dismissSpotlightStepOne() {
        if (homeViewmodel != null) homeViewmodel?.trackDismissed("screen1")
        spotlight?.finish()
    }

    private fun skipSpotlightStepTwo(): Unit {
        if (homeViewmodel != null) homeViewmodel?.trackStepViewed("screen2")
        spotlight?.next()
    }

    private fun dismissSpotlightStepTwo() {
        if (homeViewmodel != null) homeViewmodel?.trackDismissed("screen2")
        spotlight?.finish()
    }

    private fun skipSpotlightStepThree(): Unit {
        if (homeViewmodel != null) homeViewmodel?.trackStepViewed("screen3")
        spotlight?.next()
    }

    private fun dismissSpotlightStepThree() {
        if (homeViewmodel != null) homeViewmodel?.trackDismissed("screen3")
        spotlight?.finish()
    }

    /**
     * Compares the top activity of the first running task with a fixed launcher class name. Any
     * exception, including an empty task list, is logged and gives false.
     */
    private fun isOtherActivityLaunched(): Boolean {
        try {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val topActivity = activityManager.getRunningTasks(1)[0].topActivity
            if (topActivity?.className == "ch.android.launcher.LawnchairLauncher") {
                return true
            }
        } catch (e: Exception) {
            Logger2.log("Error in isOtherActivityLaunched " + e.message)
        }
        return false
    }

    /**
     * True whenever the pager shows any of the four NavigationState positions; false when the
     * binding is missing or the position matches none.
     */
    private fun shouldNotCloseMinusOne(): Boolean {
        var shouldNotClose = false
        mainBinding?.apply {
            val currentItem = viewPager.currentItem
            if (currentItem == NavigationState.HOME.getPosition() || currentItem == NavigationState.READ.getPosition()
                || currentItem == NavigationState.DEVOTIONAL.getPosition() || currentItem == NavigationState.LISTEN.getPosition()
            ) {
                shouldNotClose = true
            }
        }
        return shouldNotClose
    }

    /**
     * Touches are forwarded only when no known tab is current and the launcher check above passes.
     */
    private fun shouldSendEvent(ev: MotionEvent): Boolean {
        if (shouldNotCloseMinusOne()) {
            return false
        }
        return isOtherActivityLaunched()
    }

    /**
     * The spotlight is always closed first. On READ, DEVOTIONAL or LISTEN, back is handled here by
     * selecting the HOME tab and returning true; on HOME, or with no layout, false leaves back to
     * the host.
     */
    override fun canProcessBack(): Boolean {
        closeSpotlight()
        var canProcess = false
        mainBinding?.apply {
            val viewPager = viewPager
            if (viewPager.currentItem == NavigationState.READ.getPosition()
                || viewPager.currentItem == NavigationState.DEVOTIONAL.getPosition()
                || viewPager.currentItem == NavigationState.LISTEN.getPosition()
            ) {
                canProcess = true
                // Set before the tab is selected, so selection handling that runs from select()
                // already sees the flag.
                isComingFromDifferentTab = true
                tabs.getTabAt(NavigationState.HOME.getPosition())?.select()
            }
        }
        return canProcess
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (shouldSendEvent(ev)) {
            // Forwarding to the host service happens before the stability check, so a forwarded
            // touch can still be consumed here.
            sidebarHost.sendToService(ev)
        }
        // Touches are consumed here until the sidebar is fully open
        if (isSidebarStable()) {
            return super.dispatchTouchEvent(ev)
        }
        return true
    }

    override suspend fun getFlavourShortcut(
        shortcutId: IndividualIdentifier
    ): ShortcutFlavourModel? {
        // Only the two shortcut ids below build models; any other id gets null.
        return when (shortcutId) {
            IndividualIdentifier.BIBLE_CUSTOM -> getBibleCustomShortcut()
            IndividualIdentifier.BIBLE_LISTEN -> getBibleListenShortcut()
            else -> null
        }
    }

    override fun getLoadingScreenView(): View? {
        return null
    }

    override fun getWelcomeSplashScreenIntent(): Intent {
        val intent = Intent(sidebarHost.activity(), WelcomeOnBoardingActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP reuses an existing onboarding activity in the task and removes
        // the activities above it instead of stacking a new one.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        return intent
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {

    }

    fun trackEvents(name: String) {
        Logger2.logInfo("TeltaVoView", name)
    }

    /**
     * Logs one view event for each visible fragment of a known type, so several visible fragments
     * give several events. The launch intent is then handled.
     */
    override fun onSidebarResume() {
        val fragments = sidebarHost.activity().getSupportFragmentManager().getFragments()
        for (fragment in fragments) {
            if (fragment.isVisible) {
                when (fragment) {
                    is NotesCardFragment -> {
                        SearchUtils.logEventWithDefaults("MinusOne_NotesTab_Viewed")
                        trackEvents("MinusOne_NotesTab_Viewed")
                    }
                    is HomeTabFragment -> {
                        SearchUtils.logEventWithDefaults("MinusOne_HomeTab_Viewed")
                        trackEvents("MinusOne_HomeTab_Viewed")
                    }
                    is ReaderFragment -> {
                        SearchUtils.logEventWithDefaults("MinusOne_ReadTab_Viewed")
                        trackEvents("MinusOne_ReadTab_Viewed")
                    }
                    is ListenFragment -> {
                        SearchUtils.logEventWithDefaults("MinusOne_ListenTab_Viewed")
                        trackEvents("MinusOne_ListenTab_Viewed")
                    }
                    is DevotionalFragment -> {
                        SearchUtils.logEventWithDefaults("MinusOne_DrasatraTab_Viewed")
                        trackEvents("MinusOne_DrasatraTab_Viewed")
                    }
                }
            }
        }
        handleSidebarIntent()
    }

    override fun onSidebarVisibilityChanged(visible: Boolean) {
        if (visible) {
            // The flag is cleared before starting, so later visibility changes do not run
            // initialisation again until onActivityDestroy resets it.
            if (shouldViewsCreate) {
                shouldViewsCreate = false
                initBibleViews {}
            }
            homeViewmodel?.let { viewModel ->
                viewModel.viewModelScope.launch {
                    // The rating prompt runs in the view model's scope, so it is not tied to the
                    // activity lifecycle.
                    SwipeRatingPrompt(viewModel)()
                }
            }
        } else {
            // On hide the keep-screen-on flag is cleared from the activity window.
            sidebarHost.activity().window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        // Fragments are told in both cases, after the local handling above.
        propagateEvent(SidebarVisibilityAction(visible))
    }

    /**
     * Only the activity's top-level fragments that implement SidebarVisibilityListener receive the
     * change; other action types are ignored.
     */
    private fun propagateEvent(action: SidebarAction) {
        val fragments = sidebarHost.activity().getSupportFragmentManager().getFragments()
        if (fragments.isEmpty()) {
            return
        }
        when (action) {
            is SidebarVisibilityAction -> {
                for (fragment in fragments) {
                    if (fragment is SidebarVisibilityListener) {
                        fragment.onSidebarVisibilityChanged(action.visible)
                    }
                }
            }
        }
    }

    private fun handleSidebarIntent() {
        if (sidebarHost.activity().intent != null) {
            val dataUri = sidebarHost.activity().intent.data
            if (dataUri?.scheme == APP_SCHEME && sidebarHost.activity().intent.hasExtra("eventsrc")) {
                val ev = sidebarHost.activity().intent.getStringExtra("eventsrc")
                homeViewmodel?.trackSource(ev ?: "")
            }

            // Clearing the activity intent makes the next onSidebarResume skip the same intent
            // instead of tracking it twice.
            sidebarHost.activity().intent = null
        }
    }

    /**
     * Runs on the main thread only while registered, between setSidebarHost and onActivityDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConfigStaleRefresh(remoteConfigStaleRefreshEvent: RemoteConfigStaleRefreshEvent) {
        Logger2.logInfo(TAG, "onConfigStaleRefresh")
        sidebarHost.activity().lifecycleScope.launch {
            with(DevotionalNotificationTask(this@TeltaVoView)) { run() }
        }
    }

    override fun getView(): View { return this }
    override fun getFlavourColor() = R.color.text_toolbar

    /**
     * Matches the "sidebar_action" extra set by getBibleListenShortcut. Before the layout exists,
     * the request is stored and initialisation is started if it has not begun; addOriginalLayout
     * then opens the tab.
     */
    override fun handleSidebarActionIntent(intent: Intent) {
        super.handleSidebarActionIntent(intent)
        val sidebarAction = intent.getStringExtra("sidebar_action")
        if (sidebarAction != null && sidebarAction == "listen_tab") {
            if (mainBinding != null) {
                openListenTab()
            } else {
                pendingListenTab = true
                if (shouldViewsCreate) {
                    shouldViewsCreate = false
                    initBibleViews({})
                }
            }
        }
    }

    /**
     * Shows the sidebar and jumps straight to the Listen page without a smooth scroll, then
     * records the icon as the source.
     */
    private fun openListenTab() {
        sidebarHost.showSidebar()
        mainBinding?.viewPager?.setCurrentItem(
            NavigationState.LISTEN.getPosition(),
            false
        )
        homeViewmodel?.trackSource(eventSrc = "Listen_Icon")
    }

    private fun getBibleCustomShortcut(): ShortcutFlavourModel? {
        val homeIntent = Intent(
            sidebarHost.activity(),
            sidebarHost.activity().javaClass
        )
        homeIntent.action = Intent.ACTION_VIEW
        homeIntent.data = Uri.Builder().scheme(APP_SCHEME).authority(MINUS_ONE_PAGE).build()
        homeIntent.putExtra("show_sidebar_direct", true)
        homeIntent.putExtra("icon_padding", 4)
        homeIntent.putExtra("eventsrc", "app_icon")

        // Get the original drawable
        val drawable =
            ContextCompat.getDrawable(sidebarHost.activity(), R.drawable.teltavo_app_logo)

        // Convert drawable to bitmap
        var bitmap: Bitmap? = null
        if (drawable != null) {
            bitmap = ViewUtils.toBitmap(drawable)
        }

        return bitmap?.let {
            ShortcutFlavourModel(
                DEFAULT_BIBLE_SHORTCUT_ID,
                homeIntent,
                sidebarHost.activity().getString(R.string.app_name),
                it,
                BASE_APP_SHORTCUT_RANK
            )
        }
    }

    private fun getBibleListenShortcut(): ShortcutFlavourModel? {
        val listenIntent = Intent(
            sidebarHost.activity(),
            sidebarHost.activity().javaClass
        )
        // Uses a custom action with no data URI; the shortcut's purpose is carried by the
        // sidebar_action extra.
        listenIntent.action = "com.android.launcher.action_sidebar_handler"
        listenIntent.putExtra("icon_padding", 4)
        listenIntent.putExtra("sidebar_action", "listen_tab")
        listenIntent.putExtra("eventsrc", "app_icon")

        // Get the original drawable
        val drawable =
            ContextCompat.getDrawable(sidebarHost.activity(), R.drawable.ic_listen_shortcut)

        // Convert drawable to bitmap
        var bitmap: Bitmap? = null
        if (drawable != null) {
            bitmap = ViewUtils.toBitmap(drawable)
        }

        // No bitmap means no shortcut model; otherwise it takes rank 1, after the home shortcut.
        return bitmap?.let {
            ShortcutFlavourModel(
                DEFAULT_LISTEN_TAB_SHORTCUT_ID,
                listenIntent,
                sidebarHost.activity().getString(R.string.title_listen),
                it,
                LISTEN_SHORTCUT_RANK
            )
        }
    }

    override fun onRequestPermissionResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
    }

    override fun onActivityPause() {
    }

    override fun onActivityResume() {}

    /**
     * Resetting shouldViewsCreate lets the next visibility rebuild the page. The root is removed
     * before the binding is nulled, since removal needs the binding.
     */
    override fun onActivityDestroy() {
        shouldViewsCreate = true
        removeOriginalLayout()
        mainBinding = null
        // The launcher is disconnected only if it was ever created, then replaced with a new lazy
        // so a later attach starts fresh.
        if (chromeCustomTabLazy.isInitialized()) chromeCustomTab.disconnect()
        chromeCustomTabLazy = lazy { CustomTabLauncher(sidebarHost.activity()) }
        // Paired with the register call in setSidebarHost.
        EventBus.getDefault().unregister(this)
        homeViewmodel = null
        commonViewModel = null
        // Clearing the static component makes the next setDaggerInjections look up a new component
        // instead of reusing this one.
        ComponentProvider.instance = null
        ComponentProvider.subcomponent = null
    }

    override fun onBindAddScreenCalled() {
        super.onBindAddScreenCalled()
    }

    /**
     * True for the listed event types and false for every other HomeUiEvent.
     */
    fun getPackets(packet: HomeUiEvent): Boolean {
        return (packet is ReminderEvent || packet is NoteEvent || packet is HighlightEvent ||
                packet is RetryEvent || packet is ActionEvent || packet is ReaderContentEvent ||
                packet is PlanSelectedEvent || packet is ItemsLoadedEvent || packet is OpenSettingsEvent ||
                packet is ThemeEvent || packet is SearchResultEvent || packet is BookmarkEvent || packet is ReaderModelEvent || packet is ListenModelEvent)
    }

    override fun setDeepLinkPayload(deeplinkPayload: AppActionEvent?) {
        // Before the pager is in, a tab change would be lost: the link waits for addOriginalLayout.
        if (mainBinding == null) { pendingDeepLink = deeplinkPayload; return }
        homeViewmodel?.apply {
            val tabId = deeplinkPayload?.uri?.getQueryParameter("tab")
            val subTabId = deeplinkPayload?.uri?.getQueryParameter("sub_tab")
            val source = deeplinkPayload?.uri?.getQueryParameter("source")
            // The tab parameter is compared with each NavigationState title in lowercase; a value
            // matching none is ignored. Example: a READ link with source "notification" opens the
            // sub-tab and tracks "AudioPlayerReadClick".
            when (tabId) {
                NavigationState.READ.getTitle().lowercase() -> {
                    openDeeplink(subTabId, deeplinkPayload)
                    when (source) {
                        "Bible_widget" -> {
                            trackSource("Bible_widget")
                        }
                        "notification" -> {
                            trackSource("AudioPlayerReadClick")
                        }
                    }
                }
                // The HOME branch does not call openDeeplink; it logs the notification click and
                // runs VerseOfDayTask in the view model's scope.
                NavigationState.HOME.getTitle().lowercase() -> {
                    SearchUtils.logEventWithDefaults(
                        "VerseOfTheDay_Notification_Click", null, null, null, null,
                        listOf(Pair("persistent", true))
                    )
                    viewModelScope.launch {
                        with(VerseOfDayTask()) { run() }
                    }

                    trackSource("VerseOfTheDayNotification")
                }
                NavigationState.LISTEN.getTitle().lowercase() -> {
                    openDeeplink(subTabId, deeplinkPayload)
                    trackSource("AudioPlayerListenClick")
                }
                NavigationState.DEVOTIONAL.getTitle().lowercase() -> {
                    SearchUtils.logEventWithDefaults(
                        "Notifications_Drasatra_Notificiation_Clicked", null, null, null, null,
                        listOf(Pair("persistent", true))
                    )
                    openDeeplink(subTabId, deeplinkPayload)
                }
            }
        }
    }

    /**
     * Only Spanish is listed.
     */
    override fun supportedLanguages() = listOf("es")
}
