/*
 * Declares the binding type for layout cell_news_large, with no child view fields, plus factories
 * that create it. The inflate overloads build a new view tree, with or without a parent; the bind
 * overloads wrap a view already inflated from this layout. Overloads lacking a component use
 * DataBindingUtil's default one.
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

/** The views of layout/cell_news_large.xml that the code binds. */
public abstract class CellNewsLargeBinding extends ViewDataBinding {
  /**
   * The Impl passes 0 local fields.
   */
  protected CellNewsLargeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root supplies layout params; the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static CellNewsLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellNewsLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellNewsLargeBinding>inflateInternal(inflater, R.layout.cell_news_large, root, attachToRoot, component);
  }

  @NonNull
  public static CellNewsLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent, so no layout params come from a container.
   */
  @NonNull
  @Deprecated
  public static CellNewsLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CellNewsLargeBinding>inflateInternal(inflater, R.layout.cell_news_large, null, false, component);
  }

  public static CellNewsLargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellNewsLargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellNewsLargeBinding) bind(component, view, R.layout.cell_news_large);
  }
}
