/*
 * Builds the rows for a list of verse results on the IO dispatcher, puts them into the owning
 * VerseListFragment's list and shows how many there are in its title.
 */
package app.reader.search

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.model.SearchVerseUIModel
import app.ui.style.BindingAdapters.setCount
import app.ui.style.BindingAdapters.setItems
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class VerseListUpdater(
    private val owner: VerseListFragment,
    private val entities: List<SearchVerseUIModel>?,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = update()

    suspend fun update() {
        // Null or empty input returns early, so neither the list nor the title count changes.
        if (entities.isNullOrEmpty()) return
        @Suppress("UNCHECKED_CAST")
        val builder = withContext(Dispatchers.IO, VerseItemsBuilder(owner, entities, null) as suspend CoroutineScope.() -> List<*>)
        // Views are touched after withContext has returned to the caller's dispatcher, so update
        // must be called from the main thread.
        val list: RecyclerView = owner.binding.list
        setItems(list, builder, false, false)
        val title: TextView = owner.binding.title
        // The count is the size of the built list, not of entities, so 12 built rows show 12.
        setCount(title, builder.size)
    }
}
