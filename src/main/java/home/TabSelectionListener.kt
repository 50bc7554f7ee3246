package home

import app.flow.LoadingListener
import app.ui.binding.MainTabsBinding
import com.google.android.material.tabs.TabLayout
import com.welrovan.android.teltavo.presentation.home.TeltaVoView

/**
 * The sidebar page's tab bar: a tab's page is told when it is selected (onLoadingChanged(true):
 * the home tab reloads its cards, the devotional tab its daily list) and when it is left (false);
 * the listen tab's ad is refreshed unless the switch came from elsewhere (a back press).
 */
class TabSelectionListener(private val view: TeltaVoView, private val binding: MainTabsBinding) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        view.updateListenAd(view.isComingFromDifferentTab)
        view.isComingFromDifferentTab = false
        page(tab)?.onLoadingChanged(true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        page(tab)?.onLoadingChanged(false)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}

    /** The pager's page of the tab (FragmentStateAdapter tags its pages "f" + item id). */
    private fun page(tab: TabLayout.Tab): LoadingListener? {
        val itemId = binding.viewPager.adapter?.getItemId(tab.position) ?: return null
        return view.sidebarHost.activity().supportFragmentManager.findFragmentByTag("f$itemId") as? LoadingListener
    }
}
