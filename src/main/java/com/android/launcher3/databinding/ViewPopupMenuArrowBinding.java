/*
 * Exposes the popup menu arrow layout's views: a top and a bottom arrow view, a CardView and a
 * LinearLayout. Each static factory resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.view_popup_menu_arrow. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(). The subclass fills the four fields once
 * in its constructor, and they never change afterwards.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class ViewPopupMenuArrowBinding extends ViewDataBinding {
  @NonNull
  public final View bottomArrowIconView;

  @NonNull
  public final CardView optionsCard;

  @NonNull
  public final LinearLayout optionsList;

  @NonNull
  public final View topArrowIconView;

  /**
   * Parameters follow the field order, not the slot order used by the subclass's mapping, so the
   * subclass has to pass each slot in the matching position.
   */
  public ViewPopupMenuArrowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomArrowIconView, CardView optionsCard, LinearLayout optionsList, View topArrowIconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomArrowIconView = bottomArrowIconView;
    this.optionsCard = optionsCard;
    this.optionsList = optionsList;
    this.topArrowIconView = topArrowIconView;
  }

  @NonNull
  public static ViewPopupMenuArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPopupMenuArrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPopupMenuArrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_popup_menu_arrow, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewPopupMenuArrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned binding's root is not in any
    // hierarchy until the caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_popup_menu_arrow, null, false, component);
  }

  public static ViewPopupMenuArrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPopupMenuArrowBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the base bind to this type.
    return (ViewPopupMenuArrowBinding)bind(component, view, R.layout.view_popup_menu_arrow);
  }
}
