/*
 * Shows the onboarding screen about setting a default. It fills the image, title and subtitle from
 * the shared OnboardingViewModel's setDefaultData and wires both buttons to
 * DefaultScreenClickListener, telling them apart by 0 and 1. Each time the view is created, it
 * logs that the screen was shown.
 */
package app.onboarding3

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.base.BaseBindingFragment
import app.binding.SetDefaultScreenBinding

class DefaultScreenFragment : BaseBindingFragment<SetDefaultScreenBinding>() {

    override var viewModel: OnboardingViewModel?= null

    override fun getDataBinding(): ViewBinding {
        return SetDefaultScreenBinding.inflate(layoutInflater)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this fragment shares one OnboardingViewModel with the other
        // onboarding screens.
        viewModel= ViewModelProvider(requireActivity())[OnboardingViewModel::class.java]
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When introData or setDefaultData is null, the views keep whatever the layout gives them.
        viewModel?.introData?.setDefaultData?.let {
            binding.illustrationImage.setImageResource(it.imageId)
            binding.titleText.text = it.heading1
            binding.subtitleText.text = it.heading2
        }
        binding.primaryButton.setOnClickListener(DefaultScreenClickListener(this,0))
        binding.secondaryButton.setOnClickListener(DefaultScreenClickListener(this,1))
        viewModel?.let { it.logEvent("Onboarding_SetDefaultScreen_shown") }
    }
}
