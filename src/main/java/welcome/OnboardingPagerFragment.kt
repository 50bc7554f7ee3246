package welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.onboarding3.OnboardingViewModel
import app.ui.binding.PagerBinding
import app.view.inflate.FragmentViewBinder
import com.welrovan.android.teltavo.R

/**
 * The welcome step of the get-started layout (fragment_onboarding_getstarted_v3): the intro pager
 * with its dots, the privacy-policy and terms links and the get-started button. The layout is
 * inflated off the main thread and bound by FragmentViewBinder's pager kind.
 */
class OnboardingPagerFragment : Fragment() {
    @JvmField
    var binding: PagerBinding? = null
    var viewModel: OnboardingViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[OnboardingViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Returned empty; the binder puts the inflated layout in it.
        val root = FrameLayout(requireContext())
        AsyncLayoutInflater(requireContext()).inflate(R.layout.fragment_onboarding_getstarted_v3, root, FragmentViewBinder(this, root, ROOT_ID))
        return root
    }

    companion object {
        /** FragmentViewBinder's kind for this screen: a kind that it does not list binds the pager. */
        const val ROOT_ID = 9
    }
}
