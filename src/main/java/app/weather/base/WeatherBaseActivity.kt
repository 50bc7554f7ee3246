/*
 * Base activity that inflates the weather info layout and binds each required child view by hand
 * into an ActivityWeatherInfoBinding, then sets it as the content view. If a required view is
 * missing, it throws a NullPointerException naming that view's resource. The binding lives from
 * onCreate until onDestroy clears it. getBinding returns the same object typed as T.
 */
package app.weather.base

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.lorrovia.app.android.weathersdk.ui.customview.HomeDailyForecastView
import com.lorrovia.app.android.weathersdk.ui.customview.HomeHourlyForecastView
import com.lorrovia.app.android.weathersdk.ui.customview.WeatherInfoView
import com.lorrovia.app.android.weathersdk.ui.home.WeatherInfoActivity
import rowbinding.IconTextRowBinding
import weatherbinding.ActivityWeatherInfoBinding
import weatherbinding.ForecastBinding
import weatherbinding.HeaderBinding

abstract class WeatherBaseActivity<T : ViewBinding> : AppCompatActivity() {
    @JvmField
    var binding: ActivityWeatherInfoBinding? = null

    /**
     * The cast to T is unchecked because T is erased. A type mismatch shows up as a
     * ClassCastException where the caller uses the result, not here.
     */
    @Suppress("UNCHECKED_CAST")
    fun getBinding(): T {
        return binding as T
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds the layout by hand; the first missing view aborts with its resource name.
        val rootView = (this as WeatherInfoActivity).layoutInflater.inflate(2131624001, null, false)
        // missingId is set before each lookup. When a lookup returns null and return@run leaves
        // the block, the final throw then names the view being sought at that moment.
        var missingId = 2131427446
        run {
            val headerView = ViewBindings.findChildViewById<View>(rootView, 2131427446) ?: return@run
            val header = HeaderBinding.bind(headerView)
            missingId = 2131427667
            // Some views are looked up only to confirm that they exist; their results are not
            // passed to the binding.
            ViewBindings.findChildViewById<LinearLayout>(rootView, 2131427667) ?: return@run
            missingId = 2131427704
            val dailyForecast =
                ViewBindings.findChildViewById<HomeDailyForecastView>(rootView, 2131427704) ?: return@run
            missingId = 2131428003
            ViewBindings.findChildViewById<ConstraintLayout>(rootView, 2131428003) ?: return@run
            missingId = 2131428034
            val hourlyForecast =
                ViewBindings.findChildViewById<HomeHourlyForecastView>(rootView, 2131428034) ?: return@run
            missingId = 2131428065
            val firstFrame = ViewBindings.findChildViewById<FrameLayout>(rootView, 2131428065) ?: return@run
            missingId = 2131428116
            val imageView = ViewBindings.findChildViewById<AppCompatImageView>(rootView, 2131428116) ?: return@run
            missingId = 2131428328
            val rowView = ViewBindings.findChildViewById<View>(rootView, 2131428328) ?: return@run
            var missingRowId = 2131428144
            // The row block keeps its own missingRowId. On a miss it throws at once, naming the
            // resource through rowView, instead of using the outer missingId path.
            val row = run row@{
                val rowIcon =
                    ViewBindings.findChildViewById<AppCompatImageView>(rowView, 2131428144) ?: return@row null
                missingRowId = 2131428498
                val rowFirstText =
                    ViewBindings.findChildViewById<AppCompatTextView>(rowView, 2131428498) ?: return@row null
                missingRowId = 2131428929
                val rowSecondText =
                    ViewBindings.findChildViewById<AppCompatTextView>(rowView, 2131428929) ?: return@row null
                missingRowId = 2131428930
                val rowThirdText =
                    ViewBindings.findChildViewById<AppCompatTextView>(rowView, 2131428930) ?: return@row null
                // The row root must be a ConstraintLayout, or this cast throws ClassCastException.
                IconTextRowBinding(rowView as ConstraintLayout, rowIcon, rowFirstText, rowSecondText, rowThirdText)
            } ?: throw NullPointerException(
                "Missing required view with ID: " + rowView.resources.getResourceName(missingRowId)
            )
            missingId = 2131428555
            ViewBindings.findChildViewById<NestedScrollView>(rootView, 2131428555) ?: return@run
            missingId = 2131428726
            val forecastView = ViewBindings.findChildViewById<View>(rootView, 2131428726) ?: return@run
            val forecast = ForecastBinding.bind(forecastView)
            missingId = 2131428730
            val swipeRefresh =
                ViewBindings.findChildViewById<SwipeRefreshLayout>(rootView, 2131428730) ?: return@run
            missingId = 2131428841
            val secondFrame = ViewBindings.findChildViewById<FrameLayout>(rootView, 2131428841) ?: return@run
            missingId = 2131428918
            val titleView = ViewBindings.findChildViewById<AppCompatTextView>(rootView, 2131428918) ?: return@run
            missingId = 2131429137
            val weatherInfo = ViewBindings.findChildViewById<WeatherInfoView>(rootView, 2131429137) ?: return@run
            binding = ActivityWeatherInfoBinding(
                rootView as ConstraintLayout, header, dailyForecast, hourlyForecast, firstFrame, imageView,
                row, forecast, swipeRefresh, secondFrame, titleView, weatherInfo
            )
            with(getBinding() as ActivityWeatherInfoBinding) {
                setContentView(root)
            }
            // Returning here skips the final throw. That throw is reached only when some lookup
            // left the run block early.
            return
        }
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        // Clearing the binding before calling super drops this activity's references to the
        // inflated view tree as it is destroyed.
        binding = null
        super.onDestroy()
    }
}
