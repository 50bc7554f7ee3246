/*
 * Collects updateBlockData into an Observers21 collector and suspends until the flow ends or the
 * coroutine is cancelled.
 */
package ch.android.launcher.search

class SearchActivityInitObservers1Collect(private val activity: SearchActivity) {
    suspend operator fun invoke() {
        activity.searchActivityViewModel.updateBlockData.collect(SearchActivityInitObservers21(activity))
    }
}
