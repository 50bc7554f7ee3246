/*
 * Shows the onboarding "don't miss out" screen from the shared OnboardingViewModel's fallBackData.
 * It sets a title and image and adds one bullet row per feature string. Both buttons go to
 * FallbackClickListener, told apart by 0 and 1, and a shown event is logged.
 */
package app.onboarding3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.base.BaseBindingFragment
import app.binding.DontMissOutBinding
import app.binding.BulletItemBinding
import app.onboarding2.FallbackClickListener

class DontMissOutFragment : BaseBindingFragment<DontMissOutBinding>() {
    override var viewModel: OnboardingViewModel? = null
    override fun getDataBinding(): ViewBinding {
        return DontMissOutBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the data read below comes from the ViewModel shared by the
        // onboarding screens.
        viewModel = ViewModelProvider(requireActivity())[OnboardingViewModel::class.java]
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.introData?.fallBackData?.let{
            binding.titleText.text = it.topText
            binding.illustrationImage.setImageResource(it.imageId)
            if(context != null) {
                // Existing rows are removed first, so a recreated view does not stack a second
                // copy of the bullets.
                binding.featuresContainer.removeAllViews()
                // Each feature string becomes its own inflated BulletItemBinding row. An empty
                // list leaves the container empty.
                for(d in it.featuresList) {
                    val inflater =LayoutInflater.from(context)
                    val detailsItem = BulletItemBinding.inflate(inflater)
                    detailsItem.bulletText.text =d
                    binding.featuresContainer.addView(detailsItem.root)

                }

            }
        }
        binding.primaryButton.setOnClickListener(FallbackClickListener(this,0))
        binding.secondaryButton.setOnClickListener(FallbackClickListener(this,1))
        viewModel?.let { it.logEvent("Onboarding_DontMissOutScreen_Shown") }
    }
}
