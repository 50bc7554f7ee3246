/*
 * Abstract binding base holding a single FrameLayout field, plus a factory that inflates one
 * layout resource with the default binding component.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class FrameBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int ROOT_INDEX;
    @NonNull
    public final FrameLayout frame;

    static {
        ROOT_INDEX = 0;
    }

    public FrameBindingBase(Object _bindingComponent, View _root,
                            FrameLayout frame) {
        // Zero observable slots, so this base watches no fields.
        super(_bindingComponent, _root, 0);
        this.frame = frame;
    }

    /** Inflates activity_highlight_list and returns its binding. */
    public static FrameBindingBase inflate(LayoutInflater inflater) {
        // Inflated with a null parent and not attached, so the caller must add the returned root
        // to a view tree. The result is cast to this type.
        return ViewDataBinding.inflateInternal(inflater, 2131623981, null, false, DataBindingUtil.getDefaultComponent());
    }
}
