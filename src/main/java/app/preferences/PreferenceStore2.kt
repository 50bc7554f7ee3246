/*
 * Reads typed values from a preferences DataStore that is reached through a weakly held Context.
 * Each read method resolves the context from contextRef and gets the store through getDataStore.
 * It then takes the first emission of the store's data flow and looks up a typed key built from
 * the given name. If the context was never set or has been collected, a read returns the caller's
 * default, zero or null without touching storage. A corrupted preferences file is replaced with
 * empty preferences, so reads then fall back to their defaults.
 */
package app.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.imageloader.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import java.lang.ref.WeakReference

class PreferenceStore2 : PreferenceSource {

    /**
     * Must be set before any read can return a stored value; the weak reference keeps this store
     * from holding the context alive.
     */
    @JvmField
    var contextRef: WeakReference<Context?>? = null

    /**
     * SupervisorJob keeps one failed child from cancelling the others, and uncaught errors go to
     * ErrorHandler.
     */
    val scope =
        CoroutineScope(SupervisorJob() + Dispatchers.IO + ErrorHandler(this))

    @get:JvmName("preferenceDataStore")
    private val Context.dataStore by preferencesDataStore(
        name = "app_preference",
        corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() }
    )

    val context: Context? get() = contextRef?.get()

    fun getDataStore(context: Context): DataStore<Preferences>? = context.dataStore

    suspend fun readBoolean(
        key: String,
        default: Boolean
    ): Boolean {

        val context = this.context ?: return default
        val store = getDataStore(context) ?: return default

        // first() takes one snapshot of the preferences instead of keeping a subscription open.
        return store.data
            .first()[booleanPreferencesKey(key)] ?: default
    }

    /**
     * Returns 0 both for a missing key and for a stored 0, so callers cannot tell the two apart.
     */
    suspend fun readInt(key: String): Int {

        val context = this.context ?: return 0
        val store = getDataStore(context) ?: return 0

        return store.data
            .first()[intPreferencesKey(key)] ?: 0
    }

    /**
     * Returns null for a missing key, so unlike readInt an absent value is distinguishable from 0.
     */
    override suspend fun readLong(key: String): Long? {

        val context = this.context ?: return null
        val store = getDataStore(context) ?: return null

        return store.data
            .first()[longPreferencesKey(key)]
    }

    suspend fun readString(
        key: String,
        default: String?
    ): String? {

        val context = this.context ?: return default
        val store = getDataStore(context) ?: return default

        return store.data
            .first()[stringPreferencesKey(key)] ?: default
    }
}
