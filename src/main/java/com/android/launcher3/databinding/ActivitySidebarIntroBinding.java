/*
 * Typed view holder for the sidebar intro layout: a parent constraint layout, a notch container,
 * an icon, an animated arrow and a title. Views come in through the constructor. bind attaches to
 * an existing tree and inflate creates a new one. Each plain overload adds DataBindingUtil's
 * default component before calling a deprecated overload that passes the layout id.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ActivitySidebarIntroBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LottieAnimationView leftArrow;

  @NonNull
  public final RelativeLayout rlNotch;

  @NonNull
  public final TextView title;

  /**
   * Stores each view as given, with no null checks. _localFieldCount goes to ViewDataBinding.
   */
  public ActivitySidebarIntroBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clParent, ImageView ivIcon,
      LottieAnimationView leftArrow, RelativeLayout rlNotch, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.ivIcon = ivIcon;
    this.leftArrow = leftArrow;
    this.rlNotch = rlNotch;
    this.title = title;
  }

  /**
   * Relies on the default component, which may be null when the app never set one.
   */
  public static ActivitySidebarIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySidebarIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every overload uses this one layout id, which keeps bind and inflate consistent.
   */
  @Deprecated
  public static ActivitySidebarIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySidebarIntroBinding)bind(component, view, 2131623996);
  }

  @Deprecated
  @NonNull
  public static ActivitySidebarIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySidebarIntroBinding)inflateInternal(inflater, 2131623996, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent. The root view comes back detached and without layout parameters
   * derived from a parent.
   */
  @NonNull
  public static ActivitySidebarIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySidebarIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySidebarIntroBinding)inflateInternal(inflater, 2131623996, null, false, component);
  }
}
