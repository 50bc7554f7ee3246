package devotional

import androidx.lifecycle.lifecycleScope
import app.ui.binding.ToolbarAppBarBindingBase
import app.ui.model.DevotionalModel
import async.JobLauncher
import com.welrovan.android.teltavo.presentation.devotional.ui.DevotionalReaderActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Does nothing if the binding has no view model or no id is selected. The id is read off the main
 * thread, and sharing happens on the main thread.
 */
suspend fun DevotionalReaderActivity.openDevotional(viewModel: ToolbarAppBarBindingBase, devotional: DevotionalModel) {
    val vm = viewModel.mViewModel ?: return
    val id = withContext(Dispatchers.Default) { vm.selectedDevotional?.id }
    if (id != null) withContext(Dispatchers.Main) { this@openDevotional.shareCardText(devotional) }
}

/** Fills the share card with the devotional's body and title. */
fun DevotionalReaderActivity.shareCardText(devotional: DevotionalModel) =
    JobLauncher.launch(lifecycleScope, Dispatchers.Main, null, ShareCardTextLambda(this, devotional.content, devotional, null), 2)

/** The job the reader launches once the content shows; the last argument is the compiled form's unused continuation slot. */
class DevotionalOpenJob(
    private val binding: ToolbarAppBarBindingBase,
    private val activity: DevotionalReaderActivity,
    private val devotional: DevotionalModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.openDevotional(binding, devotional)
}
