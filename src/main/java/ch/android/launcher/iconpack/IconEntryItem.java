/*
 * A list row for one icon pack entry. Its badged and plain icons are built lazily on first use,
 * and its ordering puts custom rows ahead and sorts the rest by title.
 */
package ch.android.launcher.iconpack;

import kotlin.Lazy;

public final class IconEntryItem extends IconPackItem2 {
    public final EditIconActivity activity;
    public final IconPackItem entry;
    public final boolean custom;
    public final String title;
    public final Lazy badgedIcon;
    public final Lazy plainIcon;


    public IconEntryItem(EditIconActivity activity, IconPackItem entry, boolean custom, String title) {
        super();
        Ub.f_2.F(entry, "entry");
        Ub.f_2.F(title, "title");
        this.activity = activity;
        this.entry = entry;
        this.custom = custom;
        this.title = title;
        this.badgedIcon = Ub.f_2.V0(new IconBitmapProvider(activity, this, 0));
        this.plainIcon = Ub.f_2.V0(new IconBitmapProvider(activity, this, 1));
    }

    @Override
    public final int compareTo(Object other) {
        IconPackItem2 other2 = (IconPackItem2) other;
        Ub.f_2.F(other2, "other");
        // This row sorts first whenever it is custom or the other item is not an IconEntryItem. A
        // non-custom row sorts after a custom one. Two non-custom rows compare by title, so
        // "Alpha" comes before "Beta".
        if (!(other2 instanceof IconEntryItem) || custom) {
            return -1;
        }
        IconEntryItem iconEntry = (IconEntryItem) other2;
        return iconEntry.custom ? 1 : title.compareTo(iconEntry.title);
    }
}
