package onboarding

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.onboarding3.OnboardingViewModel
import app.onboarding3.WelcomeClickListener

/** The get-started pager's pages: the welcome carousel's steps, from the activity's onboarding view model. */
class OnboardingPagerAdapter(activity: FragmentActivity) : WelcomeClickListener(
    activity,
    ViewModelProvider(activity)[OnboardingViewModel::class.java].welcomeData()?.carouselData ?: emptyList()
)
