/*
 * Presents a source Flow as a Flow<String>: collecting it collects the source through
 * SpecialMapCollector, which casts each element to String.
 */
package ch.android.launcher.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialMapFlow<T>(private val source: Flow<T>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(SpecialMapCollector(collector))
    }
}
