/*
 * Exposes three views of one layout as non-null public fields: a text button, a guideline and a
 * LinearLayout container. It also provides the usual inflate and bind factories. Each factory
 * funnels into bind or inflateInternal with one shared layout resource id and casts the result to
 * this type. Variants without a component use DataBindingUtil.getDefaultComponent().
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOffboardingInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnNoThanks;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout layoutShareFeedback;

  /**
   * Assigns the three views as passed. The subclass chooses which array slot supplies each one, so
   * parameter order here is part of that contract.
   */
  public FragmentOffboardingInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnNoThanks, Guideline guideline,
      LinearLayout layoutShareFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNoThanks = btnNoThanks;
    this.guideline = guideline;
    this.layoutShareFeedback = layoutShareFeedback;
  }

  public static FragmentOffboardingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOffboardingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOffboardingInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the same layout id as every inflate overload, so a wrapped view and a freshly inflated
    // one give the same binding type.
    return (FragmentOffboardingInfoBinding)bind(component, view, 2131624218);
  }

  @Deprecated
  @NonNull
  public static FragmentOffboardingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the container choice entirely to the caller through root and attachToRoot.
    return (FragmentOffboardingInfoBinding)inflateInternal(inflater, 2131624218, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOffboardingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOffboardingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller gets a detached root and must add it to a
    // container itself.
    return (FragmentOffboardingInfoBinding)inflateInternal(inflater, 2131624218, null, false, component);
  }
}
