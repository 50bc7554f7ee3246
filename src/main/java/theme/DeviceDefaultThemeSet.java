/*
 * ThemeSet that maps every dark variant to Theme_DeviceDefault and both light variants to
 * Theme_DeviceDefault_Light, so the contrast and black flags make no difference. The material
 * variants fall back through ThemeSet's defaults to these same two styles.
 */
package theme;

public final class DeviceDefaultThemeSet implements ThemeSet {
    public final int getDarkBlackTheme() {
        return android.R.style.Theme_DeviceDefault;
    }

    public final int getDarkHighContrastTheme() {
        return android.R.style.Theme_DeviceDefault;
    }

    public final int getDarkTheme() {
        return android.R.style.Theme_DeviceDefault;
    }

    public final int getDarkContrastTheme() {
        return android.R.style.Theme_DeviceDefault;
    }

    public final int getLightTheme() {
        return android.R.style.Theme_DeviceDefault_Light;
    }

    public final int getLightContrastTheme() {
        return android.R.style.Theme_DeviceDefault_Light;
    }
}
