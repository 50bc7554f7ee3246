package callbacks

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import weather.widget.WeatherViewModel
import weather.widget.locationProviderChangeHandler

/**
 * A receiver of location-provider changes (GPS switched on or off) for the weather screen, run in
 * onReceive; the view model registers the first commit's merged one, app.recents.MultiBroadcastReceiver
 * kind 1, which runs the same handler in its scope.
 */
class ViewModelCallback(private val viewModel: WeatherViewModel, private val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        locationProviderChangeHandler(intent, context, viewModel)
    }
}
