/*
 * Holds typed references to the title, icon and subtitle views of a text item layout. inflate
 * creates it with the default component and a null parent, without attaching it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView subtitleView;

    public ItemTextBinding(Object _bindingComponent, View _root, TextView textView, ImageView imageView, TextView subtitleView) {
        super(_bindingComponent, _root, 0);
        this.titleView = textView;
        this.iconView = imageView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemTextBinding>inflateInternal(inflater, 2131624334, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
