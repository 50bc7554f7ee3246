/*
 * Runs a full-screen search for installed apps and web queries, opened through the companion's
 * startActivity with a column count and a cell height carried as intent extras. Each text edit
 * goes through afterTextChanged into AppSearchViewModel, whose results come back through
 * searchAlgorithmCallbacks and reach the LiveData observers set up in subscribeOnUi. Those
 * observers fill two AllAppSearchAdapter lists: a vertical suggestion list and an app grid.
 * onCreate calls initViews, setupList, initListener and subscribeOnUi in that order, so the
 * adapters exist before the observers submit into them. AdManagerHelper's consent and enabled
 * flags pick the background, the colors and whether the search bar sits at the bottom.
 */
package com.android.launcher3.allapps

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.launcher3.AppInfo
import com.android.launcher3.DeviceProfile
import com.android.launcher3.Launcher
import com.android.launcher3.R
import com.android.launcher3.allapps.search.AllAppsSearchBarController
import com.android.launcher3.databinding.ActivityAppSearchBinding
import com.android.launcher3.flow.AppPackageHandler
import com.android.launcher3.flow.AppPackagePacket
import com.android.launcher3.model.AppLaunchTracker
import com.android.launcher3.popup.PopUpMenuWithArrow
import com.android.launcher3.util.ComponentKey
import com.android.launcher3.util.DailyWallpaperUtils
import com.android.launcher3.util.PackageManagerHelper
import com.android.launcher3.util.WrapContentGridLayoutManager
import com.android.launcher3.views.ActivityContext
import com.android.launcher3.views.BaseDragLayer
import analytics2.AnalyticsDelegate
import app.di2.AdManagerHelper
import app.search.SearchProviderManager
import app.search2.SearchUtils
import app.search3.ViewUtils
import app.search3.WebUtils
import app.ui.ThemeUtils
import app.voice.VoiceSearch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Serves as its own TextWatcher for etLocation and as the click listener for both adapters, so
 * item taps and text edits all land on this instance.
 */
class AppsSearchActivity :
    AppCompatActivity(),
    TextWatcher,
    ActivityContext,
    AllAppSearchAdapter.OnListItemClickListener {
    /**
     * Set in onCreate and nulled in onDestroy, so every use goes through ?. and does nothing once
     * the activity is destroyed.
     */
    private var binding: ActivityAppSearchBinding? = null
    /**
     * The viewModels delegate scopes the view model to this activity, so flags such as collapsed
     * and clearButtonClicked outlive a configuration change.
     */
    private val appSearchViewModel by viewModels<AppSearchViewModel>()

    /**
     * Read from the NO_OF_COLUMNS extra, defaulting to 0. A value of 0 or less makes setupList
     * skip building the adapters, and the value also decides when group2 is shown.
     */
    private var numberOfColumns = 0
    private var allAppsAdapter: AllAppSearchAdapter? = null
    private var suggestionAdapter: AllAppSearchAdapter? = null
    /**
     * Read from the ALL_APPS_CELL_HEIGHT extra and passed unchanged to both adapters.
     */
    private var allAppsCellHeight = 0


    companion object {
        /**
         * A helper method for other classes to start this Activity
         * @param activity from the calling situation
         */
        fun startActivity(
            activity: Activity,
            numOfColumns: Int,
            allAppsCellHeight: Int,
        ) {

            // The keys match the ones onCreate reads back with getIntExtra, so the two sides must
            // change together.
            val intent = Intent(activity, AppsSearchActivity::class.java).apply {
                this.putExtra(ALL_APPS_CELL_HEIGHT, allAppsCellHeight)
                this.putExtra(NO_OF_COLUMNS, numOfColumns)
            }
            activity.startActivity(intent)
        }

        private const val NO_OF_COLUMNS = "no_of_columns"

        private const val ALL_APPS_CELL_HEIGHT = "all_apps_cell_height"

        private const val SEARCH_ACTIVITY = "search_activity"

        private const val DIMEN = "dimen"

        private const val ANDROID = "android"

        private const val NAVIGATION_BAR_HEIGHT = "navigation_bar_height"
    }

    /**
     * Left empty, because all work happens in afterTextChanged once the edit is complete.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Runs after every edit, including the clear done by the end-icon tap. It first asks the view
     * model to recompute results for the new text. For an empty query it hides the suggestions
     * card and shows the mic icon; otherwise it shows the close icon. For example, deleting the
     * last letter of "m" gives "", which hides the card and brings back the mic.
     */
    override fun afterTextChanged(s: Editable?) {
        appSearchViewModel.updateAppSuggestionForSearch(s.toString(), searchAlgorithmCallbacks)
        if (s.toString().isEmpty()) {
            binding?.suggestionsCard?.let {
                ViewUtils.hide(it)
            }
            toggleSearchBarEndIcon(true)
        }
        else{
            toggleSearchBarEndIcon(false)
        }
        appSearchViewModel.onTextChanged(s.toString())
    }

    /**
     * Bridges the search algorithm and the view model. Results are forwarded rather than drawn
     * here, so the observers in subscribeOnUi stay the only code that fills the lists.
     */
    internal val searchAlgorithmCallbacks = object : AllAppsSearchBarController.Callbacks {
        override fun onSearchResult(
            query: String?,
            apps: java.util.ArrayList<ComponentKey>?,
            suggestions: List<String>
        ) {
            // The view model publishes these through the LiveData that subscribeOnUi observes.
            appSearchViewModel.onSearchResult(apps, suggestions)
        }

        // Also called directly by the etLocation touch handler after the clear icon wipes the
        // text. It hides suggestions, restores the mic icon and switches the view model back to
        // recently searched apps.
        override fun clearSearchResult() {
            binding?.suggestionsCard?.let {
                ThemeUtils.setVisible(it, false)
            }
            toggleSearchBarEndIcon(true)
            appSearchViewModel.showRecentlySearchedApp()
        }

        // An empty query opens nothing, yet the method still returns true.
        override fun onSubmitSearch(): Boolean {
            val query = binding?.etLocation?.text ?: ""
            if (query.isNotEmpty()) {
                openUrl(query.toString())
            }
            return true
        }

        override fun onSearchBarFocusChanged(hasFocus: Boolean) {}

        override fun onQueryChanged(query: String?) {}
    }

    /**
     * This screen has no drag layer, so callers of ActivityContext get null here.
     */
    override fun getDragLayer(): BaseDragLayer<*>? {
        return null
    }

    /**
     * Borrows the device profile of the running Launcher rather than computing one for this
     * activity.
     */
    override fun getDeviceProfile(): DeviceProfile {
        return Launcher.getLauncher(applicationContext).deviceProfile
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before any of the setup steps below, since each of them reads
        // views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_search)

        // Without a Launcher instance the activity is finished.
        if (Launcher.getLauncher(applicationContext) == null) {
            finish()
        }

        val bundle = intent

        // Both extras default to 0 when missing, for example when the activity is opened without
        // the companion helper.
        numberOfColumns = bundle.getIntExtra(NO_OF_COLUMNS, 0)
        allAppsCellHeight = bundle.getIntExtra(ALL_APPS_CELL_HEIGHT, 0)
        // The view model gets the column count, since its own result handling also works per
        // column.
        appSearchViewModel.setNumberOfColumns(numberOfColumns)

        initViews()
        setupList()
        initListener()
        subscribeOnUi()

        // Focus goes to the search field so the user can type at once.
        binding?.etLocation?.requestFocus()
        // With ad consent the root background is the daily wallpaper bitmap. Without consent the
        // system bar icon style is set instead, and initViews has already given the root a gray
        // background.
        if (AdManagerHelper.isAdsConsent()) {
            val wallpaperBg =
                DailyWallpaperUtils.getWallpaperBgBitmap(this)
            val wallpaperBgDrawable = BitmapDrawable(resources, wallpaperBg)
            binding?.root?.background = wallpaperBgDrawable
        } else {
            setSystemBarsDarkMode()
        }

        // Transparent bars let the wallpaper or background show behind them, and the insets
        // listener below pads the content clear of them.
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT

        // Android 11+ Status Bar & Navigation Bar Overlay View.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and above the window draws under the system bars; older versions skip this
            // call.
            window.setDecorFitsSystemWindows(false)
        }

        binding?.root?.let {
            // Pads the root top and bottom by the system bar insets and keeps its left and right
            // padding. For example, a 63 px status bar and a 126 px navigation bar give top
            // padding 63 and bottom padding 126. Returning CONSUMED stops the insets from reaching
            // child views, so they are not applied twice.
            ViewCompat.setOnApplyWindowInsetsListener(
                it
            ) { view: View?, windowInsets: WindowInsetsCompat ->
                val inset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                binding?.root?.setPadding(
                    binding?.root?.paddingLeft as Int,
                    inset.top,
                    binding?.root?.paddingRight as Int,
                    inset.bottom
                )



                WindowInsetsCompat.CONSUMED
            }
        }

        // When ads are disabled, the search bar moves to the bottom and follows the keyboard.
        if (!AdManagerHelper.isAdsEnabled()) {
            applyBottomSearchBarConstraints()
        }
    }

    /**
     * Clones the constraints now on rootView, then clears all four edges of et_location before
     * pinning it to the parent's bottom. Without the clear, the constraints from the layout would
     * still hold alongside the new ones. app_suggestion_card is then hung from the parent top down
     * to the search bar's top. After applyTo, the keyboard listener is attached to etLocationCard.
     */
    private fun applyBottomSearchBarConstraints() {
        val constraintSet = ConstraintSet()
        binding?.let { binding ->
            constraintSet.clone(binding.rootView)

            constraintSet.clear(R.id.et_location, ConstraintSet.TOP)
            constraintSet.clear(R.id.et_location, ConstraintSet.BOTTOM)
            constraintSet.clear(R.id.et_location, ConstraintSet.START)
            constraintSet.clear(R.id.et_location, ConstraintSet.END)

            constraintSet.connect(
                R.id.et_location,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
                resources.getDimensionPixelSize(R.dimen._24sdp)
            )

            constraintSet.clear(R.id.app_suggestion_card, ConstraintSet.TOP)
            constraintSet.clear(R.id.app_suggestion_card, ConstraintSet.BOTTOM)

            constraintSet.connect(
                R.id.app_suggestion_card,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP,
                resources.getDimensionPixelSize(R.dimen._32sdp)
            )
            constraintSet.connect(
                R.id.app_suggestion_card,
                ConstraintSet.BOTTOM,
                R.id.et_location,
                ConstraintSet.TOP
            )

            constraintSet.applyTo(binding.rootView)
            setupKeyboardAwareCardView(binding.etLocationCard)
        }
    }

    private fun initListener() {
        binding?.apply {
            // Opens a market search intent for the current text and logs the click.
            searchMore.setOnClickListener {
                startActivity(
                    PackageManagerHelper.getMarketSearchIntent(
                        this@AppsSearchActivity,
                        etLocation.text.toString()
                    )
                )
                appSearchViewModel.pushEvent("appdrawer_search_more_apps_click")
            }

            // Uses the view model's collapsed flag to pick between showMore and showLess, and sets
            // the label to match. The flag is flipped only after the branch has run, so each tap
            // alternates.
            tvShowMore.setOnClickListener {
                val collapsed = appSearchViewModel.collapsed
                if (collapsed) {
                    tvShowMore.text = getString(R.string.dial_hide)
                    appSearchViewModel.showMore()
                    appSearchViewModel.pushEvent("appdrawer_search_recent_app_more_click")
                } else {
                    tvShowMore.text = getString(R.string.show_more)
                    appSearchViewModel.showLess()
                    appSearchViewModel.pushEvent("appdrawer_search_recent_app_fewer_click")
                }
                appSearchViewModel.collapsed = !collapsed
            }

            // Treats a tap on the end drawable as a button. On ACTION_UP, a touch x at or past
            // right minus the drawable width counts as a hit. For example, with right 1080 and a
            // 72 px drawable, any x from 1008 up counts. A hit clears non-empty text, which also
            // fires afterTextChanged, or starts voice search when the field is empty. Hits, and up
            // events with no end drawable, return true, so the EditText does not handle them as
            // well.
            etLocation.setOnTouchListener { v: View, motionEvent: MotionEvent ->
                v.performClick()
                if (motionEvent.action == MotionEvent.ACTION_UP) {
                    // Check the compound drawables (left, top, right, bottom)
                    if (etLocation.compoundDrawables.size == 4) {
                        // Check if the end drawable exists (index 2)
                        if (etLocation.compoundDrawables[2] == null) {
                            return@setOnTouchListener true
                        }

                        // Get the position of the end drawable
                        val x = motionEvent.rawX
                        val rightEdge = etLocation.right
                        // The drawable's bounds come from setCompoundDrawablesWithIntrinsicBounds
                        // in toggleSearchBarEndIcon, so this width is the icon's intrinsic width.
                        val drawableWidth = etLocation.compoundDrawables[2].bounds.width()

                        if (x >= rightEdge - drawableWidth) {
                            if (etLocation.text.isNotEmpty()) {
                                // Set before the clear so the view model can tell this clear apart
                                // from ordinary typing.
                                appSearchViewModel.clearButtonClicked = true
                                etLocation.text.clear()
                                searchAlgorithmCallbacks.clearSearchResult()
                            } else {
                                // Start voice search
                                onMicIconClick()
                            }
                            return@setOnTouchListener true
                        }
                    }
                }
                false
            }

            // Hides the keyboard on any touch, but returns false so the scroll view still scrolls.
            searchScrollView.setOnTouchListener { v: View?, event: MotionEvent? ->
                ViewUtils.hideKeyboard(etLocation)
                false
            }
            searchScrollView.setOnScrollChangeListener { v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                ViewUtils.hideKeyboard(
                    etLocation
                )
            }

            // Registered once here and removed in onDestroy.
            etLocation.addTextChangedListener(this@AppsSearchActivity)

            // For the IME search action, a non-empty query starts a web search and logs a
            // search-count event with the provider name and the URL that search returned. The
            // search action is consumed even when the query is empty; other actions return false
            // and keep their default handling.
            etLocation.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val query = etLocation.text.toString()
                    if (query.isNotEmpty()) {
                        val launchUrl = SearchUtils.search(
                            this@AppsSearchActivity,
                            query,
                            "search_appdrawer",
                            "text",
                            false,
                            "Chrome Tab"
                        )
                        val providerName =
                            SearchUtils.getSearchProvider(applicationContext).name
                        AnalyticsDelegate.pushSearchCountEvent2(
                            query,
                            -1,
                            "text",
                            "web",
                            "search_appdrawer",
                            AnalyticsDelegate.getPartnerType(applicationContext),
                            providerName,
                            launchUrl,
                            null
                        )
                    }
                    return@setOnEditorActionListener true
                }
                false
            }
        }
    }

    /**
     * Without consent the root gets a gray background. Without consent or without ads, the hint,
     * text and compound drawable tint are changed. The card is transparent_black when ads are
     * enabled with consent, d_gray when they are enabled without consent, and white with elevation
     * 10 when ads are disabled.
     */
    private fun initViews() {
        if (!AdManagerHelper.isAdsConsent()) {
            val transparentGray = ContextCompat.getColor(this, R.color.shareBgColor)
            binding?.root?.setBackgroundColor(transparentGray)
        }
        if (!AdManagerHelper.isAdsConsent() || !AdManagerHelper.isAdsEnabled()) {
            val nonblackColor =
                ContextCompat.getColor(this, R.color.config_security_icon_tint_default)
            binding?.etLocation?.setHintTextColor(nonblackColor)

            val dPeach = ContextCompat.getColor(this, R.color.d_peach)
            binding?.etLocation?.setTextColor(dPeach)

            binding?.etLocation?.let {
                TextViewCompat.setCompoundDrawableTintList(
                    it,
                    ContextCompat.getColorStateList(this, R.color.config_security_icon_tint_default)
                )
            }
        }

        if (AdManagerHelper.isAdsEnabled()) {
            if (AdManagerHelper.isAdsConsent()) {
                binding?.etLocationCard?.setCardBackgroundColor(ContextCompat.getColor(this, R.color.transparent_black))
            }
            else {
                binding?.etLocationCard?.setCardBackgroundColor(ContextCompat.getColor(this, R.color.d_gray))
            }
        } else {
            binding?.etLocationCard?.cardElevation = 10f
            binding?.etLocationCard?.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white))
        }
    }

    /**
     * Hands the current search provider a block that launches VoiceSearch, tagged with
     * SEARCH_ACTIVITY and the provider's name.
     */
    private fun onMicIconClick() {
        SearchProviderManager.getInstance(this).getProvider().startVoiceSearch {
            VoiceSearch.launch(
                this,
                SEARCH_ACTIVITY,
                SearchUtils.getSearchProvider(this).name,
                null
            )
        }
    }

    /**
     * Used by onSubmitSearch. It differs from the other search calls in this class only in its
     * last argument, and it ignores the returned URL.
     */
    internal fun openUrl(suggestion: String) {
        SearchUtils.search(
            this@AppsSearchActivity,
            suggestion,
            "search_appdrawer",
            "text",
            false,
            "search_appdrawer"
        )
    }

    /**
     * true asks for light bar appearance, meaning dark icons on both the status bar and the
     * navigation bar; false asks for light icons.
     */
    private fun setSystemBarsAppearance(activate: Boolean) {
        window?.let {
            val windowInsetsController =
                WindowCompat.getInsetsController(it, it.decorView)
            windowInsetsController.isAppearanceLightStatusBars = activate
            windowInsetsController.isAppearanceLightNavigationBars = activate
        }
    }

    private fun setSystemBarsDarkMode() {
        // Tablet layouts get light icons and phones get dark icons.
        if (WebUtils.isTabletLayout(this)) {
            setSystemBarsAppearance(false)
        }
        else {
            setSystemBarsAppearance(true)
        }
    }

    /**
     * Runs on every global layout pass of rootView. keypadHeight is the root height minus the
     * visible frame's bottom, and more than 15% of the height counts as an open keyboard. The card
     * is then lifted by that height minus the navigation bar. For example, height 2400 and bottom
     * 1500 give 900, which is above 360; with a 126 px bar the card moves up by 774.
     */
    private fun setupKeyboardAwareCardView(cardView: View) {
        binding?.rootView?.let { rootView ->
            rootView.viewTreeObserver.addOnGlobalLayoutListener {
                val rect = Rect()
                rootView.getWindowVisibleDisplayFrame(rect) // Get visible area
                val screenHeight = rootView.rootView.height
                val keypadHeight = screenHeight - rect.bottom

                // Adjust for navigation bar height
                val navigationBarHeight = getNavigationBarHeight()
                val keyboardHeight = keypadHeight - navigationBarHeight

                // The keyboard is likely open if the visible area is significantly smaller
                if (keypadHeight > screenHeight * 0.15) {
                    // Keyboard is open
                    cardView.bringToFront()

                    cardView.translationY = -keyboardHeight.toFloat()
                } else {
                    // Keyboard is closed
                    cardView.translationY = 0f
                }
            }
        }
    }

    /**
     * Looks up the system's navigation_bar_height dimen by name. It returns 0 when the id is not
     * found or the lookup throws, so the keyboard offset is then not reduced.
     */
    fun getNavigationBarHeight(): Int {
        return try {
            val resources = resources
            val resourceId = resources.getIdentifier(NAVIGATION_BAR_HEIGHT, DIMEN, ANDROID)
            if (resourceId > 0) {
                resources.getDimensionPixelSize(resourceId)
            } else {
                0
            }
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Returns without creating adapters when the column count is not positive, which leaves both
     * lists empty. Suggestions use a vertical linear layout, and apps use a grid with one span per
     * column.
     */
    private fun setupList() {
        binding?.let { binding ->
            if (numberOfColumns <= 0) return
            suggestionAdapter =
                AllAppSearchAdapter(
                    context = this,
                    allAppsCellHeight = allAppsCellHeight,
                    onListItemClickListener = this
                )
            binding.rvSuggestion.adapter = suggestionAdapter
            binding.rvSuggestion.layoutManager = LinearLayoutManager(this)

            allAppsAdapter =
                AllAppSearchAdapter(
                    context = this,
                    allAppsCellHeight = allAppsCellHeight,
                    onListItemClickListener = this
                )

            binding.rvApps.adapter = allAppsAdapter
            binding.rvApps.layoutManager = WrapContentGridLayoutManager(this, numberOfColumns)
        }
    }

    private fun subscribeOnUi() {
        // Each emission submits a new list built by toList, updates the group2 visibility, and
        // shows or hides the app card.
        appSearchViewModel.getAllAppLiveData().observe(this) { apps ->
            allAppsAdapter?.submitList(apps.toList())
            binding?.let {
                // group2 is visible only while there is a query and the filtered apps outnumber
                // the columns. For example, with 4 columns, 5 matches show it and 4 hide it.
                ThemeUtils.setVisible(
                    it.group2,
                    (binding?.etLocation?.text?.length ?: 0) > 0 && (appSearchViewModel.getFilteredApps().size) > numberOfColumns
                )
                if (apps.isEmpty()) {
                    binding?.appSuggestionCard?.let { it1 -> ViewUtils.hide(it1) }
                } else {
                    binding?.appSuggestionCard?.let { it1 -> ViewUtils.show(it1) }
                    // Logged on every non-empty emission, not just the first one.
                    appSearchViewModel.pushAppSuggestionShownEvent()
                }
            }
        }

        appSearchViewModel.getSuggestionsLiveData().observe(this) { suggestions ->
            binding?.let {
                // The query is set before the list is submitted, so the adapter holds the current
                // text when it binds the new rows.
                suggestionAdapter?.updateSearchedQuery(binding?.etLocation?.text?.toString() ?: "")
                suggestionAdapter?.submitList(suggestions)
                // The emptiness check below runs last, so it decides the card's final visibility.
                ThemeUtils.setVisible(
                    it.suggestionsCard,
                    (binding?.etLocation?.text?.length ?: 0) > 0
                )
                if (suggestions.isEmpty()) {
                    binding?.suggestionsCard?.let { it1 -> ViewUtils.hide(it1) }
                } else {
                    ViewUtils.show(binding?.suggestionsCard as View)
                }
            }
        }

        // Captured once, when the observers are set up. PackageDeleted packets always pass the
        // filter below; other packets are handled only within 1000 ms of this point.
        val s = System.currentTimeMillis()

        // repeatOnLifecycle collects only while the activity is started, cancels on stop and
        // restarts on the next start. flowOn moves the filter upstream onto Dispatchers.Default,
        // while collect stays on the lifecycle scope's dispatcher.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                AppPackageHandler.packetEvents
                    .filter { it: AppPackagePacket? ->
                        it == AppPackagePacket.PackageDeleted ||
                            System.currentTimeMillis() - s < 1000
                    }
                    .flowOn(Dispatchers.Default)
                    .collect {
                        when (it) {
                            AppPackagePacket.PackageDeleted -> {
                                // After a package removal, results are recomputed for the current
                                // text, so a removed app drops out of the lists.
                                appSearchViewModel.updateAppSuggestionForSearch(
                                    binding?.etLocation?.text?.toString() ?: "",
                                    searchAlgorithmCallbacks
                                )
                                // Publishes PackageNoChange afterwards. This collector ignores
                                // that packet.
                                AppPackageHandler.publish(AppPackagePacket.PackageNoChange)
                            }

                            AppPackagePacket.PackageNoChange -> {

                            }
                        }

                    }
            }

        }
    }

    /**
     * Sets the ActivityAppSearchBinding's etLocation end icon
     * to a voice input icon or a close icon depending on search status.
     *
     * @param micIcon if is true the end icon will be a voice icon otherwise it will be a close icon
     */
    internal fun toggleSearchBarEndIcon(micIcon: Boolean) {
        // The end icon is a microphone for an empty field and a close icon otherwise. The touch
        // handler in initListener uses the same state to decide what a tap does.
        val drawable = if (micIcon) {
            ContextCompat
                .getDrawable(this, R.drawable.ic_voice_svg)
        } else {
            ContextCompat
                .getDrawable(this, R.drawable.quantum_ic_close_googblue_24)
        }

        binding?.etLocation?.apply {
            // Only the end slot is set and the others are cleared, so compoundDrawables[2] is the
            // icon the touch handler checks.
            setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        }
    }

    override fun onDestroy() {
        // The watcher is removed before the binding is dropped, so later edits cannot reach a
        // destroyed activity.
        binding?.etLocation?.removeTextChangedListener(this)
        super.onDestroy()
        binding = null
    }

    /**
     * Runs a web search for the tapped suggestion and logs two events: search_suggestion_used,
     * with the tapped position as strvalue3, and the search-count event with the provider name and
     * the launch URL.
     */
    override fun onSuggestionClick(suggestion: String, position: Int) {
        val launchUrl = SearchUtils.search(
            this@AppsSearchActivity,
            suggestion,
            "search_appdrawer",
            "text",
            false,
            "Chrome Tab"
        )
        appSearchViewModel.pushEvent(
            "search_suggestion_used",
            mapOf(
                "strvalue" to "search key suggestion",
                "strvalue3" to position,
                "eventsrc" to "search_appdrawer",
                "search_src" to "search_suggestion"
            )
        )
        val providerName =
            SearchUtils.getSearchProvider(applicationContext).name
        AnalyticsDelegate.pushSearchCountEvent2(
            suggestion,
            -1,
            "text",
            "web",
            "search_appdrawer",
            AnalyticsDelegate.getPartnerType(applicationContext),
            providerName,
            launchUrl,
            null
        )
    }

    /**
     * The launch tracker and view model are notified only after startActivity succeeds. Any
     * exception skips them and shows the no_app_available toast.
     */
    override fun onAppIconClick(appInfo: AppInfo) {
        try {
            startActivity(appInfo.intent)
            AppLaunchTracker.INSTANCE.get(this)
                .onStartApp(appInfo.componentName, appInfo.user, AppLaunchTracker.CONTAINER_ALL_APPS)
            appSearchViewModel.onAppIconClick()
        } catch (e: Exception) {
            Toast.makeText(this, R.string.no_app_available, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The popup is anchored to the pressed view for the long-pressed app.
     */
    override fun onAppIconLongPress(appInfo: AppInfo, view: View) {
        val popUpMenuWithArrow = PopUpMenuWithArrow(this)
        popUpMenuWithArrow.show(view, appInfo)
    }

}
