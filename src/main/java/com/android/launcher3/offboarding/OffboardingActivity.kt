/*
 * Hosts the offboarding flow as a back stack of fragments in one container, and picks each
 * fragment from an integer screen type. On a fresh start the first screen comes from the intent
 * extra. Later screens arrive through the shared view model's launchScreenData, which the activity
 * observes and feeds into launchScreen. Back presses go through a dispatcher callback that either
 * pops the stack or finishes with a slide.
 */
package com.android.launcher3.offboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity2
import com.android.launcher3.R
import com.android.launcher3.databinding.ActivityOffboardingBinding
import com.android.launcher3.offboarding.Extras.OFFBOARDING_TYPE

class OffboardingActivity : BaseActivity2<ActivityOffboardingBinding>() {

    companion object {
        @JvmStatic
        fun getIntent(context: Context, type: Int, bundle: Bundle? = null) =
            Intent(context, OffboardingActivity::class.java).apply {
                // The type is written first, so a bundle that also carries OFFBOARDING_TYPE
                // overrides it when merged below.
                putExtra(OFFBOARDING_TYPE, type)
                if (bundle != null) {
                    putExtras(bundle)
                }
            }
    }

    private lateinit var offboardingViewModel: OffboardingViewModel

    // region Factory methods
    override fun getDataBinding(): ActivityOffboardingBinding {
        return ActivityOffboardingBinding.inflate(layoutInflater)
    }
    // endregion

    // region Helpers
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPress()
        }
    }
    // endregion

    // region Init methods
    private fun initArguments() {
        // -1000 matches no case in launchScreen, so an intent without the type extra shows no
        // fragment.
        val offboardingScreenType = intent.getIntExtra(OFFBOARDING_TYPE, -1000)
        // The whole extras bundle, type key included, becomes the first fragment's arguments. This
        // first launch passes replace as true, while the fragments ask for false.
        launchScreen(offboardingScreenType, intent.extras, true)
    }

    private fun initListeners() {
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    private fun initObservers() {
        // Each non-null value is destructured into type, extras and replace; null values are
        // ignored.
        offboardingViewModel.launchScreenData.observe(this) { data ->
            data?.let { (type, extras, replace) ->
                launchScreen(type, extras, replace)
            }
        }
    }

    // region Helper methods
    private fun launchScreen(type: Int, extras: Bundle?, replace: Boolean) {
        // 1000 is info, 2000 liked, 3000 improvement and 4000 final. Only info enters without the
        // slide animations, and an unknown code returns before any fragment is created.
        val (fragment, tag, withAnim) = when (type) {
            1000 -> Triple(
                OffboardingInfoFragment(),
                OffboardingInfoFragment::class.java.simpleName,
                false
            )

            2000 -> Triple(
                OffboardingLikedFragment(),
                OffboardingLikedFragment::class.java.simpleName,
                true
            )

            3000 -> Triple(
                OffboardingImprovementFragment(),
                OffboardingImprovementFragment::class.java.simpleName,
                true
            )

            4000 -> Triple(
                OffboardingFinalFragment(),
                OffboardingFinalFragment::class.java.simpleName,
                true
            )

            else -> return
        }

        if (extras != null) {
            fragment.arguments = extras
        }

        addFragment(
            targetFragment = fragment,
            layoutId = R.id.fragmentContainerView,
            tag = tag,
            replace = replace,
            addToBackStack = true,
            enterAnim = if (withAnim) R.anim.translate_from_right_to_center else 0,
            exitAnim = if (withAnim) R.anim.translate_from_center_to_left else 0
        )
    }

    private fun onBackPress() {
        // The fragment on top decides the outcome. Liked and improvement pop one step, final and
        // info finish the activity, and anything else, including an empty container, is ignored.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragmentContainerView)
        when (fragment) {
            is OffboardingLikedFragment -> {
                supportFragmentManager.popBackStack()
            }

            is OffboardingImprovementFragment -> {
                supportFragmentManager.popBackStack()
            }

            is OffboardingFinalFragment -> finishWithAnim()

            is OffboardingInfoFragment -> finishWithAnim()
        }
    }

    private fun finishWithAnim() {
        finish()
        // Called right after finish, so the closing screen slides out to the left while the screen
        // below slides in from the left.
        overridePendingTransition(R.anim.translate_from_left_to_center, R.anim.translate_from_center_to_left)
    }

    private fun setLightSystemBarOptions() {
        window?.let { w ->
            val controller = WindowCompat.getInsetsController(w, w.decorView)
            controller.isAppearanceLightStatusBars = false
            controller.isAppearanceLightNavigationBars = false
        }
    }
    // endregion

    // region Activity methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLightSystemBarOptions()
        offboardingViewModel = ViewModelProvider(this)[OffboardingViewModel::class.java]
        // After recreation the fragment manager restores the stack itself, so the first screen is
        // launched only on a fresh start.
        if (savedInstanceState == null) {
            initArguments()
        }
        initObservers()
        initListeners()
    }

    override fun onStop() {
        super.onStop()
        // Leaving for another screen or app ends the flow, while rotation and other configuration
        // changes keep it.
        if (!isChangingConfigurations) {
            finish()
        }
    }
    // endregion
}
