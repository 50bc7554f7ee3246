/*
 * Holds typed references to five views of the cell_search_result layout and offers static ways to
 * create them. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.cell_search_result, so the library builds the concrete binding registered for that
 * layout. The shorter overloads first fetch DataBindingUtil's default component and pass it along.
 * The constructor stores the views once, so callers read them as final fields instead of searching
 * the tree by id.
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

/** The views of layout/cell_search_result.xml that the code binds. */
public abstract class CellSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout searchLayout;

  @NonNull
  public final android.widget.ImageView iconStart;

  @NonNull
  public final android.widget.TextView tvSuggestion;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.view.View view;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding before storing any view;
   * the subclass passes the views in the same order as these parameters.
   */
  protected CellSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout searchLayout, android.widget.ImageView iconStart, android.widget.TextView tvSuggestion, android.widget.ImageView icon, android.view.View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchLayout = searchLayout;
    this.iconStart = iconStart;
    this.tvSuggestion = tvSuggestion;
    this.icon = icon;
    this.view = view;
  }

  /**
   * When attachToRoot is false, root only lends its layout parameters and the caller adds
   * getRoot() later; when true, the inflated tree joins root immediately.
   */
  @NonNull
  public static CellSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSearchResultBinding>inflateInternal(inflater, R.layout.cell_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static CellSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null root with attachToRoot false, so the inflated view has no parent and takes no
   * layout parameters from one.
   */
  @NonNull
  @Deprecated
  public static CellSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CellSearchResultBinding>inflateInternal(inflater, R.layout.cell_search_result, null, false, component);
  }

  /**
   * The view must be the root of an already inflated cell_search_result layout; the library's
   * result is cast to this type.
   */
  public static CellSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellSearchResultBinding) bind(component, view, R.layout.cell_search_result);
  }
}
