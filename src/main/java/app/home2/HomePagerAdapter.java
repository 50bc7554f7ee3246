/*
 * Supplies one fragment per HomeTab entry to a ViewPager2, so the page count always equals the
 * number of HomeTab values.
 */
package app.home2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.teltavo.ui.HomeTabFragment;
import devotional.DevotionalFragment;
import app.listen2.ListenFragment;
import app.reader2.ReaderFragment;
import app.ui.style.HomeTab;
import kotlin.jvm.internal.Intrinsics;

public final class HomePagerAdapter extends FragmentStateAdapter {
    public HomePagerAdapter(AppCompatActivity appCompatActivity) {
        super(appCompatActivity);
        Intrinsics.checkNotNullParameter(appCompatActivity, "fa");
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int i) {
        // Positions are matched against each tab's getPosition value, in order. A position
        // matching none of the four checked tabs, for example one belonging to a further HomeTab
        // value, gets a new HomeTabFragment.
        return i == HomeTab.HOME.getPosition() ? new HomeTabFragment() : i == HomeTab.READ.getPosition() ? new ReaderFragment() : i == HomeTab.DEVOTIONAL.getPosition() ? new DevotionalFragment() : i == HomeTab.LISTEN.getPosition() ? new ListenFragment() : new HomeTabFragment();
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final int getItemCount() {
        return HomeTab.values().length;
    }
}
