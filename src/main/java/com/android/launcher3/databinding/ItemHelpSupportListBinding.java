/*
 * Gives typed access to the layout item_help_support_list, either by inflating it or by wrapping a
 * view already inflated from it. Every inflate overload reaches ViewDataBinding.inflateInternal
 * and every bind overload reaches ViewDataBinding.bind with R.layout.item_help_support_list. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(). With no view fields,
 * callers reach the views through getRoot().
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

/** The views of layout/item_help_support_list.xml that the code binds. */
public abstract class ItemHelpSupportListBinding extends ViewDataBinding {
  /**
   * Keeps no views; the arguments are handed on to ViewDataBinding.
   */
  protected ItemHelpSupportListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHelpSupportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelpSupportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHelpSupportListBinding>inflateInternal(inflater, R.layout.item_help_support_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHelpSupportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelpSupportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the caller must attach getRoot() to its container.
    return ViewDataBinding.<ItemHelpSupportListBinding>inflateInternal(inflater, R.layout.item_help_support_list, null, false, component);
  }

  public static ItemHelpSupportListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHelpSupportListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHelpSupportListBinding) bind(component, view, R.layout.item_help_support_list);
  }
}
