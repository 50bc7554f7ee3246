/*
 * Abstract binding base that exposes a layout's root FrameLayout and inflates that layout with the
 * default binding component.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding2 extends ViewDataBinding {
    public final FrameLayout container;

    public FrameBaseBinding2(Object obj, View view, FrameLayout frameLayout) {
        // Declares zero observable field slots.
        super(obj, view, 0);
        this.container = frameLayout;
    }

    /** Inflates activity_bible_search and returns its binding. */
    public static FrameBaseBinding2 inflate(LayoutInflater inflater) {
        // The view is inflated with no parent and is not attached, so the caller must add the root
        // view itself.
        return ViewDataBinding.inflateInternal(inflater, 2131623968, null, false, DataBindingUtil.getDefaultComponent());
    }
}
