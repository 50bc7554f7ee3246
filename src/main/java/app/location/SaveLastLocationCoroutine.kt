/*
 * Stores the last known location as JSON in preferences. The work is wrapped both as a suspend
 * function and as a suspend lambda over a CoroutineScope.
 */
package app.location

import app.preferences.PreferenceStore
import app.result.Result2
import app.result.SuccessResult
import com.lorrovia.app.android.shared.utils.converter
import com.lorrovia.app.android.weathersdk.domain.models.LastLocation

suspend fun saveLastLocation(
    lastLocation: LastLocation
): Result2<Boolean> {
    val json = converter().adapter(LastLocation::class.java).toJson(lastLocation)
    PreferenceStore.putString("last_location", json)
    // Reached only after both serialization and storage return, and an exception from either
    // propagates instead of becoming another result.
    return SuccessResult(true)
}

/** The save-location use case's work (LocationForecastFetch), run on its dispatcher. */
class SaveLastLocationCoroutine(
    private val locationFetch: LocationForecastFetch,
    private val lastLocation: LastLocation,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = saveLastLocation(lastLocation)
}
