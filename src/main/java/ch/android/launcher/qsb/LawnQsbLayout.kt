/*
 * A search bar frame that, after inflation, finds its logo, mic, hint text and inner container,
 * styles them, and sets click listeners on the bar and the mic. The launcher reference is set on
 * inflate and on attach and cleared on detach. The rounded, themed background of the inner
 * container is only applied when that reference is present. onMeasure narrows the bar by the gap
 * between one grid column and a scaled icon, so the bar lines up with the icons.
 */
package ch.android.launcher.qsb

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children
import com.android.launcher3.Launcher
import com.android.launcher3.R
import com.google.android.apps.nexuslauncher.qsb.CornerRadiusHelper
import listeners.QsbClickListener
import app.ui.ThemeUtils
import colorscheme.ColorEventBus

class LawnQsbLayout(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    var launcher: Launcher? = null
    lateinit var hintTextView: TextView
    lateinit var gLogoIcon: ImageView
    lateinit var micIcon: ImageView
    lateinit var innerContainer: FrameLayout
    /**
     * Half the bar height, so each end is a full semicircle; for example, a 48px bar gives a 24px
     * radius.
     */
    private val defaultCornerRadius by lazy { resources.getDimension(R.dimen.qsb_bar_height) / 2f }

    /**
     * Dark themes use the dynamic material color, and every other theme uses the widget text
     * color.
     */
    private fun getQsbHintTextColor(): Int = when (ThemeUtils.isDarkTheme(context)) {
        true -> ContextCompat.getColor(context, R.color.lawn_material_dynamic)
        else -> ContextCompat.getColor(context, R.color.lawn_home_screen_search_widget_text_color)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Fetched here as well as in onAttachedToWindow because the background block below runs
        // during inflation, before any attach.
        launcher = Launcher.getLauncher(context)

        // requireViewById throws if an id is missing, so each lateinit field is set before the
        // code below uses it.
        gLogoIcon = ViewCompat.requireViewById(this, R.id.g_icon)
        micIcon = ViewCompat.requireViewById(this, R.id.mic_icon)
        hintTextView = ViewCompat.requireViewById(this, R.id.g_search_text_view)
        innerContainer = ViewCompat.requireViewById(this, R.id.qsb_inner_layout)

        hintTextView.text = hintTextView.context.getString(R.string.qsb_hint)
        hintTextView.setTextColor(getQsbHintTextColor())

        // Mic icon
        micIcon.apply {
            visibility = VISIBLE
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.lawn_ic_mic_32px))
        }

        // Google icon
        gLogoIcon.apply {
            visibility = VISIBLE
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.lawn_ic_google_color))
        }

        // QSB background
        launcher?.let {
            val cornerRadius = CornerRadiusHelper.scaledRadius(context, defaultCornerRadius)
            // The color is read once per inflation from the named resolver.
            val qsbColor = ColorEventBus.getInstance(it)
                .getColorResolver("pref_hotseatQsbColorResolver").resolveColor()
            PaintDrawable(qsbColor).apply {
                setCornerRadius(cornerRadius)
                // Clipping is turned on only for a positive radius, so square corners are not
                // clipped.
                innerContainer.clipToOutline = cornerRadius > 0
                innerContainer.background = this
            }
        }

        // Mic icon background, clipped to the corner radius
        CornerRadiusHelper.scaledRadius(context, defaultCornerRadius).let { cornerRadius ->
            micIcon.clipToOutline = cornerRadius > 0
            // The transparent fill gives the mic an outline shape to clip against, without
            // painting a color.
            micIcon.background = PaintDrawable(Color.TRANSPARENT).apply {
                setCornerRadius(cornerRadius)
            }
        }

        // The second argument tells the two targets apart: 0 for the bar, 1 for the mic.
        innerContainer.setOnClickListener(QsbClickListener(this, 0))
        micIcon.setOnClickListener(QsbClickListener(this, 1))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        launcher = Launcher.getLauncher(context)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cleared so the detached view holds no launcher reference.
        launcher = null
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        launcher?.let { launcher ->
            val deviceProfile = launcher.getDeviceProfile()
            // Example: width 1080 with 5 columns gives 216; a 120px icon gives 110; the reduction
            // is 106, so the measured width is 974.
            val originReduction = width / deviceProfile.inv.numColumns -
                (deviceProfile.iconSizePx * 0.92f).toInt()
            val reduction = originReduction

            setMeasuredDimension(width - reduction, height)
            for (child in children) {
                // Passing the reduction as the width already used gives children the same narrowed
                // width.
                measureChildWithMargins(child, widthMeasureSpec, reduction, heightMeasureSpec, 0)
            }
        }
    }

}
