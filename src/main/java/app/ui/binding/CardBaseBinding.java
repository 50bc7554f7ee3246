/*
 * Abstract base for generated view bindings that exposes four child views of a card layout and
 * keeps two untyped slots, item and listener, which subclasses fill and cast to their own types.
 * Both constructors register zero observable fields with ViewDataBinding. The second constructor
 * takes concrete widget types and also puts two of its views into those slots.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding {
  @NonNull
  public final View iconView;

  @NonNull
  public final View imageView;

  @NonNull
  public final View secondaryView;

  @NonNull
  public final View thumbView;

  // Bound item; the second constructor stores a view here instead
  public Object item;

  // Bound click listener; the second constructor stores a view here instead
  public Object listener;

  /**
   * VideoItemBinding uses this form, passing three image views and a LinearLayout, and leaves item
   * and listener null until setVariable fills them.
   */
  public CardBaseBinding(Object _bindingComponent, View _root, View iconView, View imageView,
      View secondaryView, View thumbView) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.imageView = imageView;
    this.secondaryView = secondaryView;
    this.thumbView = thumbView;
  }

  /**
   * The parameter names do not follow the field kinds: the item and listener arguments are views
   * that land in the untyped slots.
   */
  public CardBaseBinding(Object _bindingComponent, View _root,
      ImageView iconView,
      TextView imageView,
      TextView secondaryView,
      TextView item,
      ImageView listener,
      LinearLayout thumbView) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.imageView = imageView;
    this.secondaryView = secondaryView;
    this.item = item;
    this.listener = listener;
    this.thumbView = thumbView;
  }
}
