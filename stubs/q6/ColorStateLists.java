// Stands in for com.google.android.material.resources.MaterialResources' getColorStateList (a colour
// state list attribute, resolved through the theme).
package q6;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import com.google.android.material.resources.MaterialResources;

public final class ColorStateLists {
    private ColorStateLists() {}

    /** MaterialResources.getColorStateList */
    public static ColorStateList fromAttributes(Context context, TypedArray attributes, int index) {
        return MaterialResources.getColorStateList(context, attributes, index);
    }
}
