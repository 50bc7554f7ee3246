/*
 * Gives typed access to seven views of one layout, among them an edit text inside a
 * NestedScrollView, two text buttons, a back image, a guideline and a text-limit label. Static
 * factories either inflate the layout or wrap a view that is already inflated. Every factory
 * reaches bind or inflateInternal with one fixed layout resource id and casts the result to this
 * type. Overloads that take no component argument substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOffboardingImproveBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnContinue;

  @NonNull
  public final AppCompatTextView btnNoThanks;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvTextLimit;

  /**
   * Keeps the references exactly as given. Which array slot feeds each parameter is fixed in the
   * subclass, so both lists must stay aligned when views are added or removed.
   */
  public FragmentOffboardingImproveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnContinue, AppCompatTextView btnNoThanks,
      AppCompatEditText editText, Guideline guideline, AppCompatImageView ivBack,
      NestedScrollView scrollView, AppCompatTextView tvTextLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnNoThanks = btnNoThanks;
    this.editText = editText;
    this.guideline = guideline;
    this.ivBack = ivBack;
    this.scrollView = scrollView;
    this.tvTextLimit = tvTextLimit;
  }

  public static FragmentOffboardingImproveBinding bind(@NonNull View view) {
    // The default component is looked up on each call rather than cached here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOffboardingImproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, so attaching follows the caller's choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOffboardingImproveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Shares its layout id with the inflate overloads, which is what lets bind and inflate return
    // the same binding type.
    return (FragmentOffboardingImproveBinding)bind(component, view, 2131624217);
  }

  @Deprecated
  @NonNull
  public static FragmentOffboardingImproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new tree is already added to root when this returns.
    return (FragmentOffboardingImproveBinding)inflateInternal(inflater, 2131624217, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOffboardingImproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOffboardingImproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached and has no
    // layout params from any container.
    return (FragmentOffboardingImproveBinding)inflateInternal(inflater, 2131624217, null, false, component);
  }
}
