/*
 * Runs as a coroutine block that waits two seconds, sets forceRefresh and calls loadLocation, so
 * any IP-based load ignores its five-second limit.
 */
package weather.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class DelayedLocationRefresh(private val viewModel: WeatherViewModel, completion: Continuation<*>? = null) :
    suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        delay(2000)
        viewModel.forceRefresh = true
        viewModel.loadLocation()
    }

}
