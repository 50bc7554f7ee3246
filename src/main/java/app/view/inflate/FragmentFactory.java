package app.view.inflate;

import androidx.fragment.app.Fragment;

import app.bible.navigation.BookListFragment;
import app.bible.navigation.ChapterListFragment;
import app.bible.navigation.VerseListFragment;

/**
 * The companion of the book selector's pages: kind 0 makes the book list, 1 the chapter list and
 * 2 the verse list. SelectorPagerAdapter asks it for the page of each tab.
 */
public class FragmentFactory {
    public final int kind;

    public FragmentFactory(int kind) {
        this.kind = kind;
    }

    public final Fragment create() {
        switch (this.kind) {
            case 0:
                return new BookListFragment();
            case 1:
                return new ChapterListFragment();
            default:
                return new VerseListFragment();
        }
    }
}
