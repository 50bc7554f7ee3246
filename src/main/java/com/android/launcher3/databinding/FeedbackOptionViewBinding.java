/*
 * Gives typed access to the layout feedback_option_view and to ten of its views, each held as a
 * plain View field. A subclass looks the views up and passes them to the constructor, which stores
 * them. The static inflate and bind overloads create or wrap the layout through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.feedback_option_view.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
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

/** The views of layout/feedback_option_view.xml that the code binds. */
public abstract class FeedbackOptionViewBinding extends ViewDataBinding {
  /**
   * Every field below is typed only as View, so a caller must cast before using methods of a
   * specific widget, such as setting text or an image.
   */
  @NonNull
  public final android.view.View appIcon;

  @NonNull
  public final android.view.View appIconCard;

  @NonNull
  public final android.view.View appIconImgView;

  @NonNull
  public final android.view.View appIconBarrier;

  @NonNull
  public final android.view.View ratingTitle;

  @NonNull
  public final android.view.View ivDislike;

  @NonNull
  public final android.view.View tvDislike;

  @NonNull
  public final android.view.View ivLike;

  @NonNull
  public final android.view.View tvLike;

  @NonNull
  public final android.view.View binaryChoice1or2;

  /**
   * The view arguments must come in the order of the fields above. Because all ten share the type
   * View, swapping two would bind a field to the wrong view without any cast error.
   */
  protected FeedbackOptionViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View appIcon, android.view.View appIconCard, android.view.View appIconImgView, android.view.View appIconBarrier, android.view.View ratingTitle, android.view.View ivDislike, android.view.View tvDislike, android.view.View ivLike, android.view.View tvLike, android.view.View binaryChoice1or2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.appIconCard = appIconCard;
    this.appIconImgView = appIconImgView;
    this.appIconBarrier = appIconBarrier;
    this.ratingTitle = ratingTitle;
    this.ivDislike = ivDislike;
    this.tvDislike = tvDislike;
    this.ivLike = ivLike;
    this.tvLike = tvLike;
    this.binaryChoice1or2 = binaryChoice1or2;
  }

  @NonNull
  public static FeedbackOptionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackOptionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and, when attachToRoot is true, adds it under root; root may be null, in
    // which case nothing is attached.
    return ViewDataBinding.<FeedbackOptionViewBinding>inflateInternal(inflater, R.layout.feedback_option_view, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackOptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackOptionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds getRoot() to a container.
    return ViewDataBinding.<FeedbackOptionViewBinding>inflateInternal(inflater, R.layout.feedback_option_view, null, false, component);
  }

  public static FeedbackOptionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackOptionViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedbackOptionViewBinding) bind(component, view, R.layout.feedback_option_view);
  }
}
