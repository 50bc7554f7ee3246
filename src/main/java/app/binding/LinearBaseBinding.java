/*
 * Abstract data-binding base that keeps a single LinearLayout reference; NO_ID is fixed at 0 in a
 * static initializer.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearBaseBinding extends ViewDataBinding {
    public static final int NO_ID;
    public final LinearLayout linearLayout;

    static {
        NO_ID = 0;
    }

    public LinearBaseBinding(Object bindingComponent, View view, LinearLayout linearLayout) {
        super(bindingComponent, view, 0);
        this.linearLayout = linearLayout;
    }
}
