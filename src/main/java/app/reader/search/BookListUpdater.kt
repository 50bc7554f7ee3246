package app.reader.search

import androidx.recyclerview.widget.RecyclerView
import app.ui.model.BookSearchItem
import app.ui.style.BindingAdapters.setItems
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BookListUpdater(
    private val owner: BookListFragment,
    private val entities: List<BookSearchItem>?
) {
    suspend fun update() {
        // A null or empty list returns early and leaves the items already shown in place.
        if (entities.isNullOrEmpty()) return
        val builder = withContext(Dispatchers.IO) { app.reader.search.BookItemsBuilder(entities) }
        val list: RecyclerView = owner.binding.rvBooks
        setItems(list, builder, false, false)
    }
}
