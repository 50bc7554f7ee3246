/*
 * Supplies one pager page per tab of a ReadingMode to a ViewPager2. getItemCount is the number of
 * tabs. createFragment maps a position to a book, chapter or verse list fragment by finding where
 * each Tab sits in getTabs.
 */
package app.bible.navigation;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.style.ReadingMode;
import app.ui.style.Tab;
import kotlin.jvm.internal.Intrinsics;

public final class SelectorPagerAdapter extends FragmentStateAdapter {
    /**
     * The mode's tab list decides both the page count and which fragment each position gets.
     */
    public final ReadingMode selectorConfig;

    public SelectorPagerAdapter(Fragment fragment, ReadingMode readingMode) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(readingMode, "selectorConfig");
        this.selectorConfig = readingMode;
    }

    @Override
    public final Fragment createFragment(int i2) {
        ReadingMode readingMode = this.selectorConfig;
        // Positions are compared against BOOK, then CHAPTER, then VERSE. A tab missing from the
        // list has index -1, which no position equals. A position matching none of the three gets
        // a BookListFragment.
        return i2 == readingMode.getTabs().indexOf(Tab.BOOK) ? BookListFragment.Companion.create() : i2 == readingMode.getTabs().indexOf(Tab.CHAPTER) ? ChapterListFragment.Companion.create() : i2 == readingMode.getTabs().indexOf(Tab.VERSE) ? VerseListFragment.Companion.create() : BookListFragment.Companion.create();
    }

    @Override
    public final int getItemCount() {
        return this.selectorConfig.getTabs().size();
    }
}
