/*
 * Ties the collection of the search activity's navigation effects to the owner's lifecycle.
 */
package app.reader.search

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.welrovan.android.teltavo.presentation.search.SearchActivity

class LifecycleCollector(
    private val owner: LifecycleOwner,
    private val activity: SearchActivity
) {
    /**
     * Suspends until the owner is destroyed; collection is cancelled below STARTED and restarted
     * whenever the owner returns to STARTED.
     */
    suspend fun collect() = owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        SearchActivityCollector(activity).collect()
    }
}
