/*
 * Exposes the twelve views of the app selection wizard layout as typed final fields: a check box,
 * two image views, a guideline, a RecyclerView, an edit text, a linear layout, four text views and
 * a plain View. The constructor only stores the references that the concrete subclass resolves and
 * passes in. The static inflate overloads funnel into ViewDataBinding.inflateInternal with the
 * wizard layout resource, and the bind overloads funnel into ViewDataBinding.bind. Callers
 * therefore get an instance of the concrete subclass for that layout either way.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;

public abstract class LayoutAppSelectionWizardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbSelectAll;

  @NonNull
  public final AppCompatImageView crossBtn;

  /**
   * A ConstraintLayout Guideline is never drawn; it is exposed so code can read or change the
   * position other views are constrained to.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivSearchClear;

  @NonNull
  public final RecyclerView rvInstalledApps;

  @NonNull
  public final AppCompatEditText search;

  @NonNull
  public final LinearLayout selectAppsLayout;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatTextView tvNoApps;

  @NonNull
  public final AppCompatTextView tvSelectAll;

  @NonNull
  public final AppCompatTextView yesBtn;

  /**
   * Typed only as View, so only the base View API is available without a cast.
   */
  @NonNull
  public final View yesBtnBgView;

  /**
   * Stores the twelve references without checking them; the argument order must match the
   * parameter order, not the subclass's slot order.
   */
  public LayoutAppSelectionWizardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbSelectAll, AppCompatImageView crossBtn,
      Guideline guideline, AppCompatImageView ivSearchClear, RecyclerView rvInstalledApps,
      AppCompatEditText search, LinearLayout selectAppsLayout, AppCompatTextView titleTv,
      AppCompatTextView tvNoApps, AppCompatTextView tvSelectAll, AppCompatTextView yesBtn,
      View yesBtnBgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.crossBtn = crossBtn;
    this.guideline = guideline;
    this.ivSearchClear = ivSearchClear;
    this.rvInstalledApps = rvInstalledApps;
    this.search = search;
    this.selectAppsLayout = selectAppsLayout;
    this.titleTv = titleTv;
    this.tvNoApps = tvNoApps;
    this.tvSelectAll = tvSelectAll;
    this.yesBtn = yesBtn;
    this.yesBtnBgView = yesBtnBgView;
  }

  @NonNull
  public static LayoutAppSelectionWizardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the returned root is detached until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAppSelectionWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent, if given, provides layout params; with attachToRoot true the inflated root is
    // also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppSelectionWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAppSelectionWizardBinding>inflateInternal(inflater, R.layout.layout_app_selection_wizard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutAppSelectionWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAppSelectionWizardBinding>inflateInternal(inflater, R.layout.layout_app_selection_wizard, null, false, component);
  }

  public static LayoutAppSelectionWizardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAppSelectionWizardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only for a view inflated from layout_app_selection_wizard, since the binding class
    // is chosen by this layout id.
    return (LayoutAppSelectionWizardBinding)bind(component, view, R.layout.layout_app_selection_wizard);
  }
}
