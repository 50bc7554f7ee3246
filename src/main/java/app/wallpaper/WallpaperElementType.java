/*
 * Kinds of wallpaper list element, a wallpaper or an ad, with the entries exposed through
 * getEntries.
 */
package app.wallpaper;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WallpaperElementType {
    WALLPAPER,
    AD;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
