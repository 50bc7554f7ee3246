package app.bible.navigation

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.base.BaseBindingFragment
import app.bookselection.BookSelectionViewModel
import app.di.ComponentProvider
import app.flow.HomeUiEvent
import app.flow.NavigationDispatcher
import app.ui.binding.PagerTabsBinding
import app.ui.style.ReadingMode
import app.ui.style.Tab
import com.google.android.material.tabs.TabLayoutMediator
import com.welrovan.android.teltavo.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The book selector (BookSelectionActivity): a page per tab of its mode (book, chapter and, for
 * reading, verse). A choice on one page moves to the next; the last one saves the selection and
 * goes back (SelectorEventHandler).
 */
class BookSelectionFragment : BaseBindingFragment<PagerTabsBinding>() {
    companion object {
        @JvmStatic
        fun newInstance() = BookSelectionFragment()

        /** The selection shown in the title on the page at position: the book, then its chapter, then the verse. */
        @JvmStatic
        suspend fun resolveTabTitle(fragment: BookSelectionFragment, position: Int): String {
            val selection = fragment.bookSelectionViewModel
            val book = selection.BOOK_NAME ?: selection.resolveBookTitle()
            return when (selection.mode.tabs.getOrNull(position)) {
                Tab.CHAPTER -> "$book ${selection.getCurrentChapterId()}"
                Tab.VERSE -> fragment.getString(R.string.book_chapter_verse_format, book,
                    selection.getCurrentChapterId().toIntOrNull() ?: 1, selection.getCurrentVerseId())
                else -> book
            }
        }
    }

    lateinit var bookSelectionViewModel: BookSelectionViewModel

    override fun getDataBinding(): ViewBinding =
        DataBindingUtil.inflate<PagerTabsBinding>(layoutInflater, R.layout.fragment_book_selection, null, false)

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val factory = ComponentProvider.getComponent(requireContext())!!.createMultiBindingMap()
        bookSelectionViewModel = ViewModelProvider(requireActivity(), factory)[BookSelectionViewModel::class.java]
        val mode = arguments?.getSerializable("SELECTOR_TYPE") as ReadingMode? ?: ReadingMode.Read
        bookSelectionViewModel.mode = mode
        binding.pager.adapter = SelectorPagerAdapter(this, mode)
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = getString(when (mode.tabs[position]) {
                Tab.BOOK -> R.string.selector_tab_book
                Tab.CHAPTER -> R.string.selector_tab_chapter
                Tab.VERSE -> R.string.selector_tab_verse
            })
        }.attach()
        binding.pager.registerOnPageChangeCallback(PageChangeListener(this))
        binding.iconView.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        // The pages' choices come back as navigation events.
        viewLifecycleOwner.lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            NavigationDispatcher.effectFlow.collect { event -> (SelectorEventHandler(this@BookSelectionFragment, null) as suspend (HomeUiEvent) -> Unit)(event as HomeUiEvent) }
        }
    }
}
