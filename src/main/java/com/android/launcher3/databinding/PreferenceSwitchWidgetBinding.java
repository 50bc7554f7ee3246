/*
 * Exposes layout preference_switch_widget, with no child views, through static inflate and bind
 * factories. Each factory without a component fills in the default from DataBindingUtil and
 * forwards to its counterpart that takes one. That counterpart calls ViewDataBinding to inflate
 * the layout or bind a view of it.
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

/** The views of layout/preference_switch_widget.xml that the code binds. */
public abstract class PreferenceSwitchWidgetBinding extends ViewDataBinding {
  /**
   * Receives the root and the observed-field count; PreferenceSwitchWidgetBindingImpl passes 0.
   */
  protected PreferenceSwitchWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PreferenceSwitchWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreferenceSwitchWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when a root is given and attachToRoot is true, the inflated view is added
    // to it.
    return ViewDataBinding.<PreferenceSwitchWidgetBinding>inflateInternal(inflater, R.layout.preference_switch_widget, root, attachToRoot, component);
  }

  @NonNull
  public static PreferenceSwitchWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreferenceSwitchWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PreferenceSwitchWidgetBinding>inflateInternal(inflater, R.layout.preference_switch_widget, null, false, component);
  }

  public static PreferenceSwitchWidgetBinding bind(@NonNull View view) {
    // For a view already inflated from preference_switch_widget; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreferenceSwitchWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    return (PreferenceSwitchWidgetBinding) bind(component, view, R.layout.preference_switch_widget);
  }
}
