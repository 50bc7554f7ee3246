package app.ui.appbar;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The program's name for AppBarLayout's offset listener: the devotional reader's collapsing bar
 * reports each offset through it.
 */
public interface OffsetChangeListener extends AppBarLayout.OnOffsetChangedListener {
}
