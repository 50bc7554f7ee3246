/*
 * Holds the sun section's three views, found once by id under the section's root view, so callers
 * need no further lookups.
 */
package weatherbinding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.android.launcher3.R
import com.lorrovia.app.android.weathersdk.ui.customview.SunMoonArcView

/** The weather screen's sun section: sunrise and sunset times and the arc between them. */
class ForecastBinding(
    private val rootView: View,
    @JvmField val startTimeView: TextView,
    @JvmField val endTimeView: TextView,
    @JvmField val sunMoonArc: SunMoonArcView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): ForecastBinding {
            // Throws with the id's resource name when a child is absent, so a layout missing any
            // of the three ids fails at bind time.
            fun <T : View> find(id: Int): T = view.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return ForecastBinding(view, find(R.id.sun_start_time), find(R.id.sun_end_time), find(R.id.sun_moon_arc))
        }
    }
}
