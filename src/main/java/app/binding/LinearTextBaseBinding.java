/*
 * Abstract data-binding base holding one LinearLayout, with a static factory that inflates its
 * layout and returns the binding.
 */
package app.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBaseBinding extends ViewDataBinding {
    public static final int NO_ID;
    public final LinearLayout linearLayout;

    static {
        NO_ID = 0;
    }

    public LinearTextBaseBinding(Object bindingComponent, View view, LinearLayout linearLayout) {
        super(bindingComponent, view, 0);
        this.linearLayout = linearLayout;
    }

    /** Inflates layout_private_space_exit_bottom_sheet and returns its binding. */
    public static LinearTextBaseBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, using the default binding component, so
        // the returned root is not attached to any parent.
        return ViewDataBinding.inflateInternal(inflater, 2131624321, null, false, DataBindingUtil.getDefaultComponent());
    }
}
