/*
 * Builds the devotional list screen and ties it to a DrasatraListViewModel. onCreate must run
 * first: it gets the view model factory from the app component and creates the view model.
 * onCreateView then returns an empty FrameLayout at once. It fills that frame once async inflation
 * finishes, wiring the adapter, the tag-chip toggle, five view-model observers and a
 * navigation-effect collector. Tag chip changes update the selection and the view model's selected
 * tag. Devotional taps emit a SearchEvent and log analytics. A loading callback can trigger a
 * fetch at most when the daily check allows it.
 */
package devotional

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import adconfig.AdConfig
import app.di.ComponentProvider
import app.di.ViewModelFactory
import app.flow.LoadingListener
import app.flow.NavigationDispatcher
import app.flow.SearchEvent
import app.ui.style.AppHelper
import app.ui.binding.ListScreenBinding
import app.ui.model.DevotionalModel
import app.ui.model.DevotionalTagsUIModel
import abtest.RemoteConfigs
import com.google.android.gms.ads.AdSize
import drasatra.DevotionalTagsListener
import drasatra.DrasatraListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import launcher.AnalyticsEvents
import app.search3.ViewUtils
import ui.recycler.diff.RecyclerItem
import ui.recycler.diff.RecyclerItemAdapter

/**
 * Drasatra list screen. It handles tag chip changes, devotional taps and loading callbacks from
 * the list.
 */
class DevotionalFragment : Fragment(), DevotionalTagsListener, LoadingListener {

    /**
     * Stays null until async inflation lands while the fragment still has a view, so every use
     * goes through safe calls and does nothing before then.
     */
    @JvmField var binding: ListScreenBinding? = null
    /**
     * Set only if the component lookup succeeds; the view model is built from it immediately
     * afterwards, so that lookup has to succeed.
     */
    private lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: DrasatraListViewModel
    private val layoutManager = LinearLayoutManager(context)
    /**
     * Starts with no rows; the recycler view is pointed at this same instance once the layout is
     * inflated.
     */
    @JvmField val adapter = RecyclerItemAdapter(ArrayList<RecyclerItem>())

    /**
     * Walks every tag, toggles the one whose title matches and clears all others. Example with
     * tags [All, Morning, Evening]: tapping an unselected Morning selects only Morning and sets
     * the selected tag to "Morning". Tapping Morning again clears it, re-selects index 0 and sets
     * "All". Tapping an already selected All clears it and then re-selects index 0, so it stays
     * on.
     */
    override fun onTagsChanged(devotionalTagsUIModel: DevotionalTagsUIModel, fromUser: Boolean) {
        viewModel.tagsData.value.orEmpty().forEach {
            if (it.title == devotionalTagsUIModel.title) {
                if (it.selected.get()) {
                    it.selected.set(false)
                    // The first tag is treated as the fallback selection, so it is only touched
                    // when the list has at least one entry.
                    if (!viewModel.tagsData.value.orEmpty()
                            .isNullOrEmpty()
                    ) viewModel.tagsData.value.orEmpty()[0].selected.set(
                        true
                    )
                    viewModel.selectedTag.value = "All"
                } else {
                    it.selected.set(true)
                    viewModel.selectedTag.value = devotionalTagsUIModel.title
                }
            } else it.selected.set(false)
        }
        // Only user-driven changes are logged; programmatic changes pass false.
        if (fromUser) {
            viewModel.logEvent(
                "MinusOne_DrasatraTab_TagClicked", devotionalTagsUIModel.title
            )
        }
        // Jumps back to the top so the refiltered list is seen from its first row.
        binding?.recyclerView?.smoothScrollToPosition(0)
    }

    override fun onRefresh() {
    }

    override fun onTagSelected(devotionalModel: DevotionalModel) {
        NavigationDispatcher.emitEvent(SearchEvent(devotionalModel))
        // Logging is skipped for untitled devotionals; the current selected-tag value goes along
        // as an extra property.
        devotionalModel.title?.let {
            viewModel.logEvent(
                "MinusOne_DrasatraTab_Devotional_Clicked", it,
                viewModel.selectedTagData.value
            )
        }
    }

    override fun onLoadingChanged(loading: Boolean) {
        if(loading) {
            // Runs off the main thread; the fetch happens only when the daily check for this key
            // returns true, and it falls back to "All" when no tag is selected.
            lifecycleScope.launch(Dispatchers.Default) {
                if (AppHelper.checkAndUpdateDaily("devotional_refresh_time")) {
                    viewModel.fetchDrasatra(viewModel.selectedTag.value ?: "All")
                }
            }
        }
    }

    /**
     * Undoes the open state set by the header icon: hides the chip row and swaps the close icon
     * back to the devotional icon.
     */
    fun resetAdPlaceholder() {
        binding?.secondRecyclerView?.let {
            ViewUtils.hide(it)
        }
        binding?.iconView?.setImageDrawable(
            ResourcesCompat.getDrawable(
                requireContext().resources, R.drawable.daily_devotional_icon, null
            )
        )
    }

    companion object {
        // Keys are the data-binding variable ids of the ad card layout
        @JvmStatic
        fun createAdItem(): RecyclerItem {
            return RecyclerItem(R.layout.ad_card).apply {
                // The AdConfig gets three sizes from largest to smallest and an ad unit id read
                // from remote config at the moment the item is built.
                putBinding(10, AdConfig(
                    "BelovedBible",
                    arrayOf(AdSize.MEDIUM_RECTANGLE, AdSize.LARGE_BANNER, AdSize.BANNER),
                    RemoteConfigs.getString("bible_devotional_in_feed_ad_unit_id"),
                    null
                ))
                // Boolean flags for the ad card layout's remaining binding variables.
                putBinding(13, false)
                putBinding(6, true)
                putBinding(2, false)
                putBinding(9, true)
            }
        }

        const val DEFAULT_INDEX = 0
    }
    /****************** Lifecycle ********************/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory comes from the app component found for this context.
        context?.let { context ->
            ComponentProvider.getComponent(context)?.let {
                viewModelFactory = it.createMultiBindingMap()
            }
        }
        // Scoped to the fragment rather than its view, so the same view model outlives view
        // recreation.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[DrasatraListViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Returning the placeholder right away keeps onCreateView from waiting on layout
        // inflation.
        val parent = FrameLayout(requireContext())
        AsyncLayoutInflater(requireContext()).inflate(
            R.layout.list_screen, parent
        ) { view, _, _ ->
            // The fragment's view may be gone by the time the inflation lands (the tab left at once).
            if (this@DevotionalFragment.view == null) return@inflate
            // Binding must come first, since every following step reads through the binding.
            binding = ListScreenBinding.bind(view)
            parent.addView(view)
            binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
            binding?.recyclerView?.adapter = adapter
            binding?.emptyViewStub?.setOnInflateListener(ViewStubBinder(this, 0))
            // The header's icon opens the tag chips; a tag picked or the tab paused closes them again (resetAdPlaceholder).
            binding?.iconView?.setOnClickListener {
                val chips = binding?.secondRecyclerView ?: return@setOnClickListener
                // Acts as a toggle: an open chip row closes, a closed one opens and shows the
                // close icon.
                if (chips.isVisible) resetAdPlaceholder() else { ViewUtils.show(chips); binding?.iconView?.setImageResource(R.drawable.ic_close) }
            }
            // These observers use the fragment itself as owner, while the effect collector below
            // is tied to the view lifecycle.
            AnalyticsEvents.observe(this, viewModel.loadingState, DevotionalStateObserver(this, 0))
            AnalyticsEvents.observe(this, viewModel.tagsData, DevotionalStateObserver(this, 1))
            AnalyticsEvents.observe(this, viewModel.filteredDrasatraData, DevotionalStateObserver(this, 2))
            AnalyticsEvents.observe(this, viewModel.selectedTagData, DevotionalStateObserver(this, 3))
            AnalyticsEvents.observe(this, viewModel.errorVisibleState, DevotionalStateObserver(this, 4))
            @Suppress("UNCHECKED_CAST")
            viewLifecycleOwner.lifecycleScope.launch {
                // collectLatest cancels handling of an earlier effect when a newer one arrives,
                // and collection stops when the view lifecycle ends.
                NavigationDispatcher.effectFlow.collectLatest(DevotionalReaderLauncher(this@DevotionalFragment, null) as suspend (Any?) -> Unit)
            }
        }
        return parent
    }

    override fun onPause() {
        binding?.secondRecyclerView?.let {
            // Closing the chips only when they are open means a paused tab comes back with the
            // default icon.
            if (it.isVisible) resetAdPlaceholder()
        }
        super.onPause()
    }

    fun createDevotionalItem(devotionalModel: DevotionalModel): RecyclerItem {
        return RecyclerItem(R.layout.devotional_item_layout).apply {
            putBinding(3, this@DevotionalFragment)
            putBinding(10, devotionalModel)
        }
    }
}
