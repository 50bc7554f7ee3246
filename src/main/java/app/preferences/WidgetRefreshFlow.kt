package app.preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * The boolean preference under key, as it changes in the data store: null while it is unset.
 * The number is the default-argument mask of its callers.
 */
class WidgetRefreshFlow(data: Flow<Preferences>, key: String, defaults: Int = 0) : Flow<Boolean?> {
    private val values = data.map { it[booleanPreferencesKey(key)] }

    override suspend fun collect(collector: FlowCollector<Boolean?>) = values.collect(collector)
}
