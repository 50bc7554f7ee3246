package callbacks

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import weather.widget.WeatherViewModel
import weather.widget.locationProviderChangeHandler

/**
 * The weather screen's receiver of location-provider changes (GPS switched on or off); kind 1 is
 * the only kind the view model makes.
 */
class ViewModelCallback(private val viewModel: WeatherViewModel, private val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        locationProviderChangeHandler(intent, context, viewModel)
    }
}
