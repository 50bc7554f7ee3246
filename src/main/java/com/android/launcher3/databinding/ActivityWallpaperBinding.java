/*
 * Exposes the three views of the wallpaper layout as typed fields: an animating container, a
 * progress bar and an image. Instances come from the static bind and inflate overloads. These add
 * DataBindingUtil's default component when none is given and pass one shared layout id to
 * ViewDataBinding.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout animatingView;

  @NonNull
  public final ProgressBar wallpaperWidgetPb;

  @NonNull
  public final ImageView widgetWallpaper;

  /**
   * Stores the three views as given. _localFieldCount goes straight to ViewDataBinding.
   */
  public ActivityWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout animatingView, ProgressBar wallpaperWidgetPb, ImageView widgetWallpaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatingView = animatingView;
    this.wallpaperWidgetPb = wallpaperWidgetPb;
    this.widgetWallpaper = widgetWallpaper;
  }

  /**
   * The default component may be null when the app never set one.
   */
  public static ActivityWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds. With attachToRoot false, root only provides layout parameters, and the
   * caller must attach the view itself.
   */
  @NonNull
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The same layout id appears in each overload, so every path yields this binding type.
   */
  @Deprecated
  public static ActivityWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWallpaperBinding)bind(component, view, 2131623999);
  }

  @Deprecated
  @NonNull
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityWallpaperBinding)inflateInternal(inflater, 2131623999, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityWallpaperBinding)inflateInternal(inflater, 2131623999, null, false, component);
  }
}
