package app.bible.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.bookselection.BibleBooksViewModel
import app.bookselection.BookSelectionViewModel
import app.di.ComponentProvider
import app.di.ViewModelFactory
import app.flow.ChapterLoadedEvent
import app.flow.NavigationDispatcher
import app.flow.RefreshEvent
import app.listen2.SlowSmoothScroller
import app.search3.ViewUtils
import app.ui.binding.SearchScreenBinding2
import app.ui.model.BookItem
import app.view.inflate.FragmentFactory
import app.view.inflate.FragmentViewBinder
import bookcallback.BookHandler
import com.welrovan.android.teltavo.BR
import com.welrovan.android.teltavo.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import ui.recycler.diff.RecyclerItem
import ui.recycler.diff.RecyclerItemAdapter

/**
 * The book page of the selector: the version's books (the selected one marked), a search field
 * that narrows them by name, and a row for the book the search found. A tapped book becomes the
 * selection (BookItemBinding) and the selector moves on to its chapters.
 */
class BookListFragment : Fragment(), BookHandler, View.OnClickListener {
    companion object : FragmentFactory(0)

    @JvmField val logTag = "##BookListFragment##"
    @JvmField var binding: SearchScreenBinding2? = null
    @JvmField var adapter: RecyclerItemAdapter? = null
    @JvmField var navigator: SlowSmoothScroller? = null
    /** The running search of the text typed last. */
    var job: Job? = null
    /** The book the search row shows, chosen by a tap on that row. */
    private var foundBook: BookItem? = null

    lateinit var viewModelFactory: ViewModelFactory
    val viewModel: BibleBooksViewModel by lazy { ViewModelProvider(this, viewModelFactory)[BibleBooksViewModel::class.java] }
    /** The selector's state, shared by its pages through the activity. */
    val selectionViewModel: BookSelectionViewModel by lazy { ViewModelProvider(requireActivity(), viewModelFactory)[BookSelectionViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModelFactory = ComponentProvider.getComponent(requireContext())!!.createMultiBindingMap()
        // The books load through the same request as a retry from the error card.
        viewModel.reload()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewRoot = FrameLayout(requireContext())
        AsyncLayoutInflater(requireContext()).inflate(R.layout.fragment_book_list, viewRoot, FragmentViewBinder(this, viewRoot, 4))
        return viewRoot
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun buildItems(books: List<BookItem>): ArrayList<RecyclerItem> {
        val items = ArrayList<RecyclerItem>()
        books.forEach { book ->
            items.add(RecyclerItem(R.layout.item_bible_book).apply {
                putBinding(BR.model, book)
                putBinding(BR.callback, this@BookListFragment)
            })
        }
        return items
    }

    fun showOldTestament() = showBooks()

    fun showNewTestament() = showBooks()

    /**
     * Lists every book, the Old Testament first as the books come, and scrolls to the selected
     * one, so the page opens on the testament of the current book.
     */
    private fun showBooks() {
        val books = viewModel.allBooks.value ?: return
        adapter?.replaceItems(buildItems(books))
        val selected = books.indexOfFirst { it.isSelected }
        val list = binding?.bookList ?: return
        val scroller = navigator ?: return
        if (selected > 0) {
            scroller.targetPosition = selected
            list.layoutManager?.startSmoothScroll(scroller)
        }
    }

    /** Shows the search row with the book the search found. */
    fun bindBookRow(book: BookItem) {
        val binding = binding ?: return
        foundBook = book
        ViewUtils.show(binding.filterLayout)
        ViewUtils.hide(binding.emptyText)
        ViewUtils.show(binding.resultText)
        binding.resultText.text = book.bookName
    }

    /** Narrows the books to those whose names hold the text (BookSearchFilter). */
    suspend fun filter(text: String) {
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, BookSearchFilter(this, text, null) as suspend CoroutineScope.() -> Unit)
    }

    /** The found book's row chooses it; the not-found row clears the search. */
    override fun onClick(view: View) {
        val binding = binding ?: return
        if (view === binding.resultText) {
            val book = foundBook ?: return
            NavigationDispatcher.emitEvent(ChapterLoadedEvent(book))
            NavigationDispatcher.emitEvent(RefreshEvent.instance)
            viewModel.allBooks.value = viewModel.allBooks.value?.map { it.copy(isSelected = it.bookNumber == book.bookNumber) }
        } else if (view === binding.emptyText) {
            binding.searchInput.setText("")
        }
    }
}
