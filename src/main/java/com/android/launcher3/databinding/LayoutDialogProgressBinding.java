/*
 * Exposes the progress dialog layout's ProgressBar and message TextView as typed fields. Static
 * factories either inflate R.layout.layout_dialog_progress or attach to a view tree that is
 * already inflated. The short inflate and bind overloads fill in DataBindingUtil's default
 * component and forward to the longer ones. Those hand the layout id to ViewDataBinding's
 * inflateInternal or bind, and the object returned is a concrete subclass of this type.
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

public abstract class LayoutDialogProgressBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextView tvLoadingMsg;

  /**
   * Passes the binding component, root view and count of observed local fields up to
   * ViewDataBinding, then stores the two child views the caller has already looked up.
   */
  public LayoutDialogProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loader, TextView tvLoadingMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
    this.tvLoadingMsg = tvLoadingMsg;
  }

  @NonNull
  public static LayoutDialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogProgressBinding>inflateInternal(inflater, R.layout.layout_dialog_progress, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogProgressBinding>inflateInternal(inflater, R.layout.layout_dialog_progress, null, false, component);
  }

  public static LayoutDialogProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of
    // R.layout.layout_dialog_progress.
    return (LayoutDialogProgressBinding)bind(component, view, R.layout.layout_dialog_progress);
  }
}
