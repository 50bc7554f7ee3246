package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding holding one FrameLayout, with no observed fields.
 */
public abstract class FrameBinding extends ViewDataBinding {
    public static final int NONE;
    public final FrameLayout frame;

    static {
        NONE = 0;
    }

    public FrameBinding(Object obj, View view, FrameLayout frameLayout) {
        super(obj, view, 0);
        this.frame = frameLayout;
    }
}
