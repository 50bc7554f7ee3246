/*
 * Holds a reference to the single bound view of the custom_grid_view layout, exposed as reset. The
 * inflate overloads build the layout under an optional parent or detached, and the bind overloads
 * wrap a tree inflated elsewhere. Each ends in ViewDataBinding with R.layout.custom_grid_view;
 * overloads without a component pass DataBindingUtil's default component.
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

/** The views of layout/custom_grid_view.xml that the code binds. */
public abstract class CustomGridViewBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View reset;

  /**
   * ViewDataBinding is set up first; reset is then stored once and never reassigned.
   */
  protected CustomGridViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View reset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reset = reset;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root provides only layout
   * parameters.
   */
  @NonNull
  public static CustomGridViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomGridViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomGridViewBinding>inflateInternal(inflater, R.layout.custom_grid_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomGridViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false attachToRoot leave the view unparented and without parent layout
    // parameters.
    return ViewDataBinding.<CustomGridViewBinding>inflateInternal(inflater, R.layout.custom_grid_view, null, false, component);
  }

  public static CustomGridViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated custom_grid_view tree; the result is cast to this
   * type.
   */
  @Deprecated
  public static CustomGridViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomGridViewBinding) bind(component, view, R.layout.custom_grid_view);
  }
}
