/*
 * Exposes the views of the app selection initial prompt layout as typed final fields, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The constructor only stores view references that the concrete subclass finds and passes in. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with the same layout resource, and each
 * bind overload ends in ViewDataBinding.bind. Both paths therefore return the concrete subclass
 * that the data binding library maps to this layout.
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

public abstract class LayoutAppSelectionInitialPromptBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addNowBtn;

  @NonNull
  public final AppCompatTextView messageTv;

  @NonNull
  public final ImageView miniPreviewImgView;

  @NonNull
  public final AppCompatTextView notNowBtn;

  @NonNull
  public final CardView promptCard;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Does no view lookup of its own. The subclass must pass the views in this parameter order,
   * which differs from the slot order it uses when collecting them.
   */
  public LayoutAppSelectionInitialPromptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView addNowBtn, AppCompatTextView messageTv,
      ImageView miniPreviewImgView, AppCompatTextView notNowBtn, CardView promptCard,
      AppCompatTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNowBtn = addNowBtn;
    this.messageTv = messageTv;
    this.miniPreviewImgView = miniPreviewImgView;
    this.notNowBtn = notNowBtn;
    this.promptCard = promptCard;
    this.titleTv = titleTv;
  }

  @NonNull
  public static LayoutAppSelectionInitialPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the inflated root stays detached and gets no
    // layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAppSelectionInitialPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent, if given, supplies layout params for the inflated root; with attachToRoot true
    // the root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppSelectionInitialPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAppSelectionInitialPromptBinding>inflateInternal(inflater, R.layout.layout_app_selection_initial_prompt, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutAppSelectionInitialPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAppSelectionInitialPromptBinding>inflateInternal(inflater, R.layout.layout_app_selection_initial_prompt, null, false, component);
  }

  public static LayoutAppSelectionInitialPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAppSelectionInitialPromptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from layout_app_selection_initial_prompt, because
    // the library picks the binding class from the layout id passed here.
    return (LayoutAppSelectionInitialPromptBinding)bind(component, view, R.layout.layout_app_selection_initial_prompt);
  }
}
