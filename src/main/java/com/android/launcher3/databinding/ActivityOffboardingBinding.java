/*
 * Exposes the offboarding layout's single fragment container and the static factories that create
 * its binding. A binding is made either by inflating R.layout.activity_offboarding or by wrapping
 * a view already inflated from it. The shorter inflate and bind overloads pass DataBindingUtil's
 * default component to the longer ones, which hand off to ViewDataBinding.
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

/** The views of layout/activity_offboarding.xml that the code binds. */
public abstract class ActivityOffboardingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.fragment.app.FragmentContainerView fragmentContainerView;

  protected ActivityOffboardingBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.fragment.app.FragmentContainerView fragmentContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
  }

  @NonNull
  public static ActivityOffboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOffboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it; with true, the view is attached at once.
    return ViewDataBinding.<ActivityOffboardingBinding>inflateInternal(inflater, R.layout.activity_offboarding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOffboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOffboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated view has no parent and takes no layout
    // params from one.
    return ViewDataBinding.<ActivityOffboardingBinding>inflateInternal(inflater, R.layout.activity_offboarding, null, false, component);
  }

  public static ActivityOffboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOffboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.activity_offboarding, since bind picks the binding by that
    // layout id before the result is cast to this type.
    return (ActivityOffboardingBinding) bind(component, view, R.layout.activity_offboarding);
  }
}
