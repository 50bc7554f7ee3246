package app.weather2

import app.preferences.PreferenceStore
import app.result.SuccessResult
import com.lorrovia.app.android.shared.utils.gson
import com.lorrovia.app.android.weathersdk.domain.models.LastLocation
import kotlinx.coroutines.coroutineScope

class LastLocationLoader {
    suspend fun load() = coroutineScope {
        SuccessResult(
            successData = PreferenceStore.getString("last_location", "")?.takeIf {
                it.isNotEmpty()
            }?.run {
                gson().adapter(LastLocation::class.java)
                    .fromJson(this)
            } ?: LastLocation()
        )
    }
}
