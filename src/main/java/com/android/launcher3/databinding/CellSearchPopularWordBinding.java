/*
 * Declares the binding type for layout cell_search_popular_word, exposing five views as final
 * fields: the ConstraintLayout popularWord, two ImageViews, the word TextView and a plain View.
 * The subclass finds them and passes them to the constructor, which only stores them, so they stay
 * fixed for the binding's life. Static inflate overloads create the view tree and bind overloads
 * wrap an existing one; overloads without a component use DataBindingUtil's default.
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

/** The views of layout/cell_search_popular_word.xml that the code binds. */
public abstract class CellSearchPopularWordBinding extends ViewDataBinding {
  /**
   * The Impl passes mapped slot 0 here, the root view of the layout.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout popularWord;

  /**
   * Slots 2 to 5 fill icon, tvPopularWord, trendingIcon and view, in that order.
   */
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView tvPopularWord;

  @NonNull
  public final android.widget.ImageView trendingIcon;

  @NonNull
  public final android.view.View view;

  protected CellSearchPopularWordBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout popularWord, android.widget.ImageView icon, android.widget.TextView tvPopularWord, android.widget.ImageView trendingIcon, android.view.View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popularWord = popularWord;
    this.icon = icon;
    this.tvPopularWord = tvPopularWord;
    this.trendingIcon = trendingIcon;
    this.view = view;
  }

  /**
   * The view is added to root only when attachToRoot is true; root gives layout params either way.
   */
  @NonNull
  public static CellSearchPopularWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSearchPopularWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSearchPopularWordBinding>inflateInternal(inflater, R.layout.cell_search_popular_word, root, attachToRoot, component);
  }

  @NonNull
  public static CellSearchPopularWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSearchPopularWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CellSearchPopularWordBinding>inflateInternal(inflater, R.layout.cell_search_popular_word, null, false, component);
  }

  /**
   * Wraps a view already inflated from cell_search_popular_word instead of inflating one.
   */
  public static CellSearchPopularWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSearchPopularWordBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellSearchPopularWordBinding) bind(component, view, R.layout.cell_search_popular_word);
  }
}
