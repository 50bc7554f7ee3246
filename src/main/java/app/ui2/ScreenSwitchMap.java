/*
 * Maps each WallpaperScreen ordinal to a fixed case number (HOME 1, LIST 2, DETAIL 3), so switches
 * stay correct if the enum is reordered.
 */
package app.ui2;

import navigation.WallpaperScreen;

/** Ordinal lookup table used by switches over {@link WallpaperScreen}. */
public abstract class ScreenSwitchMap {
    public static final int[] $SwitchMap$navigation$WallpaperScreen;

    static {
        int[] ordinals = new int[WallpaperScreen.values().length];
        // A constant missing at run time raises NoSuchFieldError; catching it leaves that slot 0,
        // which matches no case.
        try {
            ordinals[WallpaperScreen.HOME.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[WallpaperScreen.LIST.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[WallpaperScreen.DETAIL.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$navigation$WallpaperScreen = ordinals;
    }
}
