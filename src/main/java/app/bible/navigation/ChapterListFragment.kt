/*
 * Shows the selector's chapter list. onCreate builds the ViewModel factory and starts a load.
 * onCreateView returns an empty frame that FragmentViewBinder fills once the layout is inflated,
 * and createChapterItems turns chapters into list items that call back to this fragment. The
 * chapter ViewModel belongs to this fragment, but the selection ViewModel belongs to the activity,
 * so every selector page reads the same book and chapter.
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
import app.bookselection.BibleChaptersViewModel
import app.bookselection.BookSelectionViewModel
import app.di.ComponentProvider
import app.di.ViewModelFactory
import app.ui.binding.ShimmerListBinding3
import app.ui.model.ChapterItem
import app.view.inflate.FragmentFactory
import app.view.inflate.FragmentViewBinder
import chapters.ChapterClickHandler
import com.welrovan.android.teltavo.BR
import com.welrovan.android.teltavo.R
import kotlinx.coroutines.launch
import ui.recycler.diff.RecyclerItem
import ui.recycler.diff.RecyclerItemAdapter

/**
 * The chapter page of the selector: one item per chapter of the selected book, the current one
 * marked. It loads again whenever another book is chosen (ChapterListCollector).
 */
class ChapterListFragment : Fragment(), ChapterClickHandler {
    companion object : FragmentFactory(1)

    @JvmField val logTag = "##ChapterListFragment##"
    @JvmField var binding: ShimmerListBinding3? = null
    @JvmField var adapter: RecyclerItemAdapter? = null

    /**
     * Set in onCreate. Both lazy ViewModels read it on first use, so touching either one before
     * onCreate throws.
     */
    lateinit var viewModelFactory: ViewModelFactory
    val viewModel: BibleChaptersViewModel by lazy { ViewModelProvider(this, viewModelFactory)[BibleChaptersViewModel::class.java] }
    val selectionViewModel: BookSelectionViewModel by lazy { ViewModelProvider(requireActivity(), viewModelFactory)[BookSelectionViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before reload, because reload is the first access to the lazy viewModel.
        // The !! throws if no component is found for the context.
        viewModelFactory = ComponentProvider.getComponent(requireContext())!!.createMultiBindingMap()
        viewModel.reload()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewRoot = FrameLayout(requireContext())
        // The frame is returned empty at once. AsyncLayoutInflater inflates off the main thread
        // and hands the layout to FragmentViewBinder on the main thread.
        AsyncLayoutInflater(requireContext()).inflate(R.layout.chapter_fragment_layout, viewRoot, FragmentViewBinder(this, viewRoot, 5))
        return viewRoot
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop holding views
        // that are already destroyed.
        binding = null
    }

    fun createChapterItems(chapters: List<ChapterItem>): ArrayList<RecyclerItem> {
        val items = ArrayList<RecyclerItem>()
        // Gives one item per chapter, in the chapters' order; an empty list gives no items.
        chapters.forEach { chapter ->
            items.add(RecyclerItem(R.layout.item_chapter).apply {
                putBinding(BR.model, chapter)
                putBinding(BR.callback, this@ChapterListFragment)
            })
        }
        return items
    }

    /** Loads the chapters of the selected book (or the saved one), marking the current chapter. */
    fun loadChapters() {
        // lifecycleScope belongs to the fragment, not its view, so this load keeps running after
        // onDestroyView until the fragment itself is destroyed.
        lifecycleScope.launch {
            val selection = selectionViewModel
            viewModel.getChapters(selection.getCurrentBookId(), selection.getCurrentChapterId())
        }
    }
}
