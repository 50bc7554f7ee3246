/*
 * Forwards each emitted value to a String collector by casting it; a non-String value throws
 * ClassCastException.
 */
package ch.android.launcher.search

import kotlinx.coroutines.flow.FlowCollector

class SpecialMapCollector<T>(private val downstream: FlowCollector<String>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        downstream.emit(value as String)
    }

}
