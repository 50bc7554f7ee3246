// Stands in for com.google.android.material.internal.ThemeEnforcement's obtainStyledAttributes (checks
// the theme is a Material one, then reads the attributes).
package n6;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.internal.ThemeEnforcement;

public final class StyledAttributes {
    private StyledAttributes() {}

    /** ThemeEnforcement.obtainStyledAttributes */
    public static TypedArray obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
        return ThemeEnforcement.obtainStyledAttributes(context, set, attrs, defStyleAttr, defStyleRes);
    }
}
