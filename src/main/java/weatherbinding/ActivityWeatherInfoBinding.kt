package weatherbinding

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.android.launcher3.R
import com.lorrovia.app.android.weathersdk.ui.customview.HomeDailyForecastView
import com.lorrovia.app.android.weathersdk.ui.customview.HomeHourlyForecastView
import com.lorrovia.app.android.weathersdk.ui.customview.WeatherInfoView
import rowbinding.IconTextRowBinding

/**
 * The weather screen (activity_weather_info): the no-internet banner at the top, the two ad
 * slots, the back button and the place's name, the current-weather card, the hourly and daily
 * sections, the air-quality row and the sun section, all in a pull-to-refresh scroll.
 */
class ActivityWeatherInfoBinding(
    private val rootView: ConstraintLayout,
    @JvmField val noNetworkLayout: HeaderBinding,
    @JvmField val dailyView: HomeDailyForecastView,
    @JvmField val hourlyView: HomeHourlyForecastView,
    @JvmField val topSpotAdView: FrameLayout,
    @JvmField val locationButton: AppCompatImageView,
    @JvmField val airQualityLayout: IconTextRowBinding,
    @JvmField val sunMoonLayout: ForecastBinding,
    @JvmField val swipeRefreshLayout: SwipeRefreshLayout,
    @JvmField val infeedAdView: FrameLayout,
    @JvmField val locationText: AppCompatTextView,
    @JvmField val currentWeatherView: WeatherInfoView,
) : ViewBinding {
    /** The banner, under the name the listeners use. */
    @JvmField
    val noInternetLayout: HeaderBinding = noNetworkLayout

    /** The scrolled content. */
    @JvmField
    val contentLayout: View = rootView.findViewById(R.id.weather_content)

    override fun getRoot(): ConstraintLayout = rootView
}
