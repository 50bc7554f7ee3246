package app.weather2

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.preferences.PreferenceStore
import app.result.SuccessResult
import com.lorrovia.app.android.weathersdk.domain.models.LastLocation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The saved location is read back from the "last_location" preference; none saved gives the empty default. */
@RunWith(RobolectricTestRunner::class)
class LastLocationLoaderTest {
    @Test
    fun readsTheSavedLocationOrTheDefault() = runBlocking {
        // The store outlives a test: a location saved by another test is removed first.
        PreferenceStore.store().run { getDataStore(context!!)!!.edit { it.remove(stringPreferencesKey("last_location")) } }
        assertEquals(LastLocation(), (LastLocationLoader().load() as SuccessResult<*>).successVal)
        PreferenceStore.putString("last_location", """{"isCurrentLocation":true,"latitude":48.1,"longitude":11.5,"address":"Munich","countryCode":"DE"}""").join()
        assertEquals(LastLocation(true, 48.1, 11.5, "Munich", false, "DE"), (LastLocationLoader().load() as SuccessResult<*>).successVal)
    }
}
