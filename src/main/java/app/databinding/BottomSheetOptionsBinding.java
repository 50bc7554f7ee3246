/*
 * Holds a sheet's root layout and three text views as final fields, each set once by the
 * constructor and then read directly by callers.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of the wallpaper options sheet (bottom_sheet_wallpaper_options); OptionsBottomSheet finds the views. */
public final class BottomSheetOptionsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView first;
    public final TextView second;
    public final TextView third;

    public BottomSheetOptionsBinding(LinearLayout rootView, TextView first, TextView second, TextView third) {
        this.rootView = rootView;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Returns the same LinearLayout passed to the constructor, so the root is never rebuilt.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
