/*
 * Holds typed references to the fourteen bound views of the dialog_in_app_rating layout. These
 * comprise a star row of five AppCompatImageViews in a LinearLayout, Not now and OK buttons, a
 * feedback Group with an EditText, a text-limit TextView and a submit button, plus a thank-you
 * LinearLayout and its TextView. The inflate overloads build a new tree, under an optional parent
 * or detached, and the bind overloads wrap an existing one. All end in ViewDataBinding with
 * R.layout.dialog_in_app_rating, the short forms supplying DataBindingUtil's default component.
 * Each view is stored once in a final field, so callers read the fields rather than looking views
 * up by id.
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

/** The views of layout/dialog_in_app_rating.xml that the code binds. */
public abstract class DialogInAppRatingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout starRatingLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivStarOne;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivStarTwo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivStarThree;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivStarFour;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivStarFive;

  @NonNull
  public final android.widget.Button notNowBtn;

  @NonNull
  public final android.widget.Button okayBtn;

  /**
   * feedbackGroup is a ConstraintLayout Group, which holds no children of its own; it refers to
   * views by id in the layout.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group feedbackGroup;

  @NonNull
  public final android.widget.EditText etFeedback;

  @NonNull
  public final android.widget.TextView tvTextLimit;

  @NonNull
  public final android.widget.Button submitBtn;

  @NonNull
  public final android.widget.LinearLayout thankYouLayout;

  @NonNull
  public final android.widget.TextView thankYouText;

  /**
   * Calls ViewDataBinding first, then stores the views; the parameter order is the slot order 1 to
   * 14 used by the subclass, so reordering parameters here means reordering its casts.
   */
  protected DialogInAppRatingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout starRatingLayout, androidx.appcompat.widget.AppCompatImageView ivStarOne, androidx.appcompat.widget.AppCompatImageView ivStarTwo, androidx.appcompat.widget.AppCompatImageView ivStarThree, androidx.appcompat.widget.AppCompatImageView ivStarFour, androidx.appcompat.widget.AppCompatImageView ivStarFive, android.widget.Button notNowBtn, android.widget.Button okayBtn, androidx.constraintlayout.widget.Group feedbackGroup, android.widget.EditText etFeedback, android.widget.TextView tvTextLimit, android.widget.Button submitBtn, android.widget.LinearLayout thankYouLayout, android.widget.TextView thankYouText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.starRatingLayout = starRatingLayout;
    this.ivStarOne = ivStarOne;
    this.ivStarTwo = ivStarTwo;
    this.ivStarThree = ivStarThree;
    this.ivStarFour = ivStarFour;
    this.ivStarFive = ivStarFive;
    this.notNowBtn = notNowBtn;
    this.okayBtn = okayBtn;
    this.feedbackGroup = feedbackGroup;
    this.etFeedback = etFeedback;
    this.tvTextLimit = tvTextLimit;
    this.submitBtn = submitBtn;
    this.thankYouLayout = thankYouLayout;
    this.thankYouText = thankYouText;
  }

  /**
   * With attachToRoot true the dialog content is added to root; with false, root only lends layout
   * parameters.
   */
  @NonNull
  public static DialogInAppRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInAppRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInAppRatingBinding>inflateInternal(inflater, R.layout.dialog_in_app_rating, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInAppRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInAppRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the content unparented, for example for a caller
    // that sets it as a dialog's view.
    return ViewDataBinding.<DialogInAppRatingBinding>inflateInternal(inflater, R.layout.dialog_in_app_rating, null, false, component);
  }

  public static DialogInAppRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated dialog_in_app_rating tree; the result is cast to this
   * type.
   */
  @Deprecated
  public static DialogInAppRatingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInAppRatingBinding) bind(component, view, R.layout.dialog_in_app_rating);
  }
}
