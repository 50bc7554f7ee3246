/*
 * Runs the onboarding welcome carousel. When the view is created it fills the headings from the
 * first carousel entry, sets up the pager and dots, and starts a Lottie animation. It also
 * launches a coroutine that sets videoShown to true after 4000 ms. welcomeObserver reacts to that
 * once: it rebuilds the pager adapter, and after a further 4000 ms it swaps the skip button for
 * the cookies and next controls. Several steps log onboarding events, and all data comes from the
 * activity-scoped OnboardingViewModel.
 */
package app.onboarding3

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import app.binding.WelcomeBinding
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.android.launcher3.freeze.FreezeResultCallback
import kotlinx.coroutines.launch
import app.base.BaseBindingFragment
import app.bridge2.ScreenButtonClickListener
import app.audio.PlayerObserver
import logging.LogUtils

class WelcomeFragment : BaseBindingFragment<WelcomeBinding>() {
    private val tag = WelcomeFragment::class.java.simpleName
    /**
     * Built in onViewCreated and replaced with a fresh instance when the video has been shown.
     */
    var pagerAdapter: WelcomeClickListener? =null
    override var viewModel: OnboardingViewModel? = null
    /**
     * A false value is ignored. On the first true value it acts and then removes itself, so later
     * true values do not rebuild the adapter again; the PlayerObserver added alongside stays
     * registered.
     */
    private val welcomeObserver: Observer<Boolean> = Observer<Boolean> {
        when (it) {
            true  -> {
                viewModel?.welcomeData()?.carouselData?.let {
                    // Read before the new adapter is set, so the page logged is the one showing
                    // when the video finished.
                    val page = binding.viewPager.currentItem
                    if(page == 1){
                        viewModel?.logEvent("Onboarding_WelcomeScreen_Videoshown")
                    }
                    pagerAdapter = WelcomeClickListener(requireActivity(), it)
                    binding.viewPager.adapter = pagerAdapter
                    // Runs 4000 ms after the video is marked shown, so about 8000 ms after the
                    // view is created: 4000 ms of delay plus 4000 ms here.
                    Handler().postDelayed( {
                        binding.skipButton.visibility=View.GONE
                        binding.cookies.visibility=View.VISIBLE
                        binding.nextBtn.visibility=View.VISIBLE
                    } , 4000)

                    viewModel?.logEvent("Onboarding_WelcomeScreen_VideoAnimation_shown")
                }
                viewModel?.videoShown?.removeObserver(welcomeObserver)
            }
            else -> {}
        }

    }
    companion object {

        /**
         * Index of the carousel entry whose headings fill the text fields.
         */
        const val INITIAL_PAGE = 0
    }


    override fun getDataBinding(): ViewBinding {
        return WelcomeBinding.inflate(layoutInflater)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When no activity is attached, viewModel stays null and every viewModel step below is
        // skipped.
        viewModel= activity?.let { ViewModelProvider(it)[OnboardingViewModel::class.java] }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Logs each time page 1 is selected, not just the first time.
            if (position == 1) {
                viewModel?.logEvent("Onboarding_ScreenAnimation_shown", mapOf("Screen_animation_state" to "true"))
            }
        }
    }
    override fun onDestroyView() {
        // Removal goes through viewModel, so it must happen before viewModel is cleared below.
        viewModel?.videoShown?.removeObserver(welcomeObserver)
        super.onDestroyView()
        viewModel = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tag.let { LogUtils.i(it,"onViewCreated") }
        viewModel?.welcomeData()?.carouselData?.let {
            pagerAdapter = activity?.let { it1 -> WelcomeClickListener(it1, it) }
        }
        // With no safe call, this block also runs for null; a null or empty list leaves the
        // layout's texts.
        viewModel?.welcomeData()?.carouselData.let {
            if (it != null && it.isNotEmpty()) {
                val intro = it[INITIAL_PAGE]
                binding.headingText.text = intro.heading1
                binding.subheadingText.text = intro.heading2
                binding.descriptionText.text = intro.heading3
            }
        }

        // May still be null here if carouselData or the activity was missing; welcomeObserver sets
        // an adapter later.
        binding.viewPager.adapter= pagerAdapter
        // Keeps one page on each side of the current page built.
        binding.viewPager.offscreenPageLimit = 1
        binding.dotsIndicator.setViewPager2(binding.viewPager)

        //SetUp fallBack
        binding.fallbackView.setBackgroundResource(0)
        //Set Up lottie animation
        val drawable = LottieDrawable()
        // The composition loads asynchronously. The drawable is empty until the listener assigns
        // it and plays it.
        LottieCompositionFactory.fromRawRes(activity, R.raw.first_video_animation_right)
            .addListener(FreezeResultCallback(drawable, 1))

        binding.animationView.visibility= View.VISIBLE
        // Shown at once but empty until the composition listener fills the drawable.
        binding.animationView.setImageDrawable(drawable)

        // Runs in viewModelScope, so the 4000 ms timer is tied to the ViewModel rather than to
        // this view. Setting videoShown then triggers welcomeObserver.
        viewModel?.let { it.viewModelScope.launch{
            _delaySetTrue(4000L, it)
        } }

        binding.viewPager.let{
            it.registerOnPageChangeCallback(pageChangeCallback )
        }
        binding.fallbackView.setOnClickListener(ScreenButtonClickListener(26,this,binding))
        // Next and skip share one listener class, told apart by 0 and 1.
        binding.nextBtn.setOnClickListener(WelcomeScreenClickListener(this,0))
        binding.skipButton.setOnClickListener(WelcomeScreenClickListener(this,1))
        //Observe Video shown
        viewModel?.videoShown.let {
            // Bound to the view lifecycle, so the observer is dropped when the view is destroyed.
            it?.observe(viewLifecycleOwner,welcomeObserver)
            // Each time the video has played, the carousel moves on a page and plays it again.
            it?.observe(viewLifecycleOwner, PlayerObserver(this, 2))
        }
        viewModel?.let { it.logEvent("Onboarding_WelcomeScreen_shown") }
    }
}
