/*
 * Runs AddressResolver's two steps, addressToMap then buildResult, on one hand-built French-locale
 * Address at 45.76,4.83. Each case reads the name from the resulting GeoData. The cases follow the
 * fallback order: sub-locality with locality, then admin area with country name, then the fixed
 * "Current Location" text. An empty list gives an ErrorResult.
 */
package app.weather

import android.location.Address
import app.result.ErrorResult
import app.result.SuccessResult
import com.lorrovia.app.android.weathersdk.domain.models.GeoData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** How a GPS fix's reverse-geocoded address is named (job 4's rule). */
@RunWith(RobolectricTestRunner::class)
class AddressResolverTest {
    /**
     * Each call builds a fresh Address, so a case sets only the fields it names.
     */
    private fun resolve(build: Address.() -> Unit) =
        AddressResolver.buildResult(AddressResolver.addressToMap(listOf(Address(Locale.FRANCE).apply(build))), 45.76, 4.83)

    /**
     * The casts mean an ErrorResult fails with a ClassCastException, not an assertion message.
     */
    private fun name(build: Address.() -> Unit) = ((resolve(build) as SuccessResult<*>).successVal as GeoData).geo

    @Test
    fun namesTheFixByPlaceElseRegionAndCountryElseCurrentLocation() {
        val place = name { subLocality = "Bellecour"; locality = "Lyon"; countryCode = "FR" }
        assertEquals("Bellecour, Lyon", place.address)
        // latLng comes from the coordinates passed to buildResult, joined by a comma with no
        // space.
        assertEquals("45.76,4.83", place.latLng)
        assertEquals("FR", place.countryCode)
        assertEquals("Rhône, France", name { adminArea = "Rhône"; countryName = "France" }.address)
        assertEquals("Current Location", name { countryName = "France" }.address)
        assertTrue(AddressResolver.buildResult(AddressResolver.addressToMap(emptyList<Address>()), 1.0, 2.0) is ErrorResult)
    }
}
