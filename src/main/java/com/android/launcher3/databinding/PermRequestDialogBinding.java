/*
 * Provides typed access to layout perm_request_dialog, exposing no child views, through static
 * factories that inflate the layout or bind an existing view of it. Overloads without a component
 * use DataBindingUtil's default and forward to the explicit ones, which call ViewDataBinding.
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

/** The views of layout/perm_request_dialog.xml that the code binds. */
public abstract class PermRequestDialogBinding extends ViewDataBinding {
  /**
   * PermRequestDialogBindingImpl passes 0 as the observed-field count.
   */
  protected PermRequestDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PermRequestDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermRequestDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates perm_request_dialog under root when a root is given; attachToRoot true also adds
    // the view to it.
    return ViewDataBinding.<PermRequestDialogBinding>inflateInternal(inflater, R.layout.perm_request_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PermRequestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermRequestDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflation: root is null and attachToRoot is false.
    return ViewDataBinding.<PermRequestDialogBinding>inflateInternal(inflater, R.layout.perm_request_dialog, null, false, component);
  }

  public static PermRequestDialogBinding bind(@NonNull View view) {
    // Wraps a perm_request_dialog view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermRequestDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (PermRequestDialogBinding) bind(component, view, R.layout.perm_request_dialog);
  }
}
