// Stands in for the survey SDK's survey footer view (not served): the "powered by" line, which opens
// the SDK's page.
package com.talsano.surveys.presentation.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

class JalneNiaFooter(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {
    init {
        text = "Powered by Talsano"
        gravity = Gravity.CENTER
    }

    fun setOnPoweredByClick(listener: () -> Unit) {
        setOnClickListener { listener() }
    }

    /** Takes the theme's colours. */
    fun a(colorScheme: MicroColorScheme) {
        setTextColor(colorScheme.question)
    }
}
