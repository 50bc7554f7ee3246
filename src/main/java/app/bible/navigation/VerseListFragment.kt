/*
 * Shows the selector's verse list for one chapter. onCreate sets up the ViewModel factory and asks
 * the verse ViewModel to reload. The view is inflated in the background into a frame that is
 * returned empty, and FragmentViewBinder completes it. loadVerses reads the current book, chapter
 * and verse from the activity-wide selection ViewModel, which every selector page shares.
 * createVerseItems wraps each verse into an item whose callback is this fragment.
 */
package app.bible.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.bookselection.BibleVersesViewModel
import app.bookselection.BookSelectionViewModel
import app.di.ComponentProvider
import app.di.ViewModelFactory
import app.ui.binding.ShimmerPlaceholderBinding
import app.ui.model.VerseCountUIModel
import app.view.inflate.FragmentFactory
import app.view.inflate.FragmentViewBinder
import com.welrovan.android.teltavo.BR
import com.welrovan.android.teltavo.R
import holders.VerseCountHolder
import kotlinx.coroutines.launch
import ui.recycler.diff.RecyclerItem
import ui.recycler.diff.RecyclerItemAdapter

/**
 * The verse page of the selector (reading only): one item per verse of the selected chapter, the
 * current one marked. It loads again whenever another chapter is chosen (VerseListCollector).
 */
class VerseListFragment : Fragment(), VerseCountHolder {
    companion object : FragmentFactory(2)

    @JvmField val logTag = "##VerseListFragment##"
    @JvmField var binding: ShimmerPlaceholderBinding? = null
    @JvmField var adapter: RecyclerItemAdapter? = null

    lateinit var viewModelFactory: ViewModelFactory
    val viewModel: BibleVersesViewModel by lazy { ViewModelProvider(this, viewModelFactory)[BibleVersesViewModel::class.java] }
    /**
     * Scoped to requireActivity, so it is the same instance the book and chapter pages use.
     * Reading it before the fragment is attached throws.
     */
    val selectionViewModel: BookSelectionViewModel by lazy { ViewModelProvider(requireActivity(), viewModelFactory)[BookSelectionViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before reload, which first touches the lazy viewModel and so needs the factory.
        // The !! throws when the context yields no component.
        viewModelFactory = ComponentProvider.getComponent(requireContext())!!.createMultiBindingMap()
        viewModel.reload()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewRoot = FrameLayout(requireContext())
        // The empty FrameLayout is what the fragment shows until inflation finishes.
        // FragmentViewBinder then receives the inflated layout on the main thread.
        AsyncLayoutInflater(requireContext()).inflate(R.layout.verselist_fragment_layout, viewRoot, FragmentViewBinder(this, viewRoot, 6))
        return viewRoot
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the fragment can outlive its view; later code must handle a null
        // binding.
        binding = null
    }

    fun createVerseItems(verses: List<VerseCountUIModel>): ArrayList<RecyclerItem> {
        val items = ArrayList<RecyclerItem>()
        // The output keeps the input order, one item per verse, and is empty for an empty list.
        verses.forEach { verse ->
            items.add(RecyclerItem(R.layout.item_verse).apply {
                putBinding(BR.model, verse)
                putBinding(BR.callback, this@VerseListFragment)
            })
        }
        return items
    }

    /** Loads the verses of the selected chapter (or the saved one), marking the current verse. */
    fun loadVerses() {
        // Runs in the fragment's lifecycleScope, which is cancelled only when the fragment is
        // destroyed, not when its view is.
        lifecycleScope.launch {
            val selection = selectionViewModel
            viewModel.getVerses(selection.getCurrentBookId(), selection.getCurrentChapterId(), selection.getCurrentVerseId())
        }
    }
}
