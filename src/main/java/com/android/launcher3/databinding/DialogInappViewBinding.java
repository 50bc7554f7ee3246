/*
 * Gives typed access to the layout dialog_inapp_view, either by inflating it or by wrapping a view
 * already inflated from it. Each inflate overload ends in ViewDataBinding.inflateInternal and each
 * bind overload ends in ViewDataBinding.bind, both given R.layout.dialog_inapp_view. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). No view fields are
 * declared, so callers reach the views through getRoot().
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

/** The views of layout/dialog_inapp_view.xml that the code binds. */
public abstract class DialogInappViewBinding extends ViewDataBinding {
  /**
   * Stores no views; all three arguments go straight to ViewDataBinding.
   */
  protected DialogInappViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogInappViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInappViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInappViewBinding>inflateInternal(inflater, R.layout.dialog_inapp_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInappViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInappViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<DialogInappViewBinding>inflateInternal(inflater, R.layout.dialog_inapp_view, null, false, component);
  }

  public static DialogInappViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInappViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInappViewBinding) bind(component, view, R.layout.dialog_inapp_view);
  }
}
