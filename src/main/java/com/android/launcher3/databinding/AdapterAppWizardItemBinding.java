/*
 * Declares the app-picker row's card, icon, name label and check-mark views plus an observable
 * isAppSelected variable, and offers static ways to get a binding for adapter_app_wizard_item. The
 * inflate overloads without a component fill in DataBindingUtil's default component, and bind
 * wraps a view already inflated from the same layout. The subclass stores the variable through
 * setIsAppSelected and reads it when it binds; the getter here just returns the stored reference.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

/** The views of layout/adapter_app_wizard_item.xml that the code binds. */
public abstract class AdapterAppWizardItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView appCard;

  @NonNull
  public final android.widget.ImageView appIcon;

  @NonNull
  public final android.widget.TextView appName;

  @NonNull
  public final android.widget.ImageView selectAppCheck;

  /**
   * Bindable, so notifyPropertyChanged(BR.isAppSelected) can report changes to it. It stays null
   * until a caller sets it, and the subclass treats null as not selected.
   */
  @Bindable
  protected ObservableBoolean mIsAppSelected;

  protected AdapterAppWizardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView appCard, android.widget.ImageView appIcon, android.widget.TextView appName, android.widget.ImageView selectAppCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCard = appCard;
    this.appIcon = appIcon;
    this.appName = appName;
    this.selectAppCheck = selectAppCheck;
  }

  /** Whether the app is picked: the check mark follows it while the row shows. */
  public abstract void setIsAppSelected(@Nullable ObservableBoolean isAppSelected);

  @Nullable
  public ObservableBoolean getIsAppSelected() {
    // Returns the same object passed to the setter, not a snapshot, so a caller can flip it with
    // set() and the row updates through the subclass's listener.
    return mIsAppSelected;
  }

  @NonNull
  public static AdapterAppWizardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAppWizardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root right away; when false, root only lends
    // layout params.
    return ViewDataBinding.<AdapterAppWizardItemBinding>inflateInternal(inflater, R.layout.adapter_app_wizard_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAppWizardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAppWizardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterAppWizardItemBinding>inflateInternal(inflater, R.layout.adapter_app_wizard_item, null, false, component);
  }

  public static AdapterAppWizardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAppWizardItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterAppWizardItemBinding) bind(component, view, R.layout.adapter_app_wizard_item);
  }
}
