// Stands in for the survey SDK's survey header view (not served): the survey's title and a close
// button, in the theme's question colour.
package com.talsano.surveys.presentation.base.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

class JalneNiaHeader(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val titleView = TextView(context)
    val closeButton = ImageButton(context).apply {
        setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        contentDescription = "Close"
        setBackgroundColor(0)
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(closeButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
        titleView.visibility = if (title.isNullOrBlank()) GONE else VISIBLE
    }

    fun setOnCloseButtonListener(listener: () -> Unit) {
        closeButton.setOnClickListener { listener() }
    }

    /** Takes the theme's colours. */
    fun a(colorScheme: MicroColorScheme) {
        titleView.setTextColor(colorScheme.question)
        closeButton.imageTintList = ColorStateList.valueOf(colorScheme.question)
    }
}
