/*
 * Creates or looks up the binding for the tabbed_color_picker layout. inflate builds the tree
 * through ViewDataBinding.inflateInternal, while bind wraps a tree already inflated from it. The
 * component-free overloads hand DataBindingUtil.getDefaultComponent() to the deprecated ones. No
 * child view is exposed as a field, so callers use getRoot() to reach the tree.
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

/** The views of layout/tabbed_color_picker.xml that the code binds. */
public abstract class TabbedColorPickerBinding extends ViewDataBinding {
  /**
   * The Impl subclass gives 0 for _localFieldCount, as nothing is observed.
   */
  protected TabbedColorPickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * If attachToRoot is false, root is used only for layout params and the caller adds the view.
   */
  @NonNull
  public static TabbedColorPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabbedColorPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabbedColorPickerBinding>inflateInternal(inflater, R.layout.tabbed_color_picker, root, attachToRoot, component);
  }

  @NonNull
  public static TabbedColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabbedColorPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with no parent leaves the root without parent layout params until it is attached.
    return ViewDataBinding.<TabbedColorPickerBinding>inflateInternal(inflater, R.layout.tabbed_color_picker, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from tabbed_color_picker.
   */
  public static TabbedColorPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabbedColorPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (TabbedColorPickerBinding) bind(component, view, R.layout.tabbed_color_picker);
  }
}
