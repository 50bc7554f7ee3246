/*
 * Creates or looks up the binding for the view_feedback_play_store_item layout. Each inflate
 * overload inflates that layout through ViewDataBinding.inflateInternal, and each bind overload
 * wraps a view already inflated from it. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. No child view is held as a field,
 * so the tree is reached through getRoot().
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

/** The views of layout/view_feedback_play_store_item.xml that the code binds. */
public abstract class ViewFeedbackPlayStoreItemBinding extends ViewDataBinding {
  /**
   * The Impl subclass passes 0 for _localFieldCount, since it observes nothing.
   */
  protected ViewFeedbackPlayStoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is false, root is used only for layout params and the caller must add the
   * view.
   */
  @NonNull
  public static ViewFeedbackPlayStoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFeedbackPlayStoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFeedbackPlayStoreItemBinding>inflateInternal(inflater, R.layout.view_feedback_play_store_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFeedbackPlayStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFeedbackPlayStoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and no attach, so the root has no parent layout params until added.
    return ViewDataBinding.<ViewFeedbackPlayStoreItemBinding>inflateInternal(inflater, R.layout.view_feedback_play_store_item, null, false, component);
  }

  /**
   * view must be the root of a view_feedback_play_store_item tree.
   */
  public static ViewFeedbackPlayStoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFeedbackPlayStoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewFeedbackPlayStoreItemBinding) bind(component, view, R.layout.view_feedback_play_store_item);
  }
}
