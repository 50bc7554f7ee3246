/*
 * Exposes the progress bar and progress text of the wizard progress layout as typed final fields.
 * The static inflate overloads funnel into ViewDataBinding.inflateInternal with the progress
 * layout resource, and the bind overloads into ViewDataBinding.bind. Both return the concrete
 * subclass, whose views are found for it and passed to this constructor.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class LayoutAppWizardProgressBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  /**
   * Stores the two views as passed; the subclass must supply them in this order, progress bar
   * first.
   */
  public LayoutAppWizardProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, TextView progressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.progressText = progressText;
  }

  @NonNull
  public static LayoutAppWizardProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the inflated root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAppWizardProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent, if given, sets the root's layout params; with attachToRoot true the root is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppWizardProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAppWizardProgressBinding>inflateInternal(inflater, R.layout.layout_app_wizard_progress, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutAppWizardProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAppWizardProgressBinding>inflateInternal(inflater, R.layout.layout_app_wizard_progress, null, false, component);
  }

  public static LayoutAppWizardProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAppWizardProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from layout_app_wizard_progress, since that layout id selects
    // the binding class.
    return (LayoutAppWizardProgressBinding)bind(component, view, R.layout.layout_app_wizard_progress);
  }
}
