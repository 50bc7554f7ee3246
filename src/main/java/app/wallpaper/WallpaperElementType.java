package app.wallpaper;

import Ub.f_2;

public enum WallpaperElementType {
    WALLPAPER,
    AD;

    /**
     * Kept in a static field, so getEntries returns the same object every call.
     */
    private static final Xb.a $ENTRIES = f_2.g0(values());

    public static Xb.a getEntries() {
        return $ENTRIES;
    }
}
