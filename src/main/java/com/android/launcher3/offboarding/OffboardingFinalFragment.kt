/*
 * Shows the last offboarding step and logs one analytics event when its view is created and
 * another when uninstall is tapped. The view model is taken from the host activity, so it is the
 * same instance that the activity and the other screens use.
 */
package com.android.launcher3.offboarding

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.base.BaseBindingFragment
import com.android.launcher3.databinding.FragmentOffboardingFinalBinding
import com.android.launcher3.offboarding.Extras.Analytics.OFFBOARDING_FINAL_SCREEN_SHOWN
import com.android.launcher3.offboarding.Extras.Analytics.OFFBOARDING_FINAL_SCREEN_UNINSTALL_CLICK

class OffboardingFinalFragment : BaseBindingFragment<FragmentOffboardingFinalBinding>() {

    private lateinit var offboardingViewModel: OffboardingViewModel

    // region Factory methods
    override fun getDataBinding(): FragmentOffboardingFinalBinding {
        return FragmentOffboardingFinalBinding.inflate(layoutInflater)
    }
    // endregion

    // region Init methods
    private fun initListeners() {
        binding.btnUninstall.setOnClickListener {
            offboardingViewModel.pushAnalyticsEvent(actionEvent = OFFBOARDING_FINAL_SCREEN_UNINSTALL_CLICK)

            // The result is set before the back press. While this fragment is on top, the
            // activity's callback turns that press into finishWithAnim, so the caller receives
            // RESULT_OK.
            activity?.setResult(Activity.RESULT_OK)
            activity?.onBackPressed()
        }
    }
    // endregion

    // region Fragment methods
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        offboardingViewModel = ViewModelProvider(activity as AppCompatActivity)
            .get(OffboardingViewModel::class.java)
        initListeners()

        offboardingViewModel.pushAnalyticsEvent(actionEvent = OFFBOARDING_FINAL_SCREEN_SHOWN)
    }
    // endregion
}
