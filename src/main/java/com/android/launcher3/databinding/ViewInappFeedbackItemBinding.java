/*
 * Exposes four widgets of the in-app feedback item layout as public final fields: an edit text, a
 * close image, a title text and a submit button. All four inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.view_inapp_feedback_item, and both bind overloads
 * end in ViewDataBinding.bind with that same id. The shorter overloads only add
 * DataBindingUtil.getDefaultComponent() as the component. The fields are set once, through the
 * constructor, by the concrete subclass, so callers read them after inflate or bind returns.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;
import com.google.android.material.button.MaterialButton;

public abstract class ViewInappFeedbackItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etFeedback;

  @NonNull
  public final AppCompatImageView ivCloseFeedback;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final MaterialButton tvSubmit;

  /**
   * Keeps the four views passed in by the subclass and hands _localFieldCount to the base class
   * unchanged; the subclass passes 0, since this layout observes nothing.
   */
  public ViewInappFeedbackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etFeedback, AppCompatImageView ivCloseFeedback, AppCompatTextView title,
      MaterialButton tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFeedback = etFeedback;
    this.ivCloseFeedback = ivCloseFeedback;
    this.title = title;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ViewInappFeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewInappFeedbackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInappFeedbackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_inapp_feedback_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewInappFeedbackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree stays detached, so the caller
    // must add getRoot() to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_inapp_feedback_item, null, false, component);
  }

  public static ViewInappFeedbackItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInappFeedbackItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast to this type.
    return (ViewInappFeedbackItemBinding)bind(component, view, R.layout.view_inapp_feedback_item);
  }
}
