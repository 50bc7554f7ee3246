// Stands in for the survey SDK's micro submit bar (not served): a divider (c), the back button (d) and
// the submit button (g); r holds their texts (back shows only when asked for), and setState shows or
// enables the submit button.
package com.talsano.surveys.presentation.base.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import app.submit.ConditionalSubmitState
import app.submit.HiddenSubmitState
import app.submit.SubmitState
import app.submit.SubmitTexts
import app.submit.ValidationSubmitState
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

class MicroSubmitView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val c = android.view.View(context)
    val d = MicroBackButton(context)
    val g = AppCompatButton(context)

    var r: SubmitTexts? = null
        set(value) {
            field = value
            d.visibility = if (value?.showBack == true) VISIBLE else GONE
        }

    init {
        orientation = VERTICAL
        addView(c, LayoutParams(LayoutParams.MATCH_PARENT, (resources.displayMetrics.density).toInt().coerceAtLeast(1)))
        val row = LinearLayout(context).apply { orientation = HORIZONTAL }
        row.addView(d, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        row.addView(g, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        d.visibility = GONE
    }

    fun setOnBackClick(listener: () -> Unit) {
        d.setOnClickListener { listener() }
    }

    fun setOnSubmitClick(listener: () -> Unit) {
        g.setOnClickListener { listener() }
    }

    fun setState(state: SubmitState) {
        when (state) {
            HiddenSubmitState -> g.visibility = GONE
            is ValidationSubmitState -> {
                g.visibility = VISIBLE
                g.isEnabled = state.isValid
            }
            is ConditionalSubmitState -> {
                g.visibility = VISIBLE
                g.isEnabled = state.isValid || !state.isUnanswered
            }
        }
    }

    /** The outlined back button; its text takes the theme's button colour. */
    class MicroBackButton(context: Context) : AppCompatButton(context) {
        var a: MicroColorScheme? = null
            set(value) {
                field = value
                value?.let { setTextColor(it.button) }
            }
    }
}
