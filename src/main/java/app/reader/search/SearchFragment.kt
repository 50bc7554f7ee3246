/*
 * Hosts the main search screen. onCreateView returns an empty FrameLayout at once and inflates
 * fragment_search into it off the main thread, so the real content appears only after inflation
 * completes. It uses a fragment-scoped BookViewModel and an activity-scoped ResultViewModel, which
 * it shares with BookListFragment and VerseListFragment. Taps on verse and book rows arrive
 * through onComplete and onResult, and each opens its item in a lifecycle coroutine. onDestroy
 * unregisters the network listener and drops the binding.
 */
package app.reader.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import app.view.inflate.FragmentViewBinder
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import adconfig.AdConfig
import app.books.BookViewModel
import app.books.ResultViewModel
import app.di.ViewModelFactory as DefaultViewModelFactory
import app.listener.AnimationUpdateListener
import logging.Logger2
import app.ui.binding.SearchFragmentBinding
import app.ui.model.BookSearchItem
import app.ui.model.SearchVerseUIModel
import callbacks2.SearchResultHandler
import callbacks2.ModelListener
import callbacks2.SurveyCallback
import callbacks2.TopicHandler
import com.welrovan.android.teltavo.R
import kotlinx.coroutines.launch
import app.bible.inject.BibleAppComponent
import app.di.ComponentProvider
import app.search3.NetworkMonitor2
import abtest.RemoteConfigs
import ui.recycler.diff.RecyclerItemAdapter

class SearchFragment : Fragment(), SearchResultHandler, SurveyCallback,
    ModelListener, TopicHandler, AnimationUpdateListener {

    // region Properties

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * This is exposed as a plain field and set to null in onDestroy, so readers must check it for
     * null.
     */
    @JvmField
    var binding: SearchFragmentBinding? = null

    lateinit var searchRecyclerAdapter: RecyclerItemAdapter

    lateinit var viewModelFactory: DefaultViewModelFactory

    lateinit var appComponent: BibleAppComponent

    /**
     * The lazy delegate reads viewModelFactory on first access. It must not be touched before
     * onCreate has set the factory, and with no component found that read throws.
     */
    val searchViewModel: BookViewModel by viewModels { viewModelFactory }
    /**
     * This is activity-scoped. If BookListFragment or VerseListFragment created the
     * ResultViewModel first, their initializer built it and this factory is not used.
     */
    val booksViewModel: ResultViewModel by activityViewModels { viewModelFactory }

    /**
     * It is read lazily because resources need the fragment to be attached, so the first access
     * must come after attach.
     */
    val spanCount: Int by lazy { resources.getInteger(R.integer.grid_count) }
    private val gutterSize: Int by lazy { resources.getDimensionPixelSize(R.dimen.grid_gutter) }

    /**
     * Built together with the fragment and unregistered from NetworkMonitor2 in onDestroy.
     */
    @JvmField
    val listener = SearchNetworkStateListener(this)

    /** The web-search row's address: the search provider's results page, the query appended. */
    @JvmField
    val searchUrlPrefix = lazy { RemoteConfigs.getString("search_provider_base_url") }

    // endregion

    // region LifeCycle Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both lateinit fields stay unset when there is no context or no component.
        context?.let { ComponentProvider.getComponent(it)?.let { component -> appComponent = component; viewModelFactory = component.createMultiBindingMap() } }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        Logger2.info("##SearchFragment##", message = "onCreateView")
        // The placeholder is what the fragment returns as its view, so the fragment has a view
        // before the layout exists.
        val view = FrameLayout(requireContext())
        val inflater = AsyncLayoutInflater(requireContext())
        // The layout is inflated off the main thread; the binder attaches it to the placeholder
        // and wires its lists, query flow and listeners.
        inflater.inflate(R.layout.fragment_search, view, FragmentViewBinder(this, view, 3))
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        NetworkMonitor2.unregister(listener)
        // Dropping the binding stops the fragment from holding the inflated views after it is
        // destroyed.
        binding = null
    }
    // endregion

    // region Supportive Methods
    override fun onAnimationUpdate(model: AdConfig) {
    }
    // endregion

    // region OnClickCallbacks
    override fun onComplete(model: SearchVerseUIModel) {
        // Runs in the fragment's lifecycleScope, so the open step is cancelled if the fragment is
        // destroyed first.
        lifecycleScope.launch { openVerseClickCoroutine(model) }
    }

    override fun onResult(model: BookSearchItem) {
        lifecycleScope.launch { openBookClickCoroutine(model) }
    }
    // endregion
}
