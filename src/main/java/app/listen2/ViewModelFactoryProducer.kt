package app.listen2

import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the listen tab's view-model factory: kind 0 for the activity's SyncViewModel, kind 1
 * for the fragment's ListenViewModel. Both are the factory that onCreate took from the Bible
 * component, so the view models must not be read before onCreate.
 */
class ViewModelFactoryProducer(
    private val fragment: ListenFragment,
    private val kind: Int
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.adManager!!
}
