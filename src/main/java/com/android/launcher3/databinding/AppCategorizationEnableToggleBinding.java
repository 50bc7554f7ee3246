/*
 * Gives the app-categorization toggle layout a binding type with no exposed views or variables.
 * Static factories either inflate R.layout.app_categorization_enable_toggle or bind a view already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component on,
 * and the ones with a component go straight to ViewDataBinding.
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

/** The views of layout/app_categorization_enable_toggle.xml that the code binds. */
public abstract class AppCategorizationEnableToggleBinding extends ViewDataBinding {
  /**
   * Only subclasses build instances; callers go through inflate or bind.
   */
  protected AppCategorizationEnableToggleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AppCategorizationEnableToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppCategorizationEnableToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false lets root supply layout params only.
    return ViewDataBinding.<AppCategorizationEnableToggleBinding>inflateInternal(inflater, R.layout.app_categorization_enable_toggle, root, attachToRoot, component);
  }

  @NonNull
  public static AppCategorizationEnableToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppCategorizationEnableToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is built without a parent's layout params.
    return ViewDataBinding.<AppCategorizationEnableToggleBinding>inflateInternal(inflater, R.layout.app_categorization_enable_toggle, null, false, component);
  }

  public static AppCategorizationEnableToggleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppCategorizationEnableToggleBinding bind(@NonNull View view, @Nullable Object component) {
    // bind chooses the binding by this layout id, so the view must be that layout's root for the
    // cast to hold.
    return (AppCategorizationEnableToggleBinding) bind(component, view, R.layout.app_categorization_enable_toggle);
  }
}
