package rowbinding

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.android.launcher3.R
import com.lorrovia.app.android.weathersdk.ui.customview.AirQualityView

/**
 * The weather screen's air-quality row: the info button, the index, its label and title, and the
 * bar (looked up in the row).
 */
class IconTextRowBinding(
    private val rootView: ConstraintLayout,
    @JvmField val infoButton: AppCompatImageView,
    @JvmField val aqiText: AppCompatTextView,
    @JvmField val labelText: AppCompatTextView,
    @JvmField val titleText: AppCompatTextView,
) : ViewBinding {
    @JvmField
    val airQualityView: AirQualityView = rootView.findViewById(R.id.air_quality_view)

    override fun getRoot(): ConstraintLayout = rootView
}
