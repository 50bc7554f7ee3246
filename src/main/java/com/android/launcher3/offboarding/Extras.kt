/*
 * Holds the shared intent key and analytics event names for the offboarding screens, plus an
 * editor extension that keeps a counter label in step with the typed text. The extension is a
 * member of the Extras object, so callers need Extras in scope, for example through with(Extras),
 * before they can call it.
 */
package com.android.launcher3.offboarding

import android.widget.TextView
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.android.launcher3.R

object Extras {

    const val OFFBOARDING_TYPE = "OFFBOARDING_TYPE"
    /**
     * Upper bound shown in the counter label. The colour turns to the error colour only when the
     * length equals this value exactly.
     */
    private const val TEXT_LIMIT = 1200

    object Analytics {
        const val OFFBOARDING_FLOW_STARTED = "offboarding_flow_started"
        const val OFFBOARDING_FLOW_FEEDBACK_CLICK = "offboarding_flow_feedback_click"
        const val OFFBOARDING_FLOW_SKIP_CLICK = "offboarding_flow_skip_click"
        const val OFFBOARDING_FLOW_FEEDBACK_CONTINUE_CLICK = "offboarding_flow_feedback_continue_click"
        const val OFFBOARDING_FLOW_FEEDBACK_SKIP_CLICK = "offboarding_flow_feedback_skip_click"
        const val OFFBOARDING_FLOW_SUGGESTIONS_SKIP_CLICK = "offboarding_flow_suggestions_skip_click"
        const val OFFBOARDING_FLOW_SUGGESTIONS_CONTINUE_CLICK = "offboarding_flow_suggestions_continue_click"
        const val OFFBOARDING_FINAL_SCREEN_SHOWN = "offboarding_final_screen_shown"
        const val OFFBOARDING_FINAL_SCREEN_UNINSTALL_CLICK = "offboarding_final_screen_uninstall_click"
    }

    /**
     * Each text change rewrites tvTextLimit as the current length against TEXT_LIMIT. For example,
     * 37 typed characters fill the string resource with 37 and 1200.
     */
    fun AppCompatEditText.setTextLimit(tvTextLimit: TextView) {
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                this@setTextLimit.context?.let { context ->
                    val length = s?.length ?: 0
                    tvTextLimit.text =
                        this@setTextLimit.context.getString(R.string.speaker_offboarding_text_limit, length, TEXT_LIMIT)
                    // At exactly 1200 the label gets the error colour. Any other length, including
                    // 0 for null text, sets it back to gray.
                    if (length == TEXT_LIMIT) {
                        tvTextLimit.setTextColor(ContextCompat.getColor(context, app.core.R.color.colorError))
                    } else {
                        tvTextLimit.setTextColor(ContextCompat.getColor(context, app.core.R.color.colorGrayDark))
                    }
                }
            }
        })
    }
}
