/*
 * Declares the binding type for layout cell_delete_option, which exposes no child views, and the
 * static ways to get one. A caller can inflate a new view tree or attach to a view already
 * inflated from that layout. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads, which call ViewDataBinding with the layout id.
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

/** The views of layout/cell_delete_option.xml that the code binds. */
public abstract class CellDeleteOptionBinding extends ViewDataBinding {
  /**
   * The Impl passes 0 local fields, as this layout observes nothing.
   */
  protected CellDeleteOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CellDeleteOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses root for layout params and, only when attachToRoot is true, adds the new view to it.
   */
  @NonNull
  @Deprecated
  public static CellDeleteOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellDeleteOptionBinding>inflateInternal(inflater, R.layout.cell_delete_option, root, attachToRoot, component);
  }

  @NonNull
  public static CellDeleteOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the new root is not attached anywhere.
   */
  @NonNull
  @Deprecated
  public static CellDeleteOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CellDeleteOptionBinding>inflateInternal(inflater, R.layout.cell_delete_option, null, false, component);
  }

  public static CellDeleteOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellDeleteOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellDeleteOptionBinding) bind(component, view, R.layout.cell_delete_option);
  }
}
