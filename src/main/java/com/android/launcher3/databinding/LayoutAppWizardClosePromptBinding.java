/*
 * Exposes the views of the wizard close prompt layout as six typed final fields (a card, an image
 * view and four text views), together with static factories to inflate that layout or bind an
 * existing view. The constructor just stores references that the concrete subclass resolves. The
 * inflate overloads end in ViewDataBinding.inflateInternal with the close prompt layout resource,
 * and the bind overloads end in ViewDataBinding.bind. Both yield the concrete subclass mapped to
 * that layout.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class LayoutAppWizardClosePromptBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancelBtn;

  @NonNull
  public final ImageView ivCloseInfo;

  @NonNull
  public final AppCompatTextView messageTv;

  @NonNull
  public final AppCompatTextView proceedBtn;

  @NonNull
  public final CardView promptCard;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Stores the references as given; the subclass must pass them in this parameter order, which
   * differs from its slot numbering.
   */
  public LayoutAppWizardClosePromptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView cancelBtn, ImageView ivCloseInfo,
      AppCompatTextView messageTv, AppCompatTextView proceedBtn, CardView promptCard,
      AppCompatTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.ivCloseInfo = ivCloseInfo;
    this.messageTv = messageTv;
    this.proceedBtn = proceedBtn;
    this.promptCard = promptCard;
    this.titleTv = titleTv;
  }

  @NonNull
  public static LayoutAppWizardClosePromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the inflated root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAppWizardClosePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params; with attachToRoot true the inflated root is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppWizardClosePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAppWizardClosePromptBinding>inflateInternal(inflater, R.layout.layout_app_wizard_close_prompt, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutAppWizardClosePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAppWizardClosePromptBinding>inflateInternal(inflater, R.layout.layout_app_wizard_close_prompt, null, false, component);
  }

  public static LayoutAppWizardClosePromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAppWizardClosePromptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from layout_app_wizard_close_prompt, because the
    // binding class is chosen by this layout id.
    return (LayoutAppWizardClosePromptBinding)bind(component, view, R.layout.layout_app_wizard_close_prompt);
  }
}
