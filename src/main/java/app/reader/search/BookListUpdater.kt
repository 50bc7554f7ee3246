/*
 * Builds the rows for a list of book results on the IO dispatcher and puts them into the owning
 * BookListFragment's recyclerView. It is a suspend function object, so a coroutine can run it
 * directly.
 */
package app.reader.search

import androidx.recyclerview.widget.RecyclerView
import app.ui.model.BookSearchItem
import app.ui.style.BindingAdapters.setItems
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class BookListUpdater(
    private val owner: BookListFragment,
    private val entities: List<BookSearchItem>?,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = update()

    suspend fun update() {
        // A null or empty result leaves the RecyclerView untouched, so the rows already shown
        // stay.
        if (entities.isNullOrEmpty()) return
        @Suppress("UNCHECKED_CAST")
        val builder = withContext(Dispatchers.IO, BookItemsBuilder(owner, entities, null) as suspend CoroutineScope.() -> List<*>)
        // Here withContext has returned to the caller's dispatcher, so the view is touched on
        // whatever thread called update, and that must be the main thread.
        val list: RecyclerView = owner.binding.recyclerView
        setItems(list, builder, false, false)
    }
}
