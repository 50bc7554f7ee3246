package app.preferences

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey

internal class SetLongPreference(private val preferenceStore: PreferenceStore2) {

    /** Stores [value] under [key] if a context and a data store are available. */
    suspend fun write(key: String, value: Long) {
        // With no context, the write is skipped without any error.
        val context = preferenceStore.context ?: return
        // A null data store also skips the write silently.
        preferenceStore.getDataStore(context)?.edit { it[longPreferencesKey(key)] = value }
    }
}
