package app.wallpaper;

import Ub.f_2;
import kotlin.enums.EnumEntries;

public enum WallpaperElementType {
    WALLPAPER,
    AD;

    /**
     * Kept in a static field, so getEntries returns the same object every call.
     */
    private static final EnumEntries $ENTRIES = f_2.g0(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
