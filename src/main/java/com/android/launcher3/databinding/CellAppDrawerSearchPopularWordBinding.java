/*
 * Exposes the four views of a popular-search-word cell, plus static factories that inflate
 * R.layout.cell_app_drawer_search_popular_word or bind a view already inflated from it. The four
 * views are an icon, the tvPopularWord and tvHintBottom text views, and a separator. The subclass
 * passes them in once at construction. The overloads without a component supply DataBindingUtil's
 * default one and call the versions that reach ViewDataBinding.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

/** The views of layout/cell_app_drawer_search_popular_word.xml that the code binds. */
public abstract class CellAppDrawerSearchPopularWordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView tvPopularWord;

  @NonNull
  public final android.widget.TextView tvHintBottom;

  /**
   * Declared as a plain View, so it can be any view type in the layout.
   */
  @NonNull
  public final android.view.View separator;

  /**
   * The four views arrive in the order icon, tvPopularWord, tvHintBottom, separator, matching
   * array slots 1 to 4 in the subclass.
   */
  protected CellAppDrawerSearchPopularWordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icon, android.widget.TextView tvPopularWord, android.widget.TextView tvHintBottom, android.view.View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tvPopularWord = tvPopularWord;
    this.tvHintBottom = tvHintBottom;
    this.separator = separator;
  }

  @NonNull
  public static CellAppDrawerSearchPopularWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellAppDrawerSearchPopularWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the cell to root; false uses root only for layout params.
    return ViewDataBinding.<CellAppDrawerSearchPopularWordBinding>inflateInternal(inflater, R.layout.cell_app_drawer_search_popular_word, root, attachToRoot, component);
  }

  @NonNull
  public static CellAppDrawerSearchPopularWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellAppDrawerSearchPopularWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CellAppDrawerSearchPopularWordBinding>inflateInternal(inflater, R.layout.cell_app_drawer_search_popular_word, null, false, component);
  }

  public static CellAppDrawerSearchPopularWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellAppDrawerSearchPopularWordBinding bind(@NonNull View view, @Nullable Object component) {
    // bind selects the binding by the layout id, so the view must be that layout's root.
    return (CellAppDrawerSearchPopularWordBinding) bind(component, view, R.layout.cell_app_drawer_search_popular_word);
  }
}
