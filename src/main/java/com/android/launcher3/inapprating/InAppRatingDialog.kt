/*
 * Shows a full-screen dialog that collects a one-to-five star rating and optional text feedback,
 * and logs an analytics event at each step. Tapping a star enables submit, reveals the feedback
 * group and redraws the stars. Submit logs the rating and text, then swaps the star layout for a
 * thank-you layout. The submit handler and the two companion handlers set the shared flag
 * ctaActionDone, so onDismiss logs a dismissal only when the dialog closes without one of those
 * actions.
 */
package com.android.launcher3.inapprating

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.android.launcher3.R
import com.android.launcher3.databinding.DialogInAppRatingBinding

import utils.hide
import utils.hideKeyboard
import app.search3.SearchUtils.logEventWithDefaults
import utils.show

internal class InAppRatingDialog : DialogFragment() {

    private var _binding: DialogInAppRatingBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy, because _binding is null outside that
     * span.
     */
    private val binding get() = _binding!!
    /**
     * Stays false until submit, handleNotNowClick or handleOkayClick runs, and decides whether
     * onDismiss logs the dismissed event.
     */
    private var ctaActionDone = false
    /**
     * Zero until a star is tapped, then 1 to 5, and it is sent with the submit event.
     */
    private var selectedStarRating: Int = 0
    private var starImageViews: List<AppCompatImageView> = emptyList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is built, or the theme would not apply.
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DialogInAppRatingBinding.inflate(layoutInflater)
        // The counter starts at a length of 0 against TEXT_LIMIT, before any typing.
        binding.tvTextLimit.text = getString(R.string.text_limit, 0, TEXT_LIMIT)
        logEventWithDefaults(
            "minusone_five_star_ratings_prompt_shown"
        )
        setListeners()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        if (!ctaActionDone) {
            logEventWithDefaults(
                "minusone_five_star_ratings_dismissed",
            )
        }
        super.onDismiss(dialog)
    }

    private fun setListeners() = with(binding) {
        setStarRatingListeners()
        etFeedback.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No changes
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A detached fragment has no context, so the counter update is skipped rather than
                // calling getColor without one.
                context?.let {
                    val currentLength = s?.length ?: 0
                    tvTextLimit.text = getString(R.string.text_limit, currentLength, TEXT_LIMIT)
                    // Red shows only at exactly TEXT_LIMIT: 499 characters stays gray and 500
                    // turns red.
                    if (currentLength == TEXT_LIMIT) {
                        tvTextLimit.setTextColor(ContextCompat.getColor(it, R.color.error_red))
                    } else {
                        tvTextLimit.setTextColor(ContextCompat.getColor(it, R.color.gray_one))
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // No changes
            }
        })
        notNowBtn.setOnClickListener(InAppRatingClickListener(this@InAppRatingDialog, 0))
        // The keyboard is hidden before the layouts swap, and ctaActionDone is set so the later
        // dismissal is not logged as abandoned.
        submitBtn.setOnClickListener {
            etFeedback.hideKeyboard()
            logEventWithDefaults(
                "minusone_five_star_ratings_prompt_submit_click", selectedStarRating, etFeedback.text
            )
            ctaActionDone = true
            starRatingLayout.hide()
            thankYouLayout.show()
        }
        okayBtn.setOnClickListener(InAppRatingClickListener(this@InAppRatingDialog, 1))
        // A tap on the backdrop closes the dialog, and the two layouts below absorb taps made
        // inside them.
        root.setOnClickListener { dismiss() }
        starRatingLayout.setOnClickListener { /* no op: blocks dismiss click listener */ }
        thankYouLayout.setOnClickListener { /* no op: blocks dismiss click listener */ }
    }

    private fun setStarRatingListeners() = with(binding) {
        // The list order gives each star's rating, so index 0 is one star and index 4 is five.
        starImageViews = listOf(ivStarOne, ivStarTwo, ivStarThree, ivStarFour, ivStarFive)

        for (i in starImageViews.indices) {
            starImageViews[i].setOnClickListener {
                // Only the first star tap enables submit and sets full opacity, and later taps
                // skip this.
                if (!submitBtn.isEnabled) {
                    submitBtn.isEnabled = true
                    submitBtn.alpha = 1f
                }
                if (feedbackGroup.visibility != View.VISIBLE) {
                    feedbackGroup.show()
                }
                // Tapping the third star (i = 2) gives a rating of 3.
                updateStars(i + 1)
            }
        }
    }

    /**
     * For rating 3, indices 0 to 2 get the active image and indices 3 and 4 the inactive one.
     */
    private fun updateStars(rating: Int) {
        selectedStarRating = rating
        for (i in starImageViews.indices) {
            if (i < rating) {
                starImageViews[i].setImageResource(R.drawable.star_active)
            } else {
                starImageViews[i].setImageResource(R.drawable.star_inactive)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            isCancelable = true
            // Makes the window fill the screen, and with the transparent background the backdrop
            // view covers the whole display.
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            context?.let {
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    companion object {
        const val TAG = "##InAppRatingDialog##"
        /**
         * The maximum feedback length shown in the counter and compared against in onTextChanged.
         */
        const val TEXT_LIMIT = 500

        /**
         * Sets ctaActionDone before dismiss so onDismiss skips the dismissed event. The view
         * argument is not read.
         */
        @JvmStatic
        fun handleNotNowClick(dialog: InAppRatingDialog, view: View) {
            logEventWithDefaults(
                "minusone_five_star_ratings_prompt_not_now_click"
            )
            dialog.ctaActionDone = true
            dialog.dismiss()
        }

        /**
         * Same order as handleNotNowClick, but it logs the thank-you okay event.
         */
        @JvmStatic
        fun handleOkayClick(dialog: InAppRatingDialog, view: View) {
            logEventWithDefaults(
                "minusone_five_star_ratings_thanks_okay_click",
            )
            dialog.ctaActionDone = true
            dialog.dismiss()
        }
    }
}
