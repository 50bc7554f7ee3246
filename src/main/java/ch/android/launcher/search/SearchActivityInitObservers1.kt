/*
 * Collects block updates only while the owner is at least STARTED. repeatOnLifecycle cancels
 * collection below that state, restarts it on each return, and suspends until the owner is
 * destroyed.
 */
package ch.android.launcher.search

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

class SearchActivityInitObservers1(private val owner: LifecycleOwner, private val activity: SearchActivity) {
    suspend operator fun invoke() {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) { SearchActivityInitObservers1Collect(activity)() }
    }
}
