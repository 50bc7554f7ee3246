/*
 * Resolves a color from a theme attribute: subclasses supply the attribute id, and resolveColor
 * looks it up against the themed context through ThemeUtils. It always reports itself theme-aware
 * and takes its display name from the system theme string.
 */
package colorscheme;

import app.ui.ThemeUtils;
import kotlin2.Intrinsics;

public abstract class BaseColorResolver extends ColorResolver {
    private final boolean themeAware = true;

    public abstract int getColorAttr();

    public BaseColorResolver(SchemeConfig schemeConfig) {
        super(schemeConfig);
        Intrinsics.checkNotNullParameter(schemeConfig, "config");
    }

    @Override
    public int resolveColor() {
        // The attribute is resolved against getThemedContext, not getContext, which is used only
        // for the display name.
        return ThemeUtils.getColorAttr(getColorAttr(), getThemedContext());
    }

    @Override
    public boolean getThemeAware() {
        return themeAware;
    }

    @Override
    public String getDisplayName() {
        String string = getContext().getString(R.string.system_theme);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
