/*
 * Wraps loadBookTitle as a suspend function of a CoroutineScope, so a launch can run the title
 * lookup for one ListenModel.
 */
package app.listen

import com.welrovan.android.teltavo.presentation.models.ListenModel
import kotlinx.coroutines.CoroutineScope

class LoadBookTitleAction(private val viewModel: ListenViewModel, private val listen: ListenModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadBookTitle(listen)
    }
}
