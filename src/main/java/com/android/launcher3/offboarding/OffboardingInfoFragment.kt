/*
 * First offboarding screen. It offers feedback or skip, logs an analytics event for each tap and
 * asks the activity-scoped view model for the next screen. Feedback leads to the liked screen and
 * skip goes straight to the final one. Both pass replace as false, unlike the activity's own first
 * launch.
 */
package com.android.launcher3.offboarding

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.base.BaseBindingFragment
import com.android.launcher3.databinding.FragmentOffboardingInfoBinding
import com.android.launcher3.offboarding.Extras.Analytics.OFFBOARDING_FLOW_FEEDBACK_CLICK
import com.android.launcher3.offboarding.Extras.Analytics.OFFBOARDING_FLOW_SKIP_CLICK

class OffboardingInfoFragment : BaseBindingFragment<FragmentOffboardingInfoBinding>() {

    private lateinit var offboardingViewModel: OffboardingViewModel

    // region Factory methods
    override fun getDataBinding(): FragmentOffboardingInfoBinding {
        return FragmentOffboardingInfoBinding.inflate(layoutInflater)
    }
    // endregion

    // region Init methods
    private fun initListeners() {
        // Back from the liked screen pops back to this one, while back on this screen finishes the
        // activity.
        binding.layoutShareFeedback.setOnClickListener {
            offboardingViewModel.pushAnalyticsEvent(actionEvent = OFFBOARDING_FLOW_FEEDBACK_CLICK)
            // 2000 opens the liked screen
            offboardingViewModel.launchScreen(2000, replace = false)
        }
        binding.btnNoThanks.setOnClickListener {
            offboardingViewModel.pushAnalyticsEvent(actionEvent = OFFBOARDING_FLOW_SKIP_CLICK)
            // 4000 opens the final screen
            offboardingViewModel.launchScreen(4000, replace = false)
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
