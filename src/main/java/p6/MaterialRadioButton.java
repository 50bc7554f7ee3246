/*
 * Radio button that can tint its button drawable with colours taken from the current theme. The
 * constructor wraps the context with a default theme attribute and style, applies any tint given
 * in the layout, and reads whether theme colours are wanted. The theme tint itself is applied in
 * onAttachedToWindow, and only when no tint is already set. The ColorStateList is built lazily and
 * cached in materialTintList, so it is created at most once per view.
 */
package p6;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

import A6.ThemeContextWrapper;

import V5.StyleableIds;

import h6.ThemeColors;

import n6.StyledAttributes;

import q6.ColorStateLists;

public final class MaterialRadioButton extends AppCompatRadioButton {
    /**
     * Four state sets built from two state attributes, each either required or negated by a minus
     * sign. Their order must match the four colours built in getMaterialThemeColorsTintList, index
     * for index.
     */
    public static final int[][] ENABLED_STATE_SPECS = {new int[]{16842910, 16842912}, new int[]{16842910, -16842912}, new int[]{-16842910, 16842912}, new int[]{-16842910, -16842912}};
    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Builds the list only on first use. Index 0 blends a1 over a3 at weight 1.0, index 1 blends
     * a2 at 0.54, and indexes 2 and 3 blend a2 at 0.38. The list is then reused on later calls.
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.materialTintList == null) {
            int a1 = ThemeColors.resolve(2130968878, this);
            int a2 = ThemeColors.resolve(2130968898, this);
            int a3 = ThemeColors.resolve(2130968921, this);
            int[] iArr = new int[4];
            iArr[0] = ThemeColors.blend(1.0f, a3, a1);
            iArr[1] = ThemeColors.blend(0.54f, a3, a2);
            iArr[2] = ThemeColors.blend(0.38f, a3, a2);
            iArr[3] = ThemeColors.blend(0.38f, a3, a2);
            this.materialTintList = new ColorStateList(ENABLED_STATE_SPECS, iArr);
        }
        return this.materialTintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Skipping this when a tint is already present keeps a tint set from the layout attribute
        // in the constructor from being replaced by the theme tint.
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean z) {
        this.useMaterialThemeColors = z;
        if (z) {
            CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            // Clearing removes any button tint, including one that came from the layout attribute.
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }

    public MaterialRadioButton(Context context, AttributeSet attributeSet, int i) {
        // The context is wrapped inside the super call because that call must come first. The same
        // default attribute and style are used again below, so attribute lookups resolve against
        // the same theme.
        super(ThemeContextWrapper.wrap(context, attributeSet, 2130969722, 2132083990), attributeSet, 2130969722);
        Context context2 = getContext();
        TypedArray attributes = StyledAttributes.obtain(context2, attributeSet, StyleableIds.attrsBorder, 2130969722, 2132083990);
        if (attributes.hasValue(0)) {
            CompoundButtonCompat.setButtonTintList(this, ColorStateLists.fromAttributes(context2, attributes, 0));
        }
        // Only the flag is stored here. The tint it asks for is applied later, when the view is
        // attached.
        this.useMaterialThemeColors = attributes.getBoolean(1, false);
        attributes.recycle();
    }
}
