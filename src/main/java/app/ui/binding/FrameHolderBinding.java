/*
 * Abstract binding whose one view field is a FrameLayout, with a static inflate that builds its
 * layout through the default binding component.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameHolderBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;

    @SuppressWarnings("unchecked")
    public FrameHolderBinding(Object _bindingComponent, View _root, FrameLayout frameLayout) {
        super(_bindingComponent, _root, 0);
        this.frameLayout = frameLayout;
    }

    /** Inflates activity_book_selection and returns its binding. */
    public static FrameHolderBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller adds the returned binding's
        // root to a view hierarchy.
        return ViewDataBinding.inflateInternal(inflater, 2131623971, null, false, DataBindingUtil.getDefaultComponent());
    }
}
