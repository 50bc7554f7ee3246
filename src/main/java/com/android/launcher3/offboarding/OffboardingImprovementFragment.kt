/*
 * Collects free-text suggestions, then moves to the final screen whether the user continues or
 * skips. Both paths hide the keyboard first and log an analytics event, but only continue sends
 * the typed text. The view model is scoped to the host activity, so navigation requests go to the
 * instance the activity observes.
 */
package com.android.launcher3.offboarding

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.base.BaseBindingFragment
import com.android.launcher3.databinding.FragmentOffboardingImproveBinding
import com.android.launcher3.offboarding.Extras.Analytics.OFFBOARDING_FLOW_SUGGESTIONS_CONTINUE_CLICK
import com.android.launcher3.offboarding.Extras.Analytics.OFFBOARDING_FLOW_SUGGESTIONS_SKIP_CLICK

class OffboardingImprovementFragment : BaseBindingFragment<FragmentOffboardingImproveBinding>() {

    private lateinit var offboardingViewModel: OffboardingViewModel

    // region Factory methods
    override fun getDataBinding(): FragmentOffboardingImproveBinding {
        return FragmentOffboardingImproveBinding.inflate(layoutInflater)
    }
    // endregion

    // region Init methods
    private fun initArguments() {}

    private fun initListeners() {
        with(binding) {
            // Goes through the activity's back handling, which pops this screen off the stack.
            ivBack.setOnClickListener {
                activity?.onBackPressed()
            }
            btnNoThanks.setOnClickListener {
                // The keyboard is hidden before navigating, so it does not stay open over the
                // final screen.
                with(binding.editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager) {
                    hideSoftInputFromWindow(binding.editText.windowToken, 0)
                }
                offboardingViewModel.pushAnalyticsEvent(actionEvent = OFFBOARDING_FLOW_SUGGESTIONS_SKIP_CLICK)
                // 4000 opens the final screen
                offboardingViewModel.launchScreen(4000, replace = false)
            }
            btnContinue.setOnClickListener {
                with(binding.editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager) {
                    hideSoftInputFromWindow(binding.editText.windowToken, 0)
                }
                offboardingViewModel.pushAnalyticsEvent(
                    actionEvent = OFFBOARDING_FLOW_SUGGESTIONS_CONTINUE_CLICK,
                    strValue = editText.text.toString()
                )
                offboardingViewModel.launchScreen(4000, replace = false)
            }
            // setTextLimit is declared inside Extras, so Extras must be a receiver in scope for
            // this call to resolve.
            with(Extras) {
                editText.setTextLimit(tvTextLimit)
            }
        }
    }
    // endregion

    // region Fragment methods
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        offboardingViewModel = ViewModelProvider(activity as AppCompatActivity)
            .get(OffboardingViewModel::class.java)
        initListeners()
    }
    // endregion
}
