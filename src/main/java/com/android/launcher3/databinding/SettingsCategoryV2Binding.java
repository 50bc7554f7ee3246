/*
 * Creates or looks up the binding for the settings_category_v2 layout. Each inflate overload
 * inflates that layout through ViewDataBinding.inflateInternal, and each bind overload wraps a
 * view already inflated from it. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated variants. The class holds no child view
 * fields, so only getRoot() reaches the tree.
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

/** The views of layout/settings_category_v2.xml that the code binds. */
public abstract class SettingsCategoryV2Binding extends ViewDataBinding {
  /**
   * The Impl subclass passes 0 here because it watches no observable fields.
   */
  protected SettingsCategoryV2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root lends only its layout params and the view stays detached.
   */
  @NonNull
  public static SettingsCategoryV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsCategoryV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsCategoryV2Binding>inflateInternal(inflater, R.layout.settings_category_v2, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsCategoryV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsCategoryV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach leave the new root without parent layout params.
    return ViewDataBinding.<SettingsCategoryV2Binding>inflateInternal(inflater, R.layout.settings_category_v2, null, false, component);
  }

  /**
   * view has to be the root of an inflated settings_category_v2 tree.
   */
  public static SettingsCategoryV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsCategoryV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (SettingsCategoryV2Binding) bind(component, view, R.layout.settings_category_v2);
  }
}
