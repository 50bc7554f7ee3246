/*
 * Defines the binding type for the categorization type row, which exposes no views and no
 * variables, and the static factories that produce it from R.layout.app_categorization_type_item.
 * Each short overload adds DataBindingUtil's default component and calls the matching long one.
 * inflate creates fresh views, while bind wraps existing ones.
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

/** The views of layout/app_categorization_type_item.xml that the code binds. */
public abstract class AppCategorizationTypeItemBinding extends ViewDataBinding {
  /**
   * Takes the root and the count of observed fields, both supplied by the subclass.
   */
  protected AppCategorizationTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AppCategorizationTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppCategorizationTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding, which inflates the layout and returns its binding.
    return ViewDataBinding.<AppCategorizationTypeItemBinding>inflateInternal(inflater, R.layout.app_categorization_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppCategorizationTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppCategorizationTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is neither attached nor given parent
    // layout params.
    return ViewDataBinding.<AppCategorizationTypeItemBinding>inflateInternal(inflater, R.layout.app_categorization_type_item, null, false, component);
  }

  public static AppCategorizationTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppCategorizationTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view belongs to a different layout's binding.
    return (AppCategorizationTypeItemBinding) bind(component, view, R.layout.app_categorization_type_item);
  }
}
