/*
 * Wraps one page's list of adapter items. Equality, hash code and text form all come from that
 * list, so two Tabs over equal lists are equal.
 */
package app.drawer;

import com.android.launcher3.allapps.AlphabeticalAppsList;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Tab {

    public final List<AlphabeticalAppsList.AdapterItem> items;

    public Tab(List<AlphabeticalAppsList.AdapterItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = list;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Tab)) {
            return false;
        }
        // areEqual uses the lists' equals, which compares the items in order.
        return Intrinsics.areEqual(this.items, ((Tab) other).items);
    }

    @Override
    public int hashCode() {
        return this.items.hashCode();
    }

    public String toString() {
        return "Tab(list=" + this.items + ")";
    }
}
