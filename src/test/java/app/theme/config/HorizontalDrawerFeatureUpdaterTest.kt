package app.theme.config

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import android.app.Application
import app.preferences.PreferenceStore
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Device theme: the horizontal drawer switch edits the stored device config, and only an existing one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HorizontalDrawerFeatureUpdaterTest {

    /** The updater's write runs on the store's scope: waits for it. */
    private suspend fun update(enable: Boolean) {
        HorizontalDrawerFeatureUpdater(enable).update()
        PreferenceStore.store().scope.coroutineContext.job.children.toList().joinAll()
    }

    /** The store outlives a test: the config is removed before and after (without the app start, which stores one). */
    private suspend fun clear() {
        PreferenceStore.bind(RuntimeEnvironment.getApplication())
        val store = PreferenceStore.store()
        store.getDataStore(store.context!!)!!.edit { it.remove(stringPreferencesKey("device_config_pref")) }
    }

    @Test
    fun togglesTheDrawerFeatureInTheStoredConfig() = runBlocking {
        clear()
        try {
            update(true)
            assertNull(PreferenceStore.load("device_config_pref", null))

            PreferenceStore.save("device_config_pref", """{"ver":"2","f":["SBM"],"hs":[],"ps":[]}""").join()
            update(true)
            update(true)
            assertEquals("""{"ver":"2","f":["SBM","HAD"],"hs":[],"ps":[]}""", PreferenceStore.load("device_config_pref", null))

            update(false)
            assertEquals("""{"ver":"2","f":["SBM"],"hs":[],"ps":[]}""", PreferenceStore.load("device_config_pref", null))
        } finally {
            clear()
        }
    }
}
