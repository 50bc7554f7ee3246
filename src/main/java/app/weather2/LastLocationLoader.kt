/*
 * Reads the last saved location from preferences as JSON and wraps it in a SuccessResult. A null
 * or empty string, or a parse that yields null, gives an empty LastLocation instead; invoke lets
 * it run as a suspending function of a CoroutineScope.
 */
package app.weather2

import app.preferences.PreferenceStore
import app.result.SuccessResult
import com.lorrovia.app.android.shared.utils.gson
import com.lorrovia.app.android.weathersdk.domain.models.LastLocation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Reads the saved location; the saved-location use case runs it (RemoteForecastFetch). */
class LastLocationLoader : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = load()

    suspend fun load() = coroutineScope {
        SuccessResult(
            PreferenceStore.getString("last_location", "")?.takeIf {
                it.isNotEmpty()
            }?.run {
                gson().adapter(LastLocation::class.java)
                    .fromJson(this)
            } ?: LastLocation()
        )
    }
}
