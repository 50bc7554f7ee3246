package app.view.inflate

import app.sort.SortOrder
import app.state.HighlightListViewModel
import app.ui.model.VerseUIModel
import com.welrovan.android.teltavo.BR
import com.welrovan.android.teltavo.R
import ui.recycler.diff.RecyclerItem

/**
 * The notes card's three view-model observers (FragmentViewBinder kind 0), by kind: 0 the sort
 * order (the loaded list is sorted again in it), 1 the sorted highlights (one card_highlights row
 * each, with the fragment as the card's callback, and their count), 2 the unsorted list, which
 * after a delete holds the deleted card's index (ActionDispatcher kind 20): no row is taken out
 * here, since Room runs the highlights flow again after the delete and kind 1 shows the list
 * without the card; the index can come after that list, where it names another card.
 */
class NotesCardObserver(private val fragment: NotesCardFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val adapter = fragment.listAdapter ?: return
        when (kind) {
            0 -> (fragment.viewModel.sortedHighlights.value as? List<*>)?.let {
                HighlightListViewModel.applySort(fragment.viewModel, value as SortOrder, it)
            }
            1 -> {
                val highlights = value as List<*>
                adapter.replaceItems(highlights.map {
                    RecyclerItem(R.layout.card_highlights).apply {
                        putBinding(BR.model, it as VerseUIModel)
                        putBinding(BR.callback, fragment)
                    }
                })
                fragment.binding?.countView?.text = highlights.size.toString()
            }
        }
    }
}
