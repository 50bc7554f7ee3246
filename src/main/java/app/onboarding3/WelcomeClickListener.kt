/*
 * Feeds the welcome carousel's ViewPager2 with one new page for each intro item, and the page
 * count follows the list's size.
 */
package app.onboarding3

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import onboarding.IntroScreenItem

/** The welcome carousel's pages: one ScreenImageFragment a step, given its item as "screen_bundle". */
open class WelcomeClickListener(activity: FragmentActivity, private val steps: List<IntroScreenItem>) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = steps.size

    override fun createFragment(position: Int): Fragment {
        val page = ScreenImageFragment()
        // The item is passed as a Parcelable argument, so a recreated page reads it back from its
        // arguments.
        page.arguments = Bundle().apply { putParcelable("screen_bundle", steps[position]) }
        return page
    }
}
