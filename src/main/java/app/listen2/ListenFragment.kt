/*
 * Hosts the listen screen, whose layout is inflated off the main thread into an empty FrameLayout
 * and handed to FragmentViewBinder. onCreate gets a multi-binding map from the DI component and
 * starts the ListenViewModel's player and continue-reading jobs once per view model instance,
 * which a weak set tracks. The activity-scoped SyncViewModel and the fragment-scoped
 * ListenViewModel both take their factories from ViewModelFactoryProducer. onPause stores the
 * current listen as a continue-listening record. The other methods open the book selector, apply
 * remote-config ad settings and build recycler rows.
 */
package app.listen2

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.google.android.gms.ads.AdSize
import com.welrovan.android.teltavo.presentation.selector.ui.BookSelectionActivity
import abtest.RemoteConfigs
import adconfig.AdConfig
import app.audio.PlayerEventCollector
import app.audio.PlayerStateCollector
import app.database.ContinueListeningEntity
import app.di.ComponentProvider
import app.di.ViewModelFactory as MultiBindingMap
import app.listen.ContinueReadingAction
import app.listen.ListenViewModel
import app.brabelix.ResultHandler
import app.player.SyncViewModel
import app.ui.binding.ListenFragmentBinding
import app.ui.model.VerseUIModel
import app.ui.style.ReadingMode
import app.usecase.executeUseCase
import app.view.inflate.FragmentViewBinder
import kotlinx.coroutines.launch
import java.util.Collections
import java.util.WeakHashMap
import sd.Q_2
import ui.recycler.diff.RecyclerItem
import ui.recycler.diff.RecyclerItemAdapter

class ListenFragment : Fragment() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: RecyclerItemAdapter
    @JvmField var tracker: SlowSmoothScroller? = null
    /**
     * Cleared in onDestroy, so any code that runs after that must expect null.
     */
    @JvmField var binding: ListenFragmentBinding? = null
    /**
     * Stays null when there is no context or the component provider returns null in onCreate.
     */
    var adManager: MultiBindingMap? = null


    /**
     * Shared with the host activity, so fragments of that activity that use activityViewModels get
     * the same instance.
     */
    val mainViewModel: SyncViewModel by activityViewModels(
        factoryProducer = ViewModelFactoryProducer(this, 0)
    )

    /**
     * Scoped to this fragment and kept across configuration changes, which lets startedViewModels
     * recognise it after the fragment is recreated.
     */
    val listenViewModel: ListenViewModel by viewModels(
        factoryProducer = ViewModelFactoryProducer(this, 1)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let { ctx ->
            ComponentProvider.getComponent(ctx)?.let { component ->
                adManager = component.createMultiBindingMap()
            }
        }

        // Start the view model's loading jobs
        val viewModel = listenViewModel
        // These jobs live in viewModelScope. They end when the ViewModel is cleared, not when the
        // view is destroyed.
        // Started once per view model, so a recreated fragment does not launch them again.
        if (startedViewModels.add(viewModel)) {
            viewModel.viewModelScope.launch(block = PlayerEventCollector(viewModel))
            viewModel.viewModelScope.launch(block = PlayerStateCollector(viewModel))
            // Only this job gets the extra coroutine context Q_2.c.
            viewModel.viewModelScope.launch(Q_2.c, block = ContinueReadingAction(viewModel))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // This empty container is returned at once and the inflated layout is added later, so the
        // view tree starts out empty.
        val viewRoot = FrameLayout(requireContext())

        val inflater = AsyncLayoutInflater(requireContext())

        // AsyncLayoutInflater inflates on a background thread and calls the FragmentViewBinder
        // callback on the main thread. It does not attach the view itself; viewRoot only supplies
        // the layout params.
        inflater.inflate(R.layout.listen_fragment, viewRoot, FragmentViewBinder(this, viewRoot, 1))

        return viewRoot
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        val viewModel = listenViewModel
        // Nothing is saved when there is no current listen. The timestamp records the moment the
        // user left the screen.
        viewModel.currentListen?.let {
            val entity = ContinueListeningEntity(
                    it.bookId,
                    it.bookTitle,
                    it.chapterId,
                    it.versionTitle,
                    it.abbreviation,
                    it.currentProgress,
                    it.totalProgress,
                    it.progress,
                    System.currentTimeMillis()
            )
            // The insert runs in viewModelScope, so it goes on after the fragment pauses or is
            // destroyed and ends only when the view model is cleared.
            executeUseCase(
                viewModel.insertContinueListeningUseCase,
                viewModel.viewModelScope,
                entity,
                ResultHandler(18),
                ResultHandler(19))
        }
    }

    fun openBookSelector() {
        val activity = requireActivity()
        val intent = Intent(activity, BookSelectionActivity::class.java)
        // If the selector is already in the task, the activities above it are finished and it
        // comes to the front instead of a new copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("SELECTOR_TYPE", ReadingMode.Listen)
        startActivity(intent)
        // Called after startActivity so that it replaces the transition of this launch.
        requireActivity().overridePendingTransition(2130772032, 2130772039)
    }

    fun updateAdConfig() {
        // The preload flag is read from remote config on every call, whether or not the ad is
        // enabled.
        listenViewModel.preloadAdsEnabled.set(RemoteConfigs.getBoolean("minusone_preloading_ads_enable"))
        val adDisabled = !RemoteConfigs.getBoolean("minusone_listentab_ad_enable")
        // With the ad disabled, no banner config is set and autoPlayFlag is cleared. Otherwise a
        // banner config is stored and autoPlayFlag is set.
        if (adDisabled) {
            listenViewModel.autoPlayFlag.set(false)
        } else {
            listenViewModel.bannerAd.set(
                AdConfig(
                    "BelovedBible",
                    arrayOf(AdSize.LARGE_BANNER, AdSize.BANNER),
                    if (RemoteConfigs.getBoolean("minusone_preloading_ads_enable")) {
                        RemoteConfigs.getString("bible_listen_top_preload_ad_unit_id")
                    } else {
                        RemoteConfigs.getString("bible_listen_top_ad_unit_id")
                    },
                    null
                ))
            listenViewModel.autoPlayFlag.set(true)
        }
    }

    fun drawableForIndex(index: Int): Drawable? {
        // Cycles through five dots. Index 7 gives 2, so dot_selection2. A negative index such as
        // -3 gives -3 and falls to else, which is dot_selection0.
        return when (index % 5) {
            0 -> AppCompatResources.getDrawable(requireContext(), R.drawable.dot_selection0)
            1 -> AppCompatResources.getDrawable(requireContext(), R.drawable.dot_selection1)
            2 -> AppCompatResources.getDrawable(requireContext(), R.drawable.dot_selection2)
            3 -> AppCompatResources.getDrawable(requireContext(), R.drawable.dot_selection3)
            4 -> AppCompatResources.getDrawable(requireContext(), R.drawable.dot_selection4)
            else -> AppCompatResources.getDrawable(requireContext(), R.drawable.dot_selection0)
        }
    }

    companion object {
        const val UNSET = 0

        /**
         * Keys are held weakly, so a view model that is no longer referenced anywhere else drops
         * out of the set without explicit removal.
         */
        private val startedViewModels: MutableSet<ListenViewModel> =
            Collections.newSetFromMap(WeakHashMap<ListenViewModel, Boolean>())

        @JvmStatic
        fun buildItems(lastListenedItems: List<VerseUIModel>): ArrayList<RecyclerItem> {
            val items = ArrayList<RecyclerItem>()
            lastListenedItems.forEach { verseUIModel ->
                items.add(RecyclerItem(R.layout.continue_reading_item_view)
                    .apply { putBinding(BR.verse, verseUIModel) })
            }
            items.add(RecyclerItem(R.layout.footer_view))
            return items
        }
    }
}
