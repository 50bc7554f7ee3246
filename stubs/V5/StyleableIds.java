// Stands in for the shrunk R.styleable holder: attrsBorder is Material's R.styleable.MaterialRadioButton
// (0 buttonTint, 1 useMaterialThemeColors).
package V5;

public final class StyleableIds {
    private StyleableIds() {}

    public static final int[] attrsBorder = com.google.android.material.R.styleable.MaterialRadioButton;
}
