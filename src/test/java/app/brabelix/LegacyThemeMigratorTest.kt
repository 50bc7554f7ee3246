/*
 * Uses a plain Application, so PreferenceStore holds only what the test writes. The test removes
 * any stored device config, writes a legacy native_config_pref JSON, and reads the active features
 * through LegacyThemeMigrator. It then stores a device config and reads again. Moshi carries the
 * grid and feature type adapters alongside Kotlin reflection.
 */
package app.brabelix

import android.app.Application
import app.preferences.PreferenceStore
import com.lorrovia.app.platform.welvebex.data.FeatureTypeAdapter
import com.lorrovia.app.platform.welvebex.data.GridTypeAdapter
import com.lorrovia.app.platform.welvebex.data.NewFeatureTypeAdapter
import com.lorrovia.app.platform.welvebex.model.NewNativeFeaturesType
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Without the app start, whose device theme would be stored in the process-wide store first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LegacyThemeMigratorTest {
    private val moshi = Moshi.Builder()
        .add(GridTypeAdapter()).add(FeatureTypeAdapter()).add(NewFeatureTypeAdapter())
        .add(KotlinJsonAdapterFactory()).build()

    @Test
    fun legacyConfigIsMigratedUntilADeviceConfigIsStored() = runBlocking {
        // store() and its context, used with !! on the next line, come from this binding, so it
        // must come first.
        PreferenceStore.bind(RuntimeEnvironment.getApplication())
        // Clears device_config_pref so the legacy config is read even if an earlier test in the
        // same process stored one.
        PreferenceStore.store().run { getDataStore(context!!)!!.edit { it.remove(stringPreferencesKey("device_config_pref")) } }
        // join waits for the write before the migrator reads. HorizontalAppDrawer and
        // launcher_grid 4_by_4 come back as HORIZONTAL_APP_DRAWER and GRID_SIZE_4X4, in that
        // order.
        PreferenceStore.putString("native_config_pref", """{"defaultConfig":{"rules":[
            {"osVersion":35,"enabled_features":["HorizontalAppDrawer"],
             "properties":{"launcher_grid":"4_by_4"},"shortcut_config":{}}]},"deviceGroup":{}}""").join()
        val migrator = LegacyThemeMigrator(PreferenceStore, moshi)

        assertEquals(listOf(NewNativeFeaturesType.HORIZONTAL_APP_DRAWER, NewNativeFeaturesType.GRID_SIZE_4X4),
            migrator.readDeviceTheme()!!.activeFeatures)

        // A stored device config wins over the legacy one.
        PreferenceStore.putString("device_config_pref", """{"ver":"2","f":["SBM"],"hs":[],"ps":[]}""").join()
        // The device config's f entry SBM comes back as SEARCH_BAR_MIDDLE, and none of the legacy
        // features remain.
        assertEquals(listOf(NewNativeFeaturesType.SEARCH_BAR_MIDDLE), migrator.readDeviceTheme()!!.activeFeatures)
    }
}
