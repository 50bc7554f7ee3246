/*
 * Holds non-null references to seven views of one layout and gives callers typed static factories
 * that either inflate that layout or wrap a view tree that is already inflated. Every public entry
 * point ends in one of two calls. bind(component, view, layoutId) wraps an existing tree, and
 * inflateInternal inflates a new one. Both calls use the same layout resource id, and each result
 * is cast down to this type. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentInAppReviewRepromptBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final Barrier appIconBarrier;

  @NonNull
  public final CardView appIconCard;

  @NonNull
  public final ImageView appIconImgView;

  @NonNull
  public final AppCompatTextView ratingButton;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores each view reference exactly as passed. The subclass pulls these views out of its
   * bindings array by index, so the parameter order here must stay in step with the order it
   * passes them in.
   */
  public FragmentInAppReviewRepromptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView appIcon, Barrier appIconBarrier, CardView appIconCard,
      ImageView appIconImgView, AppCompatTextView ratingButton, AppCompatTextView subTitle,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.appIconBarrier = appIconBarrier;
    this.appIconCard = appIconCard;
    this.appIconImgView = appIconImgView;
    this.ratingButton = ratingButton;
    this.subTitle = subTitle;
    this.title = title;
  }

  public static FragmentInAppReviewRepromptBinding bind(@NonNull View view) {
    // The single-argument form uses the default component, so it behaves the same as the
    // deprecated two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInAppReviewRepromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInAppReviewRepromptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Both bind overloads end here. The layout id matches the one on every inflate path, which
    // ties the returned object to this one layout.
    return (FragmentInAppReviewRepromptBinding)bind(component, view, 2131624199);
  }

  @Deprecated
  @NonNull
  public static FragmentInAppReviewRepromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged. When it is true, the new tree is added to root
    // before the binding comes back.
    return (FragmentInAppReviewRepromptBinding)inflateInternal(inflater, 2131624199, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInAppReviewRepromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInAppReviewRepromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false. The inflated root therefore gets no layout
    // params from a parent and stays detached until the caller adds it somewhere.
    return (FragmentInAppReviewRepromptBinding)inflateInternal(inflater, 2131624199, null, false, component);
  }
}
