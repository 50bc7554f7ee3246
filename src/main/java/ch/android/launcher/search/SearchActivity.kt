/*
 * Runs a search screen with a search field, a suggestion list, an app icon grid, recent searches,
 * a popular word card and a scrolling list of home blocks with news. All of its data comes from
 * SearchActivityViewModel through LiveData and flows. onCreate builds everything in a fixed order,
 * because the adapters and styles read the theme, source and text action that initArguments sets.
 * Each edit goes through afterTextChanged to the view model, which turns search mode on or off.
 * The mode observer then swaps the search layout for the home layout, while
 * shouldUpdateRecentSearches carries a finished search forward to the recent search refresh.
 */
package ch.android.launcher.search

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.android.launcher.search.adapter.GridItemDecoration
import ch.android.launcher.search.adapter.SearchAppIconAdapter
import ch.android.launcher.search.adapter.SearchCommonAdapter
import ch.android.launcher.search.models.AppIconModel
import ch.android.launcher.search.models.CustomSearchUiModel
import ch.android.launcher.search.variant.SearchBlocksAdapter
import ch.android.launcher.search.variant.models.BaseSearchItem
import ch.android.launcher.search.variant.models.NewsItem
import com.android.launcher3.R
import com.android.launcher3.Utilities
import com.android.launcher3.databinding.ActivitySearchBinding
import com.android.launcher3.databinding.CellDeleteOptionBinding
import com.welrovan.android.model.PopularWord
import com.welrovan.android.model.Result
import config.FeatureFlags
import app.util4.SpacingItemDecoration
import di.DaggerSearchActivityComponent
import di.SearchActivityComponentHolder
import di.SearchActivityModule
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import app.base.BaseLayoutItem
import app.base.OverscrollEffectFactory
import app.search.SearchProviderManager
import styling.applyEllipsize
import styling.setImageTint
import textactions.TextAction
import textactions.TextActionAdapter
import textactions.TextActionListener
import ui.ThemeHelper
import ui.hideKeyboard
import ui.hideView
import ui.showView
import units.DimenUtils
import app.voice.VoiceSearchLauncher

/**
 * The activity is its own TextWatcher for the search field. The watcher is attached in
 * setInitialStyle and removed in onDestroy.
 */
class SearchActivity : AppCompatActivity(), TextWatcher {
    /**
     * The provider supplies the field's start icon and the provider name passed to voice search.
     * It is read lazily, on first use.
     */
    val searchProvider by lazy {
        SearchProviderManager.getInstance(this).getProvider()
    }

    /**
     * This is the top margin the app card takes when the popular word card is hidden, so the card
     * moves up into the freed space.
     */
    private val noHotWordsBottomMargin by lazy {
        resources.getDimensionPixelSize(R.dimen.search_bar_top_margin_with_no_hotwords)
    }
    /**
     * With the flag off this is null, so the field shows no end icon and onSearchBarTouch finds no
     * right drawable to hit-test. The tap-to-voice-search zone is then gone.
     */
    private val endDrawable: Drawable? by lazy {
        if (FeatureFlags.isEnabled("platform_search_screen_audio_search_enable")) {
            ContextCompat.getDrawable(this, R.drawable.ic_search_searchspace_entrypoint)
        } else {
            null
        }
    }

    lateinit var binding: ActivitySearchBinding
    private var toast: Toast? = null

    lateinit var homeBlocksAdapter: SearchBlocksAdapter
    lateinit var searchActivityViewModel: SearchActivityViewModel

    /**
     * This is read from the intent in initArguments. It picks the colours, the status bar handling
     * and the fallback source string.
     */
    private var isChromeSearch = false
    private var isDarkTheme = false
    private var backgroundColorRes = 0
    /**
     * It is set only when the intent carries both a term and its URL. Its presence decides whether
     * textActionAdapter is ever built.
     */
    private var textAction: TextAction? = null

    /**
     * It is raised after a keyboard or clicked search. updateRecentsIfRequired consumes it when
     * search mode turns off, and onRecentSearchesChanged also clears it.
     */
    private var shouldUpdateRecentSearches: Boolean = false

    private lateinit var suggestionAdapter: SearchCommonAdapter
    private lateinit var textActionAdapter: TextActionAdapter
    private lateinit var trendingTopicsAdapter: SearchCommonAdapter
    private lateinit var allRecentSearchAdapter: SearchCommonAdapter
    private lateinit var popularWordAdapter: SearchCommonAdapter
    private lateinit var searchAppIconAdapter: SearchAppIconAdapter
    private lateinit var searchPopularWordAdapter: SearchCommonAdapter
    private lateinit var concatAdapter: ConcatAdapter

    private var searchSource: String? = null
    private var searchText: String? = null

    private val baseEdgeEffectFactory by lazy {
        OverscrollEffectFactory()
    }

    /**
     * Only rvSearchResults uses this instance. A LayoutManager can belong to one RecyclerView, so
     * the other lists each get a new one.
     */
    private val layoutManager by lazy {
        LinearLayoutManager(this)
    }

    /**
     * This is the app icon grid: APP_SEARCH_COLUMN (4) icons per row, laid out vertically.
     */
    private val gridLayoutManager by lazy {
        GridLayoutManager(this, APP_SEARCH_COLUMN, RecyclerView.VERTICAL, false)
    }

    /**
     * This must run after initArguments, because every adapter is built with isDarkTheme and
     * getSearchSource(), and the text action row depends on textAction. The five common adapters
     * share the same click and long-click handlers. Only the recent search one gets a clear
     * callback.
     */
    private fun initAdapters() {
        searchPopularWordAdapter = SearchCommonAdapter(
            isDarkTheme = isDarkTheme,
            onSearchItemClick = ::onSearchItemClick,
            onItemLongClick = ::onItemLongClick,
            searchSource = getSearchSource()
        )

        suggestionAdapter = SearchCommonAdapter(
            isDarkTheme = isDarkTheme,
            onSearchItemClick = ::onSearchItemClick,
            onItemLongClick = ::onItemLongClick,
            searchSource = getSearchSource()
        )
        trendingTopicsAdapter = SearchCommonAdapter(
            isDarkTheme = isDarkTheme,
            onSearchItemClick = ::onSearchItemClick,
            onItemLongClick = ::onItemLongClick,
            searchSource = getSearchSource()
        )
        popularWordAdapter = SearchCommonAdapter(
            isDarkTheme = isDarkTheme,
            onSearchItemClick = ::onSearchItemClick,
            onItemLongClick = ::onItemLongClick,
            searchSource = getSearchSource()
        )
        allRecentSearchAdapter = SearchCommonAdapter(
            isDarkTheme = isDarkTheme,
            onSearchItemClick = ::onSearchItemClick,
            onItemLongClick = ::onItemLongClick,
            searchSource = getSearchSource(),
            onClearRecentSearchClick = { searchActivityViewModel.clearRecentSearches() }
        )
        // The suggestions form the base of the ConcatAdapter. Inserting at index 0 puts the text
        // action row above them.
        concatAdapter = ConcatAdapter(suggestionAdapter)
        // textActionAdapter is initialized only on this path. Later code checks isInitialized
        // before touching it.
        if (textAction != null) {
            textActionAdapter = TextActionAdapter(isDarkTheme)
            textActionAdapter.listener = actionListener
            textActionAdapter.submitList(listOf(textAction!!))
            concatAdapter.addAdapter(0, textActionAdapter)
        }
        // A tapped app icon is reported along with the field's current text, or an empty string
        // when the text is null.
        searchAppIconAdapter = SearchAppIconAdapter(isDarkTheme) { _: Int, appIconModel: AppIconModel ->
            searchActivityViewModel.onClickUserApp(
                appIconModel,
                binding.etSearch.text?.toString() ?: ""
            )
        }
        val newsList = ArrayList<BaseSearchItem>()
        // The adapter starts empty. Blocks arrive later through the homeBlocksData observer and
        // updateHomeBlocks. Each block callback pushes its own analytics event before it forwards
        // the click.
        homeBlocksAdapter = SearchBlocksAdapter(
            blockList = newsList,
            isDarkTheme = isDarkTheme,
            onNewsItemClick = { item: NewsItem ->
                searchActivityViewModel.pushAnalyticsEvent("platform_search_BTF_news_article_click")
                searchActivityViewModel.onClickNewsItem(this, item)
            },
            onSearchItemClick = { item: BaseLayoutItem, position: Int ->
                searchActivityViewModel.pushAnalyticsEvent("platform_search_BTF_recent_search_click")
                onSearchItemClick(item, position)
            },
            onItemLongClick = ::onItemLongClick,
            onIconClick = { _: Int, appIconModel: AppIconModel ->
                searchActivityViewModel.pushAnalyticsEvent("platform_search_BTF_recent_app_click")
                searchActivityViewModel.onClickUserApp(
                    appIconModel,
                    binding.etSearch.text?.toString() ?: ""
                )
            },
            onApiReloadClick = { item: BaseSearchItem ->
                searchActivityViewModel.onClickApiReload(item)
                searchActivityViewModel.loadNews()
            },
            onClearRecentClick = { searchActivityViewModel.clearRecentSearches() },
            searchSource = getSearchSource()
        )
        // rvHomeBlocks keeps the layout manager set by its layout. The load-more listener and
        // onBackPress expect it to be a LinearLayoutManager.
        binding.rvHomeBlocks.adapter = homeBlocksAdapter
    }

    /**
     * isDarkTheme and the Chrome flag are set only inside the let, so a null intent leaves them
     * false. textAction is assigned only when both extras are non-null. The view model always
     * receives the Chrome flag, the resolved source and the initial event.
     */
    private fun initArguments(intent: Intent?) {
        intent?.let {
            isChromeSearch = it.getBooleanExtra(IS_CHROME_SEARCH, false)
            isDarkTheme = ThemeHelper.isDarkTheme(this)
            searchSource = it.getStringExtra("source")
            searchText = it.getStringExtra("search_query")
            val searchTerm = it.getStringExtra(SEARCH_TERM)
            val searchTermUrl = it.getStringExtra(SEARCH_TERM_URL)
            if (searchTerm != null && searchTermUrl != null) {
                textAction = TextAction(searchTerm, searchTermUrl)
            }
        }
        // On first create this setText runs before setInitialStyle attaches the text watcher, so
        // afterTextChanged does not see it. From onNewIntent the watcher is attached and does see
        // it. The argument passed here is always true.
        if (!searchText.isNullOrEmpty()) {
            searchActivityViewModel.updateSearchMode(!searchText.isNullOrEmpty())
            binding.etSearch.setText(searchText)
        }
        searchActivityViewModel.setSourceFromChromeTab(isChromeSearch)
        searchActivityViewModel.setSearchSource(getSearchSource())
        searchActivityViewModel.pushInitialEvent()
    }

    private fun initListeners() {
        // The callback is bound to this activity's lifecycle, so it stops receiving back presses
        // once the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        // The handler returns false, so after the keyboard is hidden the touch still reaches the
        // header's own views.
        binding.headerLayout.setOnTouchListener { view, _ ->
            hideKeyboardOnTouch(view)
        }
        binding.etSearch.setOnEditorActionListener { view: TextView, actionId: Int, keyEvent: KeyEvent? ->
            onEditorAction(view, actionId, keyEvent)
        }
        binding.etSearch.setOnTouchListener { view: View, event: MotionEvent? ->
            onSearchBarTouch(view, event)
        }
    }

    private fun hideKeyboardOnTouch(view: View): Boolean {
        binding.etSearch.hideKeyboard()
        return false
    }

    /**
     * This acts only when there is no key event and the action is IME_ACTION_SEARCH, which is how
     * the soft keyboard's search key arrives. A non-blank query returns false. Every other case
     * returns true and consumes the action.
     */
    private fun onEditorAction(
        view: TextView,
        actionId: Int,
        keyEvent: KeyEvent?
    ): Boolean {
        if (keyEvent == null) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val text = binding.etSearch.text
                if (text != null && !text.isBlank()) {
                    // Text that URLUtil accepts as a URL opens in a custom tab, and any other
                    // text, such as a plain word query, goes to onKeyboardSearch. Both run through
                    // scopeDebouncer, and the block reads the field's text when it runs, not when
                    // it is scheduled.
                    if (URLUtil.isValidUrl(binding.etSearch.text.toString())) {
                        searchActivityViewModel.scopeDebouncer.schedule {
                            Utilities.openURLinChromeCustomTab(
                                this@SearchActivity,
                                binding.etSearch.text.toString()
                            )
                        }
                    } else {
                        searchActivityViewModel.scopeDebouncer.schedule {
                            searchActivityViewModel.onKeyboardSearch(
                                this@SearchActivity,
                                binding.etSearch.text.toString()
                            )
                        }
                    }
                    // This marks the recent list for a refresh the next time search mode turns
                    // off.
                    shouldUpdateRecentSearches = true
                    val etSearch: View = binding.etSearch
                    val imm = etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(etSearch.windowToken, 0)
                    searchActivityViewModel.pushKeyBoardSearchEvent()
                    return false
                }
                return true
            }
        }
        return true
    }

    // A tap on the end icon of the search bar starts the audio search
    private fun onSearchBarTouch(view: View, event: MotionEvent?): Boolean {
        // Only ACTION_UP is checked, and only when a right drawable is set. The hit zone runs from
        // the field's right edge minus the drawable width minus 100 px. For example, with right
        // 1000 and a 60 px icon, an up event at rawX 840 or more starts voice search and returns
        // true. Anything else returns false, so the EditText handles the touch as usual.
        event?.let {
            when (it.action) {
                MotionEvent.ACTION_UP -> {
                    binding.etSearch.compoundDrawables[DRAWABLE_RIGHT]?.let { drawable ->
                        val drawableWidth = drawable.bounds.width()
                        val drawableX =
                            it.rawX >= binding.etSearch.right - drawableWidth - 100
                        if (drawableX) {
                            VoiceSearchLauncher.start(
                                this,
                                getSearchSource(),
                                searchProvider.name,
                                "searchscreen_searchbar"
                            )
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * Every scroll of the home blocks hides the keyboard. The next news page loads when the last
     * visible row reaches the end of the list. For example, 5 visible rows starting at index 15
     * with 20 items gives 20 ≥ 20, so it loads, but only if nothing is loading, some news is
     * already loaded and pagination has not ended.
     */
    private fun initLoadMoreListener() {
        binding.rvHomeBlocks.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val etSearch: View = binding.etSearch
                val imm = etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(etSearch.windowToken, 0)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                    if (!searchActivityViewModel.isLoading() && searchActivityViewModel.loadedNewsItems
                            .isNotEmpty() &&
                        (visibleItemCount + firstVisibleItem >= totalItemCount) &&
                        !searchActivityViewModel.isPaginationEnded()
                    ) {
                        searchActivityViewModel.loadNews()
                        Logger.info(TAG, "Last Item load more!")
                    }
                }
            }
        })
    }

    /**
     * The LiveData observers follow the activity's lifecycle. The flows are collected in
     * lifecycleScope, which is cancelled when the activity is destroyed.
     */
    private fun initObservers() {
        searchActivityViewModel.showLoadMoreData.observe(this) {
            showLoadMoreProgress(it)
        }
        lifecycleScope.launch {
            // An action without a built textActionAdapter is dropped. A non-null action replaces
            // the row's content and re-adds the row at the top if it is missing. A null action
            // clears the row and removes it only if it is present, so repeated nulls do nothing.
            searchActivityViewModel.appAction.collect { item ->
                if (!::textActionAdapter.isInitialized) return@collect
                val action = item?.let {
                    TextAction(it.actionTitle, it.actionValue)
                }
                if (action != null) {
                    textActionAdapter.submitList(listOf(action))
                    if (concatAdapter.adapters.indexOf(textActionAdapter) == -1) {
                        concatAdapter.addAdapter(0, textActionAdapter)
                    }
                } else if (concatAdapter.adapters.indexOf(textActionAdapter) != -1) {
                    textActionAdapter.submitList(null)
                    concatAdapter.removeAdapter(textActionAdapter)
                }
            }
        }
        searchActivityViewModel.homeBlocksData.observe(this) {
            updateHomeBlocks(it)
        }
        lifecycleScope.launch { SearchActivityInitObservers1(this@SearchActivity, this@SearchActivity)() }
        searchActivityViewModel.searchSuggestionLiveData.observe(this) { result ->
            onSuggestionsResult(result)
        }
        searchActivityViewModel.dordaDorLiveData.observe(this) { result ->
            onDordaDorResult(result)
        }
        searchActivityViewModel.allRecentSearchesLiveData.observe(this) {
            onRecentSearchesChanged(it)
        }
        searchActivityViewModel.isInSearchModeLiveData().observe(this) {
            onSearchModeChanged(it)
        }
        // A change in the app list only pushes the field's current text to updateSearchQueryFlow.
        // The list itself is not read.
        searchActivityViewModel.listOfAppsLiveData.observe(this) {
            syncSearchQuery(it)
        }
    }

    private fun showLoadMoreProgress(shouldShow: Boolean?) {
        // A null value counts as false and hides the progress bar.
        binding.loadMoreProgress.visibility = if (shouldShow == true) View.VISIBLE else View.GONE
    }

    private fun updateHomeBlocks(list: List<BaseSearchItem>?) {
        // A null list empties the adapter and falls back to the header layout.
        if (list == null) {
            homeBlocksAdapter.clear()
            showOrHideHomeBlocks(false)
        } else {
            showOrHideHomeBlocks(true)
            // The list holds every block posted so far; the adapter appends, so only the rows it lacks go to it.
            homeBlocksAdapter.updateBlockList(list.drop(homeBlocksAdapter.itemCount))
            // The load-more listener is attached after a post, so it runs once the list has laid
            // out the new rows, and only once news has been loaded.
            if (searchActivityViewModel.loadedNewsItems.isNotEmpty()) {
                binding.rvHomeBlocks.post {
                    initLoadMoreListener()
                }
            }
        }
    }

    private fun onSuggestionsResult(result: Result<List<BaseLayoutItem>>) {
        // SUCCESS passes the data and the field's current length to getModifiedSuggestionList
        // before showing the card. ERROR empties the list and hides the card. Any other status
        // leaves the list as it is.
        when (result.status) {
            Result.Status.SUCCESS -> {
                val count = binding.etSearch.getText()?.length ?: 0
                val list = searchActivityViewModel
                    .getModifiedSuggestionList(result.data, count)
                suggestionAdapter.submitList(list)
                binding.cardSearchResults.visibility = View.VISIBLE
            }

            Result.Status.ERROR -> {
                suggestionAdapter.submitList(ArrayList())
                binding.cardSearchResults.visibility = View.GONE
            }

            else -> {}
        }
        // This runs for every status, so the app grid refreshes each time a suggestion result
        // arrives.
        loadUserApps()
    }

    private fun onDordaDorResult(result: Result<List<BaseLayoutItem>>) {
        // SUCCESS with a non-empty list fills the card and fires hot word pixels. An empty list
        // hides the card and lifts the app card. SUCCESS with null data changes neither. The
        // shimmer stops on SUCCESS and ERROR and starts only on LOADING.
        when (result.status) {
            Result.Status.SUCCESS -> {
                val dordaDor = result.data
                dordaDor?.let {
                    if (it.isNotEmpty()) {
                        popularWordAdapter.submitList(it)
                        showScreenOpenPopularWordCard()
                        val dordaDorData =
                            searchActivityViewModel.dordaDorLiveData.value?.data
                        // The pixels cover only the PopularWord entries of the value currently
                        // held by dordaDorLiveData, not every item in the result.
                        val popularWordList = dordaDorData?.filterIsInstance<PopularWord>()
                        searchActivityViewModel.fireHotWordPixels(
                            popularWordList,
                            searchActivityViewModel.getPopularWordOpenPlacementId(),
                            getSearchSource()
                        )
                    } else {
                        popularWordAdapter.submitList(emptyList())
                        hideHotWords()
                    }
                }
                hideHotWordsShimmer()
            }

            Result.Status.ERROR -> {
                popularWordAdapter.submitList(emptyList())
                hideHotWords()
                hideHotWordsShimmer()
            }

            Result.Status.LOADING -> {
                showHotWordsShimmer()
            }

            else -> {}
        }
    }

    /**
     * Updates are ignored while in search mode. Outside it, the list is expected to be non-null,
     * since it is dereferenced with !!. The card is shown and the recent search event pushed only
     * for a non-empty list.
     */
    private fun onRecentSearchesChanged(list: List<BaseLayoutItem>?) {
        if (searchActivityViewModel.isInSearchMode().not()) {
            if (list!!.isNotEmpty()) {
                binding.cardScreenOpenRecentSearch.visibility = View.VISIBLE
                allRecentSearchAdapter.submitList(list)
                searchActivityViewModel.pushRecentSearchEvent()
            } else {
                binding.cardScreenOpenRecentSearch.visibility = View.GONE
            }
            // Both flags are reset after any update outside search mode, so a refresh requested by
            // a search is treated as done.
            searchActivityViewModel.fromDeleteRecentSearch = false
            shouldUpdateRecentSearches = false
        }
    }

    /**
     * On the way out of search mode, updateRecentsIfRequired runs first and clears
     * shouldUpdateRecentSearches. Because of that, the popular word check in showNonSearchModeUI
     * always runs on this path.
     */
    private fun onSearchModeChanged(isInSearchMode: Boolean) {
        if (!isInSearchMode) {
            Logger.info(TAG, "Search mode OFF")
            updateRecentsIfRequired()
            showNonSearchModeUI()
        } else {
            Logger.info(TAG, "Search mode ON")
            showSearchModeUI()
        }
    }

    private fun syncSearchQuery(list: List<AppIconModel>?) {
        val query = binding.etSearch.text.toString()
        searchActivityViewModel.updateSearchQueryFlow(query)
    }

    private fun initSearchLayoutStyle() {
        // Chrome search gets its own field background, text and hint colours, and a fixed bottom
        // margin on cvSearch. Other entry points get the default search colours. The cancel icon's
        // tint follows the same flag.
        if (isChromeSearch) {
            val statusBarColor = ContextCompat.getColor(this, R.color.chrome_search_on_background)
            val edittextBarBackground =
                ContextCompat.getDrawable(this, R.drawable.bg_chrome_search_edittext)

            binding.etSearchLayout.background = edittextBarBackground
            binding.searchLayout.setBackgroundColor(statusBarColor)

            val statusColor = ContextCompat.getColor(this, R.color.chrome_search_primary_color)
            binding.etSearch.apply {
                setTextColor(statusColor)
                setHintTextColor(
                    ContextCompat.getColor(
                        this@SearchActivity,
                        R.color.chrome_search_primary_color_half
                    )
                )
            }

            // The margin changes only when the params are MarginLayoutParams. Assigning them back
            // to layoutParams makes the view lay out again with the new margin.
            val marginLayoutParams = binding.cvSearch.layoutParams as? ViewGroup.MarginLayoutParams
            marginLayoutParams?.let {
                it.bottomMargin =
                    binding.cvSearch.resources.getDimensionPixelSize(R.dimen.chrome_search_edit_text_margin_bottom)
                binding.cvSearch.layoutParams = it
            }
        } else {
            binding.etSearchLayout.background = ContextCompat.getDrawable(
                this@SearchActivity,
                R.color.modern_search_background
            )
            binding.etSearch.apply {
                setTextColor(
                    ContextCompat.getColor(this@SearchActivity, R.color.modern_search_text_color)
                )
                setHintTextColor(
                    ContextCompat.getColor(
                        this@SearchActivity,
                        R.color.modern_search_hint_text_color
                    )
                )
            }
        }
        val colorRes =
            if (isChromeSearch) R.color.chrome_search_primary_color_light else R.color.modern_search_icon_color
        binding.searchCancel.setImageTint(ContextCompat.getColor(this, colorRes))
    }

    /**
     * Only a list that is known to be empty hides the card. A null list takes the else branch, so
     * the card is shown, null goes to submitList and the shown event is still pushed.
     */
    private fun loadUserApps() {
        val list = searchActivityViewModel.listOfAppsLiveData.value
        if (list?.isEmpty() == true) {
            searchAppIconAdapter.submitList(emptyList())
            binding.appBgCard.hideView()
        } else {
            binding.appBgCard.showView()
            searchAppIconAdapter.submitList(list)
            searchActivityViewModel.pushAppSuggestionShownEvent()
        }
    }

    /**
     * When the view model intercepts back, the field is cleared, which through afterTextChanged
     * turns search mode off. The home list then scrolls so the flavour card sits at the top, if
     * getFlavourCardPosition finds one (position ≥ 0). Otherwise the activity finishes.
     */
    private fun onBackPress() {
        val isInSearchMode = searchActivityViewModel.isBackIntercept()
        if (isInSearchMode) {
            val text = binding.etSearch.text
            text?.clear()
            val position = homeBlocksAdapter.getFlavourCardPosition()
            if (position >= 0) {
                val manager = binding.rvHomeBlocks.layoutManager as? LinearLayoutManager
                manager?.scrollToPositionWithOffset(position, 0)
            }
        } else {
            finish()
        }
    }

    // Runs the clicked search and closes the keyboard
    private fun onClickSearch(item: CustomSearchUiModel, position: Int) {
        // The flag and the notify call make the recent list refresh when search mode later turns
        // off.
        searchActivityViewModel.onClickSearch(this, item, position)
        shouldUpdateRecentSearches = true
        searchActivityViewModel.notifyRecentSearchUpdated()
        val etSearch: View = binding.etSearch
        val imm = etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(etSearch.windowToken, 0)
    }

    /**
     * The callback is created enabled and is never disabled, so every back press goes through
     * onBackPress.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPress()
        }
    }

    // Actions offered for the term and URL passed in the intent
    private val actionListener = object : TextActionListener {
        // Copy and share use the action's URL, not its term. Edit puts the URL into the field,
        // which through the text watcher turns search mode on.
        override fun onCopyClick(textAction: TextAction) {
            copyToClipboard(textAction.searchTermUrl)
        }

        override fun onEditClick(textAction: TextAction) {
            binding.etSearch.setText(textAction.searchTermUrl)
        }

        override fun onShareClick(textAction: TextAction) {
            shareUrl(textAction.searchTermUrl)
        }

        override fun onUrlClick(textAction: TextAction) {
            openBrowserUrl(textAction)
        }
    }

    fun onItemLongClick(
        item: CustomSearchUiModel?,
        view: View
    ) {
        // With BTF content enabled, the delete popup always shows. Without it, the popup shows
        // only when recent searches on open are enabled and their card is visible.
        if (!searchActivityViewModel.btfContentEnabled) {
            if (!searchActivityViewModel.getScreenOpenRecentSearchEnabled()) {
                return
            }
            if (binding.cardScreenOpenRecentSearch.visibility != View.VISIBLE) {
                return
            }
        }
        showDeletePopUp(item, view)
    }

    fun onSearchItemClick(item: BaseLayoutItem, position: Int) {
        // Popular words go to the view model's hot word handler, and custom searches go through
        // onClickSearch. Items of any other type are ignored.
        when (item) {
            is PopularWord -> searchActivityViewModel.onClickHotWord(this, item, position)
            is CustomSearchUiModel -> onClickSearch(item, position)
        }
    }

    private fun onThemeChanges(savedInstanceState: Bundle?) {
        // A saved state means the activity was recreated while the view model kept its data. If
        // home blocks exist, they are rebuilt after a post so the new adapters, made with the
        // current theme, receive fresh blocks. With a saved state and no blocks, they are built
        // here.
        if (savedInstanceState != null) {
            val items = searchActivityViewModel.homeBlocksData.value
            if (!items.isNullOrEmpty()) {
                binding.etSearch.post {
                    resetForThemeChange()
                }
            } else {
                searchActivityViewModel.buildHomeBlocks()
            }
        } else {
            searchActivityViewModel.buildHomeBlocks()
        }
    }

    /**
     * The order matters. Clearing the field turns search mode off. Clearing the adapter resets its
     * itemCount to 0, so updateHomeBlocks' drop passes the full rebuilt list. If six rows were
     * left, drop(6) on a six-row list would add nothing.
     */
    private fun resetForThemeChange() {
        searchActivityViewModel.clear()
        binding.etSearch.text?.clear()
        homeBlocksAdapter.clear()
        searchActivityViewModel.buildHomeBlocks()
    }

    /* Opens the action's URL in a Chrome custom tab */
    private fun openBrowserUrl(item: TextAction) {
        // The keyboard hides at once, while the custom tab opens only when the debounced task
        // runs.
        searchActivityViewModel.scopeDebouncer.schedule {
            Utilities.openURLinChromeCustomTab(
                this@SearchActivity,
                item.searchTermUrl
            )
        }
        val etSearch: View = binding.etSearch
        val imm = etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(etSearch.windowToken, 0)
    }

    /**
     * This must follow initAdapters, since it attaches the adapters to their lists. It also
     * attaches the text watcher, so the text watcher is active only from this point on.
     */
    private fun setInitialStyle() {
        initSearchLayoutStyle()
        backgroundColorRes =
            if (isDarkTheme) R.color.page_background_dark else R.color.page_background_light
        binding.searchCancel.setOnClickListener {
            searchActivityViewModel.clearButtonClicked = true
            binding.etSearch.text?.clear()
        }
        // With recent apps disabled, the app card is made transparent, flat and hidden.
        if (!searchActivityViewModel.isRecentAppsEnabled()) {
            binding.appBgCard.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    android.R.color.transparent
                )
            )
            binding.appBgCard.cardElevation = 0f
            binding.appBgCard.visibility = View.GONE
        }
        // All four cards share a radius of 30 and an elevation of 10 and differ only in
        // background: black for dark, white for light.
        if (isDarkTheme) {
            binding.cardSearchResults.apply {
                setCardBackgroundColor(Color.BLACK)
                cardElevation = 10f
                radius = 30f
            }
            binding.appBgCard.apply {
                setCardBackgroundColor(Color.BLACK)
                cardElevation = 10f
                radius = 30f
            }
            binding.cardScreenOpenRecentSearch.apply {
                setCardBackgroundColor(Color.BLACK)
                cardElevation = 10f
                radius = 30f
            }
            binding.cardDordaDor.apply {
                setCardBackgroundColor(Color.BLACK)
                cardElevation = 10f
                radius = 30f
            }
        } else {
            binding.cardSearchResults.apply {
                setCardBackgroundColor(Color.WHITE)
                cardElevation = 10f
                radius = 30f
            }
            binding.appBgCard.apply {
                setCardBackgroundColor(Color.WHITE)
                cardElevation = 10f
                radius = 30f
            }
            binding.cardScreenOpenRecentSearch.apply {
                setCardBackgroundColor(Color.WHITE)
                cardElevation = 10f
                radius = 30f
            }
            binding.cardDordaDor.apply {
                setCardBackgroundColor(Color.WHITE)
                cardElevation = 10f
                radius = 30f
            }
        }
        binding.parent.setBackgroundColor(ContextCompat.getColor(this, backgroundColorRes))
        binding.etSearch.applyEllipsize(10)
        binding.etSearch.addTextChangedListener(this)
        // The start icon comes from the provider. The end slot holds endDrawable, which
        // onSearchBarTouch reads back at index DRAWABLE_RIGHT.
        binding.etSearch.setCompoundDrawablesWithIntrinsicBounds(
            searchProvider.getSearchIcon(isChromeSearch),
            null,
            endDrawable,
            null
        )
        binding.rvSearchResults.apply {
            layoutManager = this@SearchActivity.layoutManager
            edgeEffectFactory = baseEdgeEffectFactory
            addItemDecoration(
                SpacingItemDecoration(
                    DimenUtils.dpToPx(4),
                    DimenUtils.dpToPx(-1)
                )
            )
            adapter = concatAdapter
        }
        binding.rvRecentSearches.apply {
            // FOCUS_BEFORE_DESCENDANTS lets the list take focus before its rows, so a row does not
            // grab focus as it is bound.
            descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
            layoutManager = LinearLayoutManager(this@SearchActivity)
            edgeEffectFactory = baseEdgeEffectFactory
            addItemDecoration(
                SpacingItemDecoration(
                    DimenUtils.dpToPx(4),
                    DimenUtils.dpToPx(-1)
                )
            )
            adapter = allRecentSearchAdapter
        }
        binding.rvTrendingTopics.apply {
            layoutManager = LinearLayoutManager(this@SearchActivity)
            edgeEffectFactory = baseEdgeEffectFactory
            addItemDecoration(
                SpacingItemDecoration(
                    DimenUtils.dpToPx(4),
                    DimenUtils.dpToPx(-1)
                )
            )
            adapter = trendingTopicsAdapter
        }
        binding.rvDordaDor.apply {
            descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
            layoutManager = LinearLayoutManager(this@SearchActivity)
            edgeEffectFactory = baseEdgeEffectFactory
            addItemDecoration(
                SpacingItemDecoration(
                    DimenUtils.dpToPx(4),
                    DimenUtils.dpToPx(-1)
                )
            )
            adapter = popularWordAdapter
        }
        binding.rvSearchApp.layoutManager = gridLayoutManager
        binding.rvSearchApp.apply {
            // Existing decorations are removed first, so running this setup again does not stack
            // extra spacing on the grid.
            while (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
            addItemDecoration(GridItemDecoration(context, R.dimen.search_app_icon_vertical_space))
            adapter = searchAppIconAdapter
        }
        val searchBinding = binding
        // Focus the search field and open the keyboard once the screen has settled
        searchActivityViewModel.runTaskAfterDelay(Dispatchers.Main, FOCUS_DELAY) {
            val etSearch = searchBinding.etSearch
            etSearch.requestFocus()
            val imm = etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(etSearch, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Hiding the card also moves the app card up to noHotWordsBottomMargin.
     */
    private fun hideHotWords() {
        binding.cardDordaDor.visibility = View.GONE
        val params = binding.appBgCard.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = noHotWordsBottomMargin
        binding.appBgCard.layoutParams = params
    }

    private fun showHotWordsShimmer() {
        binding.hotWordsShimmerLayout.showView()
        binding.hotWordsShimmerLayout.startShimmer()
        Logger.debug(TAG, "Hotwords shimmer showing...")
    }

    private fun hideHotWordsShimmer() {
        binding.hotWordsShimmerLayout.hideView()
        binding.hotWordsShimmerLayout.stopShimmer()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Re-reads the extras and pushes the initial event again. The adapters and styles built in
        // onCreate are not rebuilt; the text action row shows the new intent's term, or goes.
        initArguments(intent)
        // The term and URL are read again here, and an AppAction goes to the appAction collector
        // only when both are present. A null emission makes the collector remove the row.
        val term = intent.getStringExtra(SEARCH_TERM)
        val termUrl = intent.getStringExtra(SEARCH_TERM_URL)
        lifecycleScope.launch { searchActivityViewModel.appAction.emit(if (term != null && termUrl != null) SearchActivityViewModel.AppAction(term, termUrl) else null) }
    }

    /**
     * This refreshes recent searches at most once per flagged search, then clears the flag.
     */
    private fun updateRecentsIfRequired() {
        if (shouldUpdateRecentSearches) {
            searchActivityViewModel.updateRecentSearch()
            shouldUpdateRecentSearches = false
        }
    }

    override fun onDestroy() {
        // The watcher is removed before super.onDestroy, so edits made during teardown no longer
        // reach the view model.
        binding.etSearch.removeTextChangedListener(this)
        super.onDestroy()
    }

    private fun showDeletePopUp(
        item: CustomSearchUiModel?,
        view: View
    ) {
        // The local binding shadows the activity's binding inside this method. Everything below
        // uses the popup's own views.
        val inflater =
            applicationContext.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = CellDeleteOptionBinding.inflate(inflater)

        // The width is 100 dp converted with the system density. At density 2.75 that gives 275
        // px. The offsets are passed as raw pixels, unscaled.
        val popupWindow = PopupWindow(
            binding.root,
            (POPUP_WINDOW_WIDTH * Resources.getSystem().displayMetrics.density).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        popupWindow.elevation = 20f
        popupWindow.showAsDropDown(view, POPUP_WINDOW_X_OFF, POPUP_WINDOW_Y_OFF)
        // A tap deletes the item's searchText when there is one, and dismisses the popup either
        // way.
        binding.root.setOnClickListener {
            if (item != null) {
                val searchText = item.searchText
                if (searchText != null) {
                    searchActivityViewModel.deleteSearch(searchText)
                }
            }
            popupWindow.dismiss()
        }
    }

    /**
     * The intent extra is read directly rather than isChromeSearch, so the Chrome style is applied
     * whether or not initArguments has run.
     */
    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        val intent = getIntent()
        if (intent != null && intent.getBooleanExtra(IS_CHROME_SEARCH, false)) {
            theme.applyStyle(R.style.Theme_Search_ChromeCustomSearch, true)
        }
        return theme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The component is built only when the holder has none. Otherwise the existing one is
        // kept.
        if (SearchActivityComponentHolder.component == null) {
            SearchActivityComponentHolder.component = DaggerSearchActivityComponent.builder()
                .searchActivityModule(SearchActivityModule(this))
                .build()
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        searchActivityViewModel = ViewModelProvider(this)[SearchActivityViewModel::class.java]
        // initArguments comes first, because the system bars, adapters and styles all read the
        // theme, Chrome flag, source and text action it sets.
        initArguments(intent)
        setLightSystemBarOptions(!isDarkTheme)
        initListeners()
        initAdapters()
        setInitialStyle()
        initObservers()
        // onThemeChanges runs last, because building home blocks posts to homeBlocksData, which
        // the observers registered just above must receive.
        onThemeChanges(savedInstanceState)
        searchActivityViewModel.updateSpectrum()
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    // Trigger when user enter search text
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // Once the field is empty, the suggestion shown events may fire again
        if (text?.isEmpty() == true) {
            // These two flags make the view model fire its suggestion shown events again for the
            // next query.
            searchActivityViewModel.fireTypingSuggestionShownEvent = true
            searchActivityViewModel.fireAppSuggestionShownEvent = true
        }

        // A non-blank field hides the text action row, and a blank one puts it back at the top of
        // the suggestions.
        if (textAction != null && ::textActionAdapter.isInitialized) {
            if (!text.isNullOrBlank()) {
                concatAdapter.removeAdapter(textActionAdapter)
            } else {
                concatAdapter.addAdapter(0, textActionAdapter)
            }
        }
    }

    // Update the change on search box as per input text
    override fun afterTextChanged(s: Editable?) {
        // For example, typing a letter shows the cancel button and turns search mode on. Text of
        // only spaces shows the cancel button but leaves search mode off. App suggestions are
        // recomputed on every change.
        s?.let {
            val text = it.toString()
            val visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
            binding.searchCancel.visibility = visibility
            changeAppSearchBackground(text)
            searchActivityViewModel.searchText = text
            searchActivityViewModel.updateSearchMode(!text.isBlank())
            searchActivityViewModel.updateAppSuggestionForSearch(
                text,
                searchActivityViewModel.searchAlgorithmCallbacks
            )
        }
    }

    // If search box is empty then change to its original color
    private fun changeAppSearchBackground(searchText: String) {
        // Blank text restores the card's base colour, elevation 5 and radius 30. Typed text
        // flattens the card to elevation 0 with the prediction or page colour, and leaves its
        // radius alone.
        if (searchText.isBlank()) {
            if (isDarkTheme) {
                binding.appBgCard.setCardBackgroundColor(Color.BLACK)
                binding.appBgCard.cardElevation = 5f
                binding.appBgCard.radius = 30f
            } else {
                binding.appBgCard.setCardBackgroundColor(Color.WHITE)
                binding.appBgCard.cardElevation = 5f
                binding.appBgCard.radius = 30f
            }
        } else {
            if (isDarkTheme) {
                val color = ContextCompat.getColor(
                    this,
                    R.color.allapps_prediction_bg_color_dark
                )
                binding.appBgCard.setCardBackgroundColor(color)
                binding.appBgCard.cardElevation = 0f
            } else {
                val color = ContextCompat.getColor(
                    this,
                    R.color.page_background_light
                )
                binding.appBgCard.setCardBackgroundColor(color)
                binding.appBgCard.cardElevation = 0f
            }
        }
    }

    private fun setLightSystemBarOptions(isLight: Boolean) {
        window?.let {
            // Under Chrome search the status bar icons are never set to the light-bar style. The
            // navigation bar follows isLight in both cases.
            val windowInsetsController = WindowCompat.getInsetsController(it, it.decorView)
            windowInsetsController.isAppearanceLightStatusBars = if (isChromeSearch) false else isLight
            windowInsetsController.isAppearanceLightNavigationBars = isLight
        }
        if (isChromeSearch) {
            binding.statusBar.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.chrome_search_on_background
                )
            )
            // The statusBar view takes the height of the top system bar inset, and the parent
            // takes the bottom inset as its padding. Returning CONSUMED stops the insets from
            // reaching the parent's children.
            ViewCompat.setOnApplyWindowInsetsListener(binding.parent) { _, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                binding.statusBar.apply {
                    layoutParams = layoutParams.apply {
                        height = systemBars.top
                    }
                }
                binding.parent.setPadding(
                    binding.parent.paddingLeft,
                    binding.parent.paddingTop,
                    binding.parent.paddingRight,
                    systemBars.bottom
                )
                WindowInsetsCompat.CONSUMED
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This saves whether search mode was on alongside the default state.
        outState.putBoolean(IS_IN_SEARCH_MODE, searchActivityViewModel.isInSearchMode())
    }

    // Copy the given text to clipboard when the action is clicked
    private fun copyToClipboard(text: String) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied Text", text)
        clipboard.setPrimaryClip(clip)
        // The previous toast is cancelled first, so repeated copies replace the message instead of
        // queuing it.
        toast?.cancel()
        toast = Toast.makeText(this, "Copied Text", Toast.LENGTH_SHORT)
        toast?.show()
    }

    // Share search term or any url as per action
    private fun shareUrl(url: String) {
        // The URL is sent as plain text through a system chooser.
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, url)
        startActivity(Intent.createChooser(intent, "Share via"))
    }

    // Setting source based on Chrome tab or other
    fun getSearchSource(): String {
        // For example, Chrome search with no source gives "Chrome Custom Tab". Otherwise
        // "notification" maps to "search_notification", any other non-empty source passes through
        // unchanged, and null or empty gives "search_source_empty".
        return if (isChromeSearch) {
            searchSource ?: "Chrome Custom Tab"
        } else {
            when {
                searchSource == NOTIFICATION -> "search_notification"
                !searchSource.isNullOrEmpty() -> searchSource!!
                else -> "search_source_empty"
            }
        }
    }

    /* Shows either the home blocks list or the header layout */
    private fun showOrHideHomeBlocks(isVisible: Boolean) {
        // The home list shows only when it is asked for and BTF content is enabled. In every other
        // case the header shows instead.
        if (isVisible && searchActivityViewModel.btfContentEnabled) {
            binding.rvHomeBlocks.showView()
            binding.headerLayout.hideView()
        } else {
            binding.rvHomeBlocks.hideView()
            binding.headerLayout.showView()
        }
    }

    /* Show search mode UI */
    private fun showSearchModeUI() {
        // Dropping the end icon removes the voice search hit zone while typing. The app grid is
        // emptied here and refilled by loadUserApps on the next suggestion result.
        binding.etSearch.setCompoundDrawablesWithIntrinsicBounds(
            searchProvider.getSearchIcon(isChromeSearch),
            null,
            null,
            null
        )
        binding.cardTrendingTopics.visibility = View.GONE
        binding.cardScreenOpenRecentSearch.visibility = View.GONE
        binding.cardDordaDor.visibility = View.GONE
        binding.cardSearchResults.visibility = View.VISIBLE
        searchAppIconAdapter.submitList(emptyList())
        showOrHideHomeBlocks(false)
    }

    /* Show non-search mode UI or starting mode of search */
    private fun showNonSearchModeUI() {
        // The end icon comes back with the home layout. The recent card shows only when the
        // feature is on and the stored list is non-empty.
        binding.etSearch.setCompoundDrawablesWithIntrinsicBounds(
            searchProvider.getSearchIcon(isChromeSearch),
            null,
            endDrawable,
            null
        )
        showOrHideHomeBlocks(true)
        // The app card is hidden here, even though loadUserApps may show it again on a later
        // suggestion result.
        binding.appBgCard.visibility = View.GONE
        searchAppIconAdapter.submitList(emptyList())
        if (!searchActivityViewModel.getScreenOpenRecentSearchEnabled()) {
            binding.cardScreenOpenRecentSearch.visibility = View.GONE
        } else {
            val visibility =
                if (!searchActivityViewModel.allRecentSearchesLiveData.value.isNullOrEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            binding.cardScreenOpenRecentSearch.visibility = visibility
        }
        // While a search is waiting to refresh recents, the popular word card is left as it is.
        if (!shouldUpdateRecentSearches) {
            val dordaDor = searchActivityViewModel.dordaDorLiveData.value
            if (dordaDor?.data?.isNotEmpty() == true) {
                showScreenOpenPopularWordCard()
            } else {
                binding.cardDordaDor.visibility = View.GONE
            }
        }
        binding.cardSearchResults.visibility = View.GONE
    }

    private fun showScreenOpenPopularWordCard() {
        // A popular word card that arrives while the field holds text stays hidden, so it never
        // covers search results.
        if (binding.etSearch.text?.isEmpty() == true) {
            binding.cardDordaDor.visibility = View.VISIBLE
        }
    }

    companion object {
        const val TAG = "##SearchActivity##"
        const val POPUP_WINDOW_WIDTH = 100
        const val POPUP_WINDOW_X_OFF = 100
        const val POPUP_WINDOW_Y_OFF = -100
        private const val IS_CHROME_SEARCH = "is_chrome_search"
        private const val IS_IN_SEARCH_MODE = "is_search_mode"
        private const val SEARCH_TERM = "search_term"
        private const val SEARCH_TERM_URL = "search_term_url"
        private const val APP_SEARCH_COLUMN = 4
        /**
         * This is an index into compoundDrawables, whose order is left, top, right, bottom.
         */
        private const val DRAWABLE_RIGHT = 2
        private const val FOCUS_DELAY = 500L
        private const val NOTIFICATION = "notification"

        fun newIntent(
            context: Context,
            isChromeSearch: Boolean = false,
            searchTerm: String? = null,
            searchTermUrl: String? = null,
            searchSource: String? = null
        ): Intent {
            // NEW_TASK with CLEAR_TASK starts this screen in a fresh task and clears whatever that
            // task held. Null term, URL or source extras read back as null, so no text action is
            // built unless both term and URL are given.
            return Intent(context, SearchActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                putExtra(IS_CHROME_SEARCH, isChromeSearch)
                putExtra(SEARCH_TERM, searchTerm)
                putExtra(SEARCH_TERM_URL, searchTermUrl)
                putExtra("source", searchSource)
            }
        }
    }
}
