package com.android.launcher3.inappreview

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.android.launcher3.R
import com.android.launcher3.databinding.FragmentInAppReviewRepromptBinding
import com.android.launcher3.util.RoundedBottomSheetDialogFragment

/**
 * Asks a user who liked the launcher again to rate it on the Play Store, with the title, text and
 * button the launcher's view model picked (newInstance).
 */
class InAppReviewRePromptBottomSheet : RoundedBottomSheetDialogFragment<FragmentInAppReviewRepromptBinding>() {

    override fun getSheetLayout(): Int = R.layout.fragment_in_app_review_reprompt

    override fun onFinishInflate(binding: ViewDataBinding) {
        binding as FragmentInAppReviewRepromptBinding
        val args = requireArguments()
        binding.title.text = args.getString(ARG_TITLE)
        binding.subTitle.text = args.getString(ARG_SUBTITLE)
        binding.ratingButton.text = args.getString(ARG_BUTTON)
        binding.ratingButton.setOnClickListener(InAppReviewClickListener(this, 4))
    }

    companion object {
        const val TAG = "InAppReviewRePromptBottomSheet"
        private const val ARG_TITLE = "title"
        private const val ARG_SUBTITLE = "sub_title"
        private const val ARG_BUTTON = "button"

        @JvmStatic
        fun newInstance(texts: Triple<String, String, String>) = InAppReviewRePromptBottomSheet().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, texts.first)
                putString(ARG_SUBTITLE, texts.second)
                putString(ARG_BUTTON, texts.third)
            }
        }

        /** Opens the store page, records the review as given and closes the sheet. */
        @JvmStatic
        fun onRateClicked(sheet: InAppReviewRePromptBottomSheet, view: View) {
            ViewModelProvider(sheet)[InAppViewModel::class.java].markReviewSubmitted()
            InAppReviewDialogFragment.openStorePage(sheet)
            sheet.dismiss()
        }
    }
}
