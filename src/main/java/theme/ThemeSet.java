/*
 * Describes a family of theme style resources and picks one from ThemeManager flag bits.
 * Implementations supply the light, dark, contrast, black and high-contrast styles, and the
 * material variants default to the plain light and dark ones. resolveTheme reads the singleton
 * ThemeManager's flags for a context and passes them to resolveThemeFlags.
 */
package theme;

import android.content.Context;

import kotlin2.Intrinsics;

public interface ThemeSet {
    int getDarkBlackTheme();

    default int getDarkMaterialTheme() {
        return getDarkTheme();
    }

    int getLightTheme();

    default int getLightMaterialTheme() {
        return getLightTheme();
    }

    int getDarkTheme();

    int getDarkContrastTheme();

    int getDarkHighContrastTheme();

    default int resolveTheme(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return resolveThemeFlags(((ThemeManager) ThemeManager.Companion.getInstance(context)).flags);
    }

    // Flag bits: 4 dark, 2 contrast, 8 black (only together with dark), 0x40 material.
    default int resolveThemeFlags(int flags) {
        // For example, flags 0x0E (dark, contrast, black) give the dark high-contrast theme, 0x44
        // gives dark material, and 0x08 alone gives the light theme because black needs dark.
        boolean isDark = (flags & 4) != 0;
        boolean isContrast = (flags & 2) != 0;
        boolean isBlack = isDark && (flags & 8) != 0;
        boolean isMaterial = (flags & 64) != 0;
        if (isBlack && isContrast) {
            return getDarkHighContrastTheme();
        } else if (isBlack) {
            return getDarkBlackTheme();
        } else if (isDark && isMaterial) {
            return getDarkMaterialTheme();
        } else if (isDark && isContrast) {
            return getDarkContrastTheme();
        } else if (isDark) {
            return getDarkTheme();
        } else if (isMaterial) {
            return getLightMaterialTheme();
        } else if (isContrast) {
            return getLightContrastTheme();
        } else {
            return getLightTheme();
        }
    }

    int getLightContrastTheme();
}
