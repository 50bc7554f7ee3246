package app.weather2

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
        assertEquals(LastLocation(), (LastLocationLoader().load() as SuccessResult<*>).successVal)
        PreferenceStore.putString("last_location", """{"isCurrentLocation":true,"latitude":48.1,"longitude":11.5,"address":"Munich","countryCode":"DE"}""").join()
        assertEquals(LastLocation(true, 48.1, 11.5, "Munich", false, "DE"), (LastLocationLoader().load() as SuccessResult<*>).successVal)
    }
}
