package app.reader.search

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.model.SearchVerseUIModel
import app.ui.style.BindingAdapters.setCount
import app.ui.style.BindingAdapters.setItems
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VerseListUpdater(
    private val owner: VerseListFragment,
    private val entities: List<SearchVerseUIModel>?
) {
    suspend fun update() {
        if (entities.isNullOrEmpty()) return
        val builder = withContext(Dispatchers.IO) { app.reader.search.VerseItemsBuilder(entities) }
        val list: RecyclerView = owner.binding.rvVerses
        setItems(list, builder, false, false)
        val title: TextView = owner.binding.subtitle
        // The count is the builder's size. A null or empty list returns before this line, so the
        // previous count stays.
        setCount(title, builder.size)
    }
}
