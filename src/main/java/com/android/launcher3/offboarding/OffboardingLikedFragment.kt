/*
 * Shows a feedback screen with a text field, a back arrow and two buttons. onViewCreated first
 * gets the activity-scoped OffboardingViewModel, then wires the listeners. That order matters
 * because the click handlers read the lateinit view model. Skip and Continue both hide the
 * keyboard, log an analytics event and ask the view model to open FEEDBACK_IMPROVE without
 * replacing the current screen. Only Continue sends the typed text with its event.
 */
package com.android.launcher3.offboarding

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.base.BaseBindingFragment
import com.android.launcher3.databinding.FragmentOffboardingLikedBinding

class OffboardingLikedFragment : BaseBindingFragment<FragmentOffboardingLikedBinding>() {

    private lateinit var offboardingViewModel: OffboardingViewModel

    override fun getDataBinding(): FragmentOffboardingLikedBinding {
        return FragmentOffboardingLikedBinding.inflate(layoutInflater)
    }

    private fun initArguments() {
    }

    private fun initListeners() {
        binding.apply {
            ivBack.setOnClickListener(::onBackClicked)
            btnNoThanks.setOnClickListener(::onSkipClicked)
            btnContinue.setOnClickListener {
                onContinueClicked(this, it)
            }
            // The with block brings Extras into scope so that its setTextLimit extension can be
            // called on editText, passing the tvTextLimit view.
            with(Extras) { editText.setTextLimit(tvTextLimit) }
        }
    }

    private fun onBackClicked(viw: View) {
        activity?.onBackPressed()
    }

    private fun onSkipClicked(view: View) {
        binding.editText.apply {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is closed before navigating so that it does not stay open over the next
            // screen. Flag 0 hides it unconditionally.
            imm.hideSoftInputFromWindow(this.windowToken, 0)
        }

        offboardingViewModel.pushAnalyticsEvent(actionEvent = "offboarding_flow_feedback_skip_click")
        offboardingViewModel.launchScreen(OffboardingType.FEEDBACK_IMPROVE, replace = false)
    }

    private fun onContinueClicked(binding: FragmentOffboardingLikedBinding, view: View) {
        binding.apply {
            // The qualified binding here is the same fragment binding that initListeners passed in
            // as the parameter.
            this@OffboardingLikedFragment.binding.editText.apply {
                val imm =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(this.windowToken, 0)
            }

            // The Continue event carries the field's current text as strValue, which becomes the
            // strvalue property. An empty field sends an empty string, not null.
            offboardingViewModel.pushAnalyticsEvent(actionEvent = "offboarding_flow_feedback_continue_click",
                strValue = binding.editText.text.toString()
            )
            // Both Skip and Continue lead to the same screen, with no bundle.
            offboardingViewModel.launchScreen(OffboardingType.FEEDBACK_IMPROVE, replace = false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).let {
            offboardingViewModel = ViewModelProvider(it).get(OffboardingViewModel::class.java)
        }
        initListeners()
    }
}
