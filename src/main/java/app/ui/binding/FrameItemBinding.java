/*
 * Gives callers typed access to a frame item's FrameLayout and two TextViews, and inflates that
 * layout without a parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FrameItemBinding extends ViewDataBinding {

    public final FrameLayout frameRoot;
    public final TextView primaryLabel;
    public final TextView secondaryLabel;

    public FrameItemBinding(
            Object _bindingComponent,
            View _root,
            FrameLayout frameRoot,
            TextView primaryLabel,
            TextView secondaryLabel) {
        // Zero observer slots: nothing in this layout is watched for changes.
        super(_bindingComponent, _root, 0);
        this.frameRoot = frameRoot;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
    }

    public static FrameItemBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached root whose XML layout params
        // are not applied, so the caller must add it to a parent itself.
        return (FrameItemBinding) ViewDataBinding.inflateInternal(inflater, app.search.R.layout.frame_item, null, false, DataBindingUtil.getDefaultComponent());
    }

}
