/*
 * Typed entry points for the custom licenses layout. The inflate overloads inflate it, optionally
 * into a parent, and bind attaches to a view that is already inflated. The overloads without a
 * component pass DataBindingUtil's default component. Every path ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_custom_licenses.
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

/** The views of layout/activity_custom_licenses.xml that the code binds. */
public abstract class ActivityCustomLicensesBinding extends ViewDataBinding {
  protected ActivityCustomLicensesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCustomLicensesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomLicensesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomLicensesBinding>inflateInternal(inflater, R.layout.activity_custom_licenses, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomLicensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomLicensesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view comes back unattached and without
    // layout params derived from a parent.
    return ViewDataBinding.<ActivityCustomLicensesBinding>inflateInternal(inflater, R.layout.activity_custom_licenses, null, false, component);
  }

  public static ActivityCustomLicensesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomLicensesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCustomLicensesBinding) bind(component, view, R.layout.activity_custom_licenses);
  }
}
