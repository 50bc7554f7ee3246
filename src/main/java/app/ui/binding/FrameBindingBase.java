package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Holds a single FrameLayout root and declares zero observed local fields.
 */
public abstract class FrameBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int ROOT_INDEX;
    @NonNull
    public final FrameLayout frame;

    static {
        ROOT_INDEX = 0;
    }

    public FrameBindingBase(Object _bindingComponent, View _root,
                            FrameLayout frame) {
        super(_bindingComponent, _root, 0);
        this.frame = frame;
    }

}
