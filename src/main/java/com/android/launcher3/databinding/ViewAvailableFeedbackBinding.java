/*
 * Gives typed access to the view_available_feedback layout and its title TextView. The inflate
 * overloads build the tree through ViewDataBinding.inflateInternal, and the bind overloads wrap an
 * existing one. Calls without a component go through DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. The Impl subclass fills title from the mapped views, so it is set once the
 * binding exists.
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

/** The views of layout/view_available_feedback.xml that the code binds. */
public abstract class ViewAvailableFeedbackBinding extends ViewDataBinding {
  /**
   * The TextView with id title, taken from slot 1 of the mapped views.
   */
  @NonNull
  public final android.widget.TextView title;

  /**
   * title arrives already found by mapBindings, and _localFieldCount is 0 because nothing is
   * observed.
   */
  protected ViewAvailableFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * With attachToRoot false, root gives only layout params and the caller adds the view.
   */
  @NonNull
  public static ViewAvailableFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAvailableFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAvailableFeedbackBinding>inflateInternal(inflater, R.layout.view_available_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAvailableFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAvailableFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root lacks parent layout params until added.
    return ViewDataBinding.<ViewAvailableFeedbackBinding>inflateInternal(inflater, R.layout.view_available_feedback, null, false, component);
  }

  /**
   * view must be the root of a view_available_feedback tree.
   */
  public static ViewAvailableFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAvailableFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAvailableFeedbackBinding) bind(component, view, R.layout.view_available_feedback);
  }
}
