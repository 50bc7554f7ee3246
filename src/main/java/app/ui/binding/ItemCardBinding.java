/*
 * Holds typed references to the title, subtitle, frame and root views of a card item layout, and
 * inflates that layout. inflate passes a null parent with attachToRoot false, so the returned root
 * is not attached to any view until the caller adds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final FrameLayout frameView;

    public ItemCardBinding(Object _bindingComponent, View _root, TextView textView, ConstraintLayout rootView, TextView subtitleView, FrameLayout frameLayout) {
        super(_bindingComponent, _root, 0);
        this.titleView = textView;
        this.rootLayout = rootView;
        this.subtitleView = subtitleView;
        this.frameView = frameLayout;
    }

    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemCardBinding>inflateInternal(inflater, 2131624335, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
