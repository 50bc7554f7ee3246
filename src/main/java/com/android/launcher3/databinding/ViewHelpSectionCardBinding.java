/*
 * Gives typed access to the view_help_section_card layout. inflate builds the view tree through
 * ViewDataBinding.inflateInternal, and bind wraps a tree already inflated from it. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which do
 * the work. The class keeps no child view fields, so callers use getRoot().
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

/** The views of layout/view_help_section_card.xml that the code binds. */
public abstract class ViewHelpSectionCardBinding extends ViewDataBinding {
  /**
   * The Impl subclass passes 0 here, as it watches no observable fields.
   */
  protected ViewHelpSectionCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root supplies only layout params and the view stays unattached.
   */
  @NonNull
  public static ViewHelpSectionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHelpSectionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHelpSectionCardBinding>inflateInternal(inflater, R.layout.view_help_section_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHelpSectionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHelpSectionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating without a parent leaves the root with no parent layout params until added.
    return ViewDataBinding.<ViewHelpSectionCardBinding>inflateInternal(inflater, R.layout.view_help_section_card, null, false, component);
  }

  /**
   * view must be the root of a view_help_section_card tree.
   */
  public static ViewHelpSectionCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHelpSectionCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHelpSectionCardBinding) bind(component, view, R.layout.view_help_section_card);
  }
}
