/*
 * Gives typed access to the view_favourite_shortcut_info layout, exposing its Lottie animation
 * view and its message TextView. The inflate overloads create the tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a tree already inflated from this
 * layout. Component-free overloads forward DataBindingUtil.getDefaultComponent() to the deprecated
 * ones. Both fields come from the Impl subclass's mapped views and are set when the binding is
 * built.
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

/** The views of layout/view_favourite_shortcut_info.xml that the code binds. */
public abstract class ViewFavouriteShortcutInfoBinding extends ViewDataBinding {
  /**
   * The LottieAnimationView with id favIconLottie, taken from slot 1 of the mapped views.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView favIconLottie;

  /**
   * The TextView with id msgTv, taken from slot 2.
   */
  @NonNull
  public final android.widget.TextView msgTv;

  /**
   * Both views come in already found by mapBindings, and _localFieldCount is 0 because no fields
   * are observed.
   */
  protected ViewFavouriteShortcutInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.airbnb.lottie.LottieAnimationView favIconLottie, android.widget.TextView msgTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favIconLottie = favIconLottie;
    this.msgTv = msgTv;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view.
   */
  @NonNull
  public static ViewFavouriteShortcutInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFavouriteShortcutInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFavouriteShortcutInfoBinding>inflateInternal(inflater, R.layout.view_favourite_shortcut_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFavouriteShortcutInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFavouriteShortcutInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied.
    return ViewDataBinding.<ViewFavouriteShortcutInfoBinding>inflateInternal(inflater, R.layout.view_favourite_shortcut_info, null, false, component);
  }

  /**
   * view must be the root of an inflated view_favourite_shortcut_info tree.
   */
  public static ViewFavouriteShortcutInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFavouriteShortcutInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewFavouriteShortcutInfoBinding) bind(component, view, R.layout.view_favourite_shortcut_info);
  }
}
