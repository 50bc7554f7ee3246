/*
 * Offers typed access to layout launcher_default_chooser_user_consent, with no child views
 * exposed, through four inflate overloads and two bind overloads. The overloads without a
 * component argument take the default from DataBindingUtil and forward to the ones that accept it.
 * Those call ViewDataBinding to inflate the layout or to bind an existing view of it.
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

/** The views of layout/launcher_default_chooser_user_consent.xml that the code binds. */
public abstract class LauncherDefaultChooserUserConsentBinding extends ViewDataBinding {
  /**
   * The third argument is the count of observed fields;
   * LauncherDefaultChooserUserConsentBindingImpl passes 0.
   */
  protected LauncherDefaultChooserUserConsentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LauncherDefaultChooserUserConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LauncherDefaultChooserUserConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent root may be null; when it is not, it supplies layout parameters and, with
    // attachToRoot true, receives the view.
    return ViewDataBinding.<LauncherDefaultChooserUserConsentBinding>inflateInternal(inflater, R.layout.launcher_default_chooser_user_consent, root, attachToRoot, component);
  }

  @NonNull
  public static LauncherDefaultChooserUserConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LauncherDefaultChooserUserConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout's own root layout parameters are not applied.
    return ViewDataBinding.<LauncherDefaultChooserUserConsentBinding>inflateInternal(inflater, R.layout.launcher_default_chooser_user_consent, null, false, component);
  }

  public static LauncherDefaultChooserUserConsentBinding bind(@NonNull View view) {
    // Uses the default component held by DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LauncherDefaultChooserUserConsentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LauncherDefaultChooserUserConsentBinding) bind(component, view, R.layout.launcher_default_chooser_user_consent);
  }
}
