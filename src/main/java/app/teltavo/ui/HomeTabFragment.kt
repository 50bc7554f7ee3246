/*
 * Drives the home tab's item list and reacts to taps on its continue-reading, continue-listening
 * and devotional entries. onCreate assigns the ViewModelFactory before the lazily created
 * HomeViewModel is first read, then starts HomeInitializer with it. onCreateView returns an empty
 * frame and inflates the real layout into it asynchronously. onDestroyView empties the adapter and
 * drops binding. Reading and listening taps log an event and run a sync coroutine in
 * viewModelScope, devotional taps open a new activity, and a loading change either dismisses the
 * loading dialog or starts RefreshCoroutine.
 */
package app.teltavo.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.android.gms.ads.AdSize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import abtest.RemoteConfigs
import animation.ActivityAnimator
import adconfig.AdConfig
import app.callbacks.ContentViewModel
import app.callbacks.EventListener
import app.callbacks.ResultCallback
import drasatra.DevotionalTagsListener
import app.di.ComponentProvider
import app.di.ViewModelFactory
import app.flow.DevotionalDestination
import app.flow.LoadingListener
import app.flow.NavigationDispatcher
import app.home.HomeViewModel
import app.home.HomeInitializer
import app.home.ListenSyncCoroutine
import app.home.ReaderSyncCoroutine
import app.intents.Assertions
import app.listener.AnimationUpdateListener
import app.ui.binding.ContentLayoutBinding
import app.ui.model.ClItemModel
import app.ui.model.CrItemModel
import app.ui.model.DevotionalModel
import app.ui.style.LoadingDialog
import ui.recycler.diff.RecyclerItem
import ui.recycler.diff.RecyclerItemAdapter

class HomeTabFragment : Fragment(),
    ContentViewModel,
    AnimationUpdateListener,
    EventListener,
    ResultCallback,
    LoadingListener,
    DevotionalTagsListener {

    companion object {
        const val DEFAULT_FLAGS = 0

        @JvmStatic
        fun createAdapterConfig(): RecyclerItem {
            val config = RecyclerItem(2131624526)
            val adSizes = arrayOf(AdSize.MEDIUM_RECTANGLE)
            val adUnitId = RemoteConfigs.getString("bible_home_devotional_in_feed_ad_unit_id")
            config.putBinding(10, AdConfig("BelovedBible", adSizes, adUnitId, null))
            config.putBinding(13, false)
            config.putBinding(6, true)
            config.putBinding(2, false)
            config.putBinding(9, true)
            return config
        }
    }

    @JvmField var binding: ContentLayoutBinding? = null
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * The view model is created on first access with viewModelFactory, so the factory must be
     * assigned before then. onCreate assigns it before its own first read.
     */
    val viewModel: HomeViewModel by viewModels { viewModelFactory }
    val adapter: RecyclerItemAdapter by lazy {
        RecyclerItemAdapter(ArrayList<RecyclerItem>())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch(Dispatchers.IO) { hasSentDiscoverEventCoroutine() }

        savedInstanceState?.getBoolean("bundle_open_dashboard")

        context?.let { ctx ->
            ComponentProvider.getComponent(ctx)?.let { cp ->
                viewModelFactory = cp.createMultiBindingMap()
            }
        }

        // This line must stay after the factory assignment, because reading viewModel here is what
        // creates it.
        D5.g_2.P0(viewModel.viewModelScope, Dispatchers.Default, null, HomeInitializer(viewModel, null), 2)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val frameLayout = FrameLayout(requireContext())
        // The inflated layout goes to the listener along with this fragment and the frame. The
        // frame is returned at once, before inflation finishes.
        AsyncLayoutInflater(requireContext()).inflate(
            2131624190, frameLayout,
            androidx.privacysandbox.ads.adservices.java.internal.InflateDispatchListener(29, this, frameLayout)
        )
        return frameLayout
    }

    override fun onDestroyView() {
        val count = adapter.items.size
        val items = adapter.items
        // count equals the list size, so every item is removed. With 4 items, all 4 are removed
        // and the range from 0 to 3 is notified.
        if (count <= items.size) {
            items.removeAll(ArrayList(items).subList(0, count))
            adapter.notifyItemRangeRemoved(0, count)
        }
        // Detaching the adapter and clearing binding lets the destroyed view tree be released,
        // while the adapter stays with the fragment.
        binding?.recyclerView?.setAdapter(null)
        this.binding = null
        super.onDestroyView()
    }

    fun createDevotionalItem(devotionalModel: DevotionalModel): RecyclerItem {
        val config = RecyclerItem(2131624257)
        config.putBinding(3, this)
        config.putBinding(10, devotionalModel)
        return config
    }

    override fun onResult(data: CrItemModel) {
        viewModel.logEvent("MinusOne_HomeTab_ContinueReading_Item_Clicked")
        val dispatcher = viewModel.dispatcher
        // viewModelScope keeps the sync running if the view is destroyed; it stops only when the
        // view model is cleared.
        viewModel.viewModelScope.launch(dispatcher.coroutineDispatcher) {
            ReaderSyncCoroutine(data, viewModel).run()
        }
    }

    override fun onRefresh() {
        NavigationDispatcher.navigateTo(DevotionalDestination.instance)
    }

    override fun onTagSelected(devotionalModel: DevotionalModel) {
        val intent = Assertions.newIntent(requireActivity(), devotionalModel)
        requireActivity().startActivity(intent)
        val activity = requireActivity()
        ActivityAnimator.overrideDefaultTransition(activity)
        viewModel.logEvent("MinusOne_HomeTab_Devotional_Item_Clicked", devotionalModel.title)
    }

    override fun onEvent(data: ClItemModel) {
        viewModel.logEvent("MinusOne_HomeTab_ContinueListening_Item_Clicked")
        val dispatcher = viewModel.dispatcher
        viewModel.viewModelScope.launch(dispatcher.coroutineDispatcher) {
            ListenSyncCoroutine(data, viewModel).run()
        }
    }

    override fun onLoadingChanged(loaded: Boolean) {
        // parentFragmentManager throws when the fragment is not attached, so a callback that
        // arrives after detach is ignored.
        if (!isAdded) return
        if (!loaded) {
            val fm = parentFragmentManager
            LoadingDialog.dismiss(fm)
        }
        if (loaded) {
            D5.g_2.P0(lifecycleScope, Dispatchers.Default, null, RefreshCoroutine(this@HomeTabFragment, null), 2)
        }
    }

    override fun onAnimationUpdate(config: AdConfig) {}
}
