/*
 * Exposes four views of a single layout as public final fields: two text views, a guideline and a
 * Lottie animation view. It also offers static entry points that inflate that layout or bind to a
 * tree already built from it. The short overloads supply DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones. Each of those calls either bind or inflateInternal with the
 * same layout resource id and casts the result to this type.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentOffboardingFinalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnUninstall;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LottieAnimationView ivFeedbackLottie;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Each field is assigned straight from its argument. The subclass decides which array slot feeds
   * which parameter, so renaming or reordering parameters here must be mirrored there.
   */
  public FragmentOffboardingFinalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnUninstall, Guideline guideline,
      LottieAnimationView ivFeedbackLottie, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUninstall = btnUninstall;
    this.guideline = guideline;
    this.ivFeedbackLottie = ivFeedbackLottie;
    this.title = title;
  }

  public static FragmentOffboardingFinalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOffboardingFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOffboardingFinalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wrapping a view goes through the same layout id that the inflate paths use, so bind and
    // inflate yield the same binding type.
    return (FragmentOffboardingFinalBinding)bind(component, view, 2131624216);
  }

  @Deprecated
  @NonNull
  public static FragmentOffboardingFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentOffboardingFinalBinding)inflateInternal(inflater, 2131624216, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOffboardingFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOffboardingFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller receives a detached root without
    // parent layout params.
    return (FragmentOffboardingFinalBinding)inflateInternal(inflater, 2131624216, null, false, component);
  }
}
