package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding holding a title, an icon and a subtitle view, with no observable slots;
 * ToolbarLayoutBinding fills these fields from mapped slots.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
    public final TextView titleView;
    public final AppCompatImageView iconView;
    public final TextView subtitleView;

    @SuppressWarnings("unchecked")
    public ToolbarBinding(Object _bindingComponent, View _root, TextView titleView,
            AppCompatImageView iconView, TextView subtitleView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }
}
