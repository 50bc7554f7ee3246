package app.preferences

import android.content.Context
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * The app's DataStore preferences ("app_preference"), held in one [PreferenceStore2]. Reads
 * suspend until the stored value is read; writes start on the store's scope and return their
 * job, so Java code can make them too. Until [bind] gives it a context, reads return their
 * defaults and writes are skipped.
 */
object PreferenceStore {

    @JvmField
    val instance: PreferenceStore = this

    private val dataStore = PreferenceStore2()

    /** Binds the store to the application, done once at start. */
    @JvmStatic
    fun bind(context: Context) {
        dataStore.contextRef = WeakReference(context.applicationContext ?: context)
    }

    @JvmStatic fun store(): PreferenceStore2 = dataStore

    @JvmStatic fun getStore(): PreferenceStore2 = dataStore

    suspend fun getBoolean(key: String, default: Boolean): Boolean = dataStore.readBoolean(key, default)

    suspend fun readBoolean(key: String, default: Boolean): Boolean = dataStore.readBoolean(key, default)

    suspend fun getInt(key: String): Int = dataStore.readInt(key)

    suspend fun readInt(key: String): Int = dataStore.readInt(key)

    suspend fun getString(key: String, default: String?): String? = dataStore.readString(key, default)

    suspend fun readString(key: String, default: String?): String? = dataStore.readString(key, default)

    suspend fun getValue(key: String, default: String?): String? = dataStore.readString(key, default)

    suspend fun load(key: String, default: String?): String? = dataStore.readString(key, default)

    suspend fun read(key: String, default: String?): Any? = dataStore.readString(key, default)

    @JvmStatic fun putBoolean(key: String, value: Boolean): Job =
        dataStore.scope.launch { SetBooleanPreference(dataStore).write(key, value) }

    @JvmStatic fun setBoolean(key: String, value: Boolean): Job = putBoolean(key, value)

    @JvmStatic fun writeBoolean(key: String, value: Boolean): Job = putBoolean(key, value)

    @JvmStatic fun putInt(key: String, value: Int): Job =
        dataStore.scope.launch { SetIntPreference(dataStore).write(key, value) }

    @JvmStatic fun writeInt(key: String, value: Int): Job = putInt(key, value)

    @JvmStatic fun putLong(key: String, value: Long): Job =
        dataStore.scope.launch { SetLongPreference(dataStore).write(key, value) }

    @JvmStatic fun writeLong(key: String, value: Long): Job = putLong(key, value)

    @JvmStatic fun putString(key: String, value: String): Job =
        dataStore.scope.launch { SetStringPreference(dataStore).write(key, value) }

    @JvmStatic fun writeString(key: String, value: String): Job = putString(key, value)

    @JvmStatic fun save(key: String, value: String): Job = putString(key, value)

    @JvmStatic fun write(key: String, value: String): Job = putString(key, value)
}
