/*
 * Wraps a raw list of wallpaper categories and derives two lazily built values from it through
 * WpListCategoriesInit. Equality, hash and string form use only the raw list.
 */
package app.wallpaper;

import kotlin.Lazy;


import java.util.ArrayList;
import java.util.List;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class WpListCategories {

    public final List wpRawCategoryList;

    /**
     * Selectors 1 and 0 tell WpListCategoriesInit which value to build; each is built on first
     * access and then cached.
     */
    public final Lazy categories = LazyKt.lazy(new WpListCategoriesInit(this, 1));

    public final Lazy categoryNames = LazyKt.lazy(new WpListCategoriesInit(this, 0));

    public WpListCategories(ArrayList list) {
        this.wpRawCategoryList = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WpListCategories)) {
            return false;
        }
        WpListCategories wpListCategories = (WpListCategories) obj;
        return Intrinsics.areEqual(this.wpRawCategoryList, wpListCategories.wpRawCategoryList);
    }

    @Override
    public int hashCode() {
        return this.wpRawCategoryList.hashCode();
    }

    @Override
    public String toString() {
        return "WpListCategories(wpRawCategoryList=" + this.wpRawCategoryList + ")";
    }
}
