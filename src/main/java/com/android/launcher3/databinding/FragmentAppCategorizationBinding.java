/*
 * Gives typed access to the layout fragment_app_categorization, by inflating it or by binding a
 * view already inflated from it. All inflate paths reach ViewDataBinding.inflateInternal, and all
 * bind paths reach ViewDataBinding.bind, with R.layout.fragment_app_categorization. The shorter
 * overloads only add DataBindingUtil.getDefaultComponent() as the component. Since no view fields
 * exist, callers work from getRoot().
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

/** The views of layout/fragment_app_categorization.xml that the code binds. */
public abstract class FragmentAppCategorizationBinding extends ViewDataBinding {
  /**
   * Holds no view references; the arguments pass through unchanged.
   */
  protected FragmentAppCategorizationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAppCategorizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppCategorizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppCategorizationBinding>inflateInternal(inflater, R.layout.fragment_app_categorization, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppCategorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppCategorizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Both parent and attachToRoot are fixed to null and false, so no parent layout params are
    // applied and the caller attaches getRoot().
    return ViewDataBinding.<FragmentAppCategorizationBinding>inflateInternal(inflater, R.layout.fragment_app_categorization, null, false, component);
  }

  public static FragmentAppCategorizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppCategorizationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAppCategorizationBinding) bind(component, view, R.layout.fragment_app_categorization);
  }
}
