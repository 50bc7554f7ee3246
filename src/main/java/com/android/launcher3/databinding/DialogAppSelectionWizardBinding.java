/*
 * Wraps the root of the dialog_app_selection_wizard layout without named view fields, so the views
 * are reached through getRoot(). The inflate overloads build the tree under an optional parent or
 * detached, and the bind overloads wrap a tree inflated elsewhere. Every overload ends in
 * ViewDataBinding with R.layout.dialog_app_selection_wizard; those without a component first take
 * DataBindingUtil's default component.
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

/** The views of layout/dialog_app_selection_wizard.xml that the code binds. */
public abstract class DialogAppSelectionWizardBinding extends ViewDataBinding {
  /**
   * Only ViewDataBinding is set up; this layout exposes no view fields.
   */
  protected DialogAppSelectionWizardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is true the tree joins root; when false, root supplies only layout
   * parameters.
   */
  @NonNull
  public static DialogAppSelectionWizardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppSelectionWizardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAppSelectionWizardBinding>inflateInternal(inflater, R.layout.dialog_app_selection_wizard, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppSelectionWizardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppSelectionWizardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no layout parameters come from a parent.
    return ViewDataBinding.<DialogAppSelectionWizardBinding>inflateInternal(inflater, R.layout.dialog_app_selection_wizard, null, false, component);
  }

  public static DialogAppSelectionWizardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has to be the root of a dialog_app_selection_wizard tree; the result is cast to this
   * type.
   */
  @Deprecated
  public static DialogAppSelectionWizardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAppSelectionWizardBinding) bind(component, view, R.layout.dialog_app_selection_wizard);
  }
}
