/*
 * Abstract binding exposing four views of a layout: an icon, a header, a list and a footer. It
 * observes no fields, and subclasses fill in the view references and the binding pass. The static
 * inflate helper builds the binding through the framework's default component.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public final AppCompatImageView iconView;
  public final View headerView;
  public final RecyclerView listView;
  public final View footerView;
  public ListHeaderBinding(Object _bindingComponent, View _root
    , AppCompatImageView iconView, View headerView, RecyclerView listView,
      View footerView
  ) {
    // Zero local fields: nothing in this layout is observed for changes.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.headerView = headerView;
    this.listView = listView;
    this.footerView = footerView;
  }

    /** Inflates bottom_sheet_font_settings into root, attached to it or not, and returns its binding. */
    public static ListHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, 2131624054, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
