/*
 * Exposes the six views of the unlocked private-space header layout as typed fields: a lock icon
 * and lock text, an install image and its label, a settings image button, and a LinearLayout used
 * for locking. Static factories either inflate R.layout.layout_private_space_unlocked_header or
 * attach to an existing view of it. The short overloads add DataBindingUtil's default component
 * and forward to ViewDataBinding's inflateInternal or bind with that layout id. The concrete
 * subclass fills the fields from the view tree.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class LayoutPrivateSpaceUnlockedHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView lockIcon;

  @NonNull
  public final TextView lockText;

  @NonNull
  public final AppCompatImageView psInstallAppButton;

  /**
   * Typed as a LinearLayout, so only ViewGroup methods are available here, not button widget
   * methods.
   */
  @NonNull
  public final LinearLayout psLockButton;

  @NonNull
  public final AppCompatImageButton psSettingsButton;

  @NonNull
  public final TextView tvInstall;

  /**
   * Hands the component, root and observed field count to ViewDataBinding, then keeps the six
   * child views exactly as passed.
   */
  public LayoutPrivateSpaceUnlockedHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView lockIcon, TextView lockText,
      AppCompatImageView psInstallAppButton, LinearLayout psLockButton,
      AppCompatImageButton psSettingsButton, TextView tvInstall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lockIcon = lockIcon;
    this.lockText = lockText;
    this.psInstallAppButton = psInstallAppButton;
    this.psLockButton = psLockButton;
    this.psSettingsButton = psSettingsButton;
    this.tvInstall = tvInstall;
  }

  @NonNull
  public static LayoutPrivateSpaceUnlockedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPrivateSpaceUnlockedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root is not yet a child of it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPrivateSpaceUnlockedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPrivateSpaceUnlockedHeaderBinding>inflateInternal(inflater, R.layout.layout_private_space_unlocked_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutPrivateSpaceUnlockedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the header's root gets no layout parameters from a
    // container.
    return ViewDataBinding.<LayoutPrivateSpaceUnlockedHeaderBinding>inflateInternal(inflater, R.layout.layout_private_space_unlocked_header, null, false, component);
  }

  public static LayoutPrivateSpaceUnlockedHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPrivateSpaceUnlockedHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast needs the view to be the root of R.layout.layout_private_space_unlocked_header.
    return (LayoutPrivateSpaceUnlockedHeaderBinding)bind(component, view, R.layout.layout_private_space_unlocked_header);
  }
}
