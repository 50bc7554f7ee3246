/*
 * A preference whose widget is a PrefSwitch bound to this preference's key, with its default taken
 * from the XML android:defaultValue attribute.
 */
package app.appselect;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import ui.search.BaseIconPreview;

import kotlin2.Intrinsics;

public class SwitchPref extends BaseIconPreview {
    public final boolean defaultChecked;

    public SwitchPref(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, new int[]{android.R.attr.defaultValue});
        Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
        // Index 0 is the only requested attribute, and a missing defaultValue gives false; the
        // TypedArray is recycled once it has been read.
        this.defaultChecked = typedArray.getBoolean(0, false);
        typedArray.recycle();
    }

    @Override // ui.search.BaseIconPreview
    public View createWidget() {
        return new PrefSwitch(this.context, this.key, this.defaultChecked);
    }
}
