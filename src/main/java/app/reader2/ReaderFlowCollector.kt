/*
 * Routes each flow value by kind: 0 gives a ReaderModel to the target ReaderFragment's view model,
 * 1 filters a BookListFragment by search text, and any other kind forwards the value into the
 * target's producer channel. The target is cast in each branch, so a kind paired with the wrong
 * target type throws ClassCastException.
 */
package app.reader2

import androidx.lifecycle.lifecycleScope
import app.bible.navigation.BookListFragment
import views.hide
import com.welrovan.android.teltavo.presentation.models.ReaderModel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// kind 0: reader updates, 1: book search text, otherwise values are forwarded into a producer channel
class ReaderFlowCollector(
    val target: Any,
    val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val newData = value as ReaderModel?
                (target as ReaderFragment).readerViewModel.setReaderSession(newData!!)
            }

            1 -> {
                val str = (value as String)
                // An empty query hides the filter layout and restores the full list; filteredBooks
                // keeps its old value while allBooks has none.
                if (str.isEmpty()) {
                    val f: BookListFragment = target as BookListFragment
                    f.binding?.filterLayout?.hide()
                    f.viewModel.allBooks.value?.let { bookList ->
                        f.viewModel.filteredBooks.value = bookList
                    }
                } else {
                    val f: BookListFragment = target as BookListFragment
                    // Cancelling the previous filter job first keeps only the newest query's work
                    // alive if it is still running, e.g. "gen" replaces an unfinished "ge".
                    f.job?.cancel(null)
                    f.job = f.lifecycleScope.launch {
                        f.filter(str)
                    }
                }
            }

            else -> {
                val scope = target as ProducerScope<Any?>
                // Null is replaced by wd.c_2.b, and send suspends while the channel is full,
                // holding back the upstream flow.
                scope.channel.send(value ?: wd.c_2.b)
            }
        }
    }
}
