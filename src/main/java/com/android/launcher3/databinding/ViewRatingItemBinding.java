/*
 * Exposes eleven members of the rating item layout: app icon images and a card, a Barrier, a
 * Group, a title text, like and dislike images with their labels, and includeFeedBackOption. Every
 * inflate overload reaches ViewDataBinding.inflateInternal with R.layout.view_rating_item, and
 * both bind overloads reach ViewDataBinding.bind with that id. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). The subclass supplies all eleven values
 * through the constructor, and they stay fixed afterwards.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class ViewRatingItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final Barrier appIconBarrier;

  @NonNull
  public final CardView appIconCard;

  @NonNull
  public final ImageView appIconImgView;

  @NonNull
  public final Group binaryChoice1or2;

  /**
   * Holds the binding of an included layout, not a View; that layout's widgets are reached through
   * this object, and the subclass keeps its state in step with this binding.
   */
  @NonNull
  public final FeedbackOptionViewBinding includeFeedBackOption;

  @NonNull
  public final ImageView ivDislike;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final AppCompatTextView ratingTitle;

  @NonNull
  public final AppCompatTextView tvDislike;

  @NonNull
  public final AppCompatTextView tvLike;

  /**
   * Eleven values are stored in field order; _localFieldCount is forwarded untouched, and the
   * subclass passes 1 for the included binding.
   */
  public ViewRatingItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView appIcon,
      Barrier appIconBarrier, CardView appIconCard, ImageView appIconImgView, Group binaryChoice1or2,
      FeedbackOptionViewBinding includeFeedBackOption, ImageView ivDislike, ImageView ivLike,
      AppCompatTextView ratingTitle, AppCompatTextView tvDislike, AppCompatTextView tvLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.appIconBarrier = appIconBarrier;
    this.appIconCard = appIconCard;
    this.appIconImgView = appIconImgView;
    this.binaryChoice1or2 = binaryChoice1or2;
    this.includeFeedBackOption = includeFeedBackOption;
    this.ivDislike = ivDislike;
    this.ivLike = ivLike;
    this.ratingTitle = ratingTitle;
    this.tvDislike = tvDislike;
    this.tvLike = tvLike;
  }

  @NonNull
  public static ViewRatingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRatingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRatingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_rating_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewRatingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is left detached because the parent is null and attachToRoot is false; the caller
    // adds getRoot() wherever it is needed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_rating_item, null, false, component);
  }

  public static ViewRatingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRatingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, typed as ViewDataBinding, to this type.
    return (ViewRatingItemBinding)bind(component, view, R.layout.view_rating_item);
  }
}
