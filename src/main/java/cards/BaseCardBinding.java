/*
 * Holds the child views and variables for its subclasses: the first constructor sets only the icon
 * and title and passes on the caller's local field count, which leaves cardView and messageText
 * null; the second sets all four views and passes zero local fields.
 */
package cards;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of two bindings: the devotionals section (an icon, a title, its rows and tag listener) and
 * the version toast card.
 */
public abstract class BaseCardBinding extends ViewDataBinding {
    public AppCompatImageView iconView;
    public AppCompatTextView titleText;
    public CardView cardView;
    public AppCompatTextView messageText;
    /**
     * No constructor assigns feedItems or listener, so both stay null until a subclass sets them.
     */
    public Object feedItems;
    public Object listener;

    public BaseCardBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView iconView, AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
    }

    public BaseCardBinding(Object bindingComponent, View root, AppCompatImageView iconView, CardView cardView, AppCompatTextView titleText, AppCompatTextView messageText) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.cardView = cardView;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
