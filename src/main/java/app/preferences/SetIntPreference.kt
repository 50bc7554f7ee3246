package app.preferences

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey

internal class SetIntPreference(private val preferenceStore: PreferenceStore2) {

    /** Stores [value] under [key] if a context and a data store are available. */
    suspend fun write(key: String, value: Int) {
        // With no context, the write is skipped without any error.
        val context = preferenceStore.context ?: return
        // A null data store also skips the write silently.
        preferenceStore.getDataStore(context)?.edit { it[intPreferencesKey(key)] = value }
    }
}
