// Stands in for com.google.android.material.resources.MaterialAttributes (resolve a theme attribute).
package q6;

import android.content.Context;
import android.util.TypedValue;
import com.google.android.material.resources.MaterialAttributes;

public final class c_2 {
    /** The theme's value of attr, or null when the theme has none. */
    public static TypedValue a(int attr, Context context) {
        return MaterialAttributes.resolve(context, attr);
    }

    /** The theme's boolean attr, or defaultValue when the theme has none. */
    public static boolean b(Context context, int attr, boolean defaultValue) {
        return MaterialAttributes.resolveBoolean(context, attr, defaultValue);
    }
}
