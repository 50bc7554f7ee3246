/*
 * Wraps the root of the desktop_icons_preview layout without any named view fields, so callers
 * reach the views through getRoot(). The inflate overloads build the tree under an optional parent
 * or detached, and the bind overloads wrap an existing tree. All reach ViewDataBinding with
 * R.layout.desktop_icons_preview, the short forms adding DataBindingUtil's default component.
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

/** The views of layout/desktop_icons_preview.xml that the code binds. */
public abstract class DesktopIconsPreviewBinding extends ViewDataBinding {
  /**
   * Only the superclass is set up; there are no view fields to store.
   */
  protected DesktopIconsPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot true adds the new tree to root; false uses root just for layout parameters.
   */
  @NonNull
  public static DesktopIconsPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DesktopIconsPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DesktopIconsPreviewBinding>inflateInternal(inflater, R.layout.desktop_icons_preview, root, attachToRoot, component);
  }

  @NonNull
  public static DesktopIconsPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DesktopIconsPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the inflated view has no parent and no parent layout parameters.
    return ViewDataBinding.<DesktopIconsPreviewBinding>inflateInternal(inflater, R.layout.desktop_icons_preview, null, false, component);
  }

  public static DesktopIconsPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated desktop_icons_preview tree; the result is cast to
   * this type.
   */
  @Deprecated
  public static DesktopIconsPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DesktopIconsPreviewBinding) bind(component, view, R.layout.desktop_icons_preview);
  }
}
