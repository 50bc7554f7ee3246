package devotional

import app.ui.binding.ToolbarAppBarBindingBase
import app.ui.model.DevotionalModel
import com.welrovan.android.teltavo.presentation.devotional.ui.DevotionalReaderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Does nothing if the binding has no view model or no id is selected. The id is read off the main
 * thread, and sharing happens on the main thread.
 */
suspend fun DevotionalReaderActivity.openDevotional(viewModel: ToolbarAppBarBindingBase, devotional: DevotionalModel) {
    val vm = viewModel.viewModel ?: return
    val id = withContext(Dispatchers.Default) { vm.readSelectedId() }
    if (id != null) withContext(Dispatchers.Main) { this@openDevotional.shareCardText(id, devotional) }
}
