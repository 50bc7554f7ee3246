/*
 * Lifecycle Observer that forwards each changed value, nulls included, to the wrapped function.
 */
package ch.android.launcher.search

import androidx.lifecycle.Observer

class SearchActivitySamObserver0(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) { function(value) }
}
