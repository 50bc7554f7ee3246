package com.welrovan.android.onboarding

import android.app.role.RoleManager
import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.OnboardingActivity
import app.onboarding3.OnboardingViewModel
import com.welrovan.android.R
import version.onboarding.OnboardingActionHandler

/**
 * The onboarding activity's steps: once its fragment container is in place, each state of the
 * shared [OnboardingViewModel] shows its step (OnboardingActionHandler) or opens the home chooser.
 */
abstract class OnBoardingScreen : OnboardingActivity() {
    @JvmField
    var onboardingViewModel: OnboardingViewModel? = null

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun onContentChanged() {
        super.onContentChanged()
        if (onboardingViewModel == null && findViewById<View>(R.id.fragment_container) != null) {
            val vm = ViewModelProvider(this)[OnboardingViewModel::class.java]
            onboardingViewModel = vm
            val handler = OnboardingActionHandler(this, 1)
            vm.state.observe(this, Observer { handler.invoke(it) })
        }
    }

    /** Asks for the home role (or opens the home settings); the answer comes back under [requestCode]. */
    fun openChooser(requestCode: Int) {
        val roleManager = getSystemService(RoleManager::class.java)
        val intent = if (roleManager != null && roleManager.isRoleAvailable(RoleManager.ROLE_HOME)) {
            roleManager.createRequestRoleIntent(RoleManager.ROLE_HOME)
        } else {
            Intent(Settings.ACTION_HOME_SETTINGS)
        }
        startActivityForResult(intent, requestCode)
    }
}
