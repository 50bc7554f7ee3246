/*
 * Exposes the icon cell's image and label views, plus static factories that inflate
 * R.layout.app_icon_cell or bind a view already built from it. The two views are handed in by the
 * subclass's constructor and never reassigned. The no-component overloads forward
 * DataBindingUtil's default component to the overloads that call ViewDataBinding.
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

/** The views of layout/app_icon_cell.xml that the code binds. */
public abstract class AppIconCellBinding extends ViewDataBinding {
  /**
   * Receives the view the subclass mapped for id iconImage.
   */
  @NonNull
  public final android.widget.ImageView iconImage;

  /**
   * Receives the view mapped for id iconLabel.
   */
  @NonNull
  public final android.widget.TextView iconLabel;

  protected AppIconCellBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView iconImage, android.widget.TextView iconLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.iconLabel = iconLabel;
  }

  @NonNull
  public static AppIconCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppIconCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the cell is not added to it.
    return ViewDataBinding.<AppIconCellBinding>inflateInternal(inflater, R.layout.app_icon_cell, root, attachToRoot, component);
  }

  @NonNull
  public static AppIconCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppIconCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AppIconCellBinding>inflateInternal(inflater, R.layout.app_icon_cell, null, false, component);
  }

  public static AppIconCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppIconCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of app_icon_cell, since bind selects the binding by that layout
    // id.
    return (AppIconCellBinding) bind(component, view, R.layout.app_icon_cell);
  }
}
