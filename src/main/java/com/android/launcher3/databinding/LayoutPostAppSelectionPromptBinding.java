/*
 * Exposes the four views of the post-app-selection prompt layout as typed fields: a check-mark
 * image, a title, an okay text view and a CardView. Static factories either inflate
 * R.layout.layout_post_app_selection_prompt or attach to an existing view of that layout. The
 * short inflate and bind overloads supply DataBindingUtil's default component and forward to the
 * overloads that take one. Those call ViewDataBinding's inflateInternal or bind with the layout id
 * and return the concrete subclass.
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

public abstract class LayoutPostAppSelectionPromptBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkMarkImgView;

  @NonNull
  public final AppCompatTextView okayBtn;

  @NonNull
  public final CardView promptCardView;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Stores the four views after ViewDataBinding records the component, root and observed field
   * count; the subclass passes them in this parameter order, not in slot order.
   */
  public LayoutPostAppSelectionPromptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkMarkImgView, AppCompatTextView okayBtn,
      CardView promptCardView, AppCompatTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkMarkImgView = checkMarkImgView;
    this.okayBtn = okayBtn;
    this.promptCardView = promptCardView;
    this.titleTv = titleTv;
  }

  @NonNull
  public static LayoutPostAppSelectionPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPostAppSelectionPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPostAppSelectionPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPostAppSelectionPromptBinding>inflateInternal(inflater, R.layout.layout_post_app_selection_prompt, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutPostAppSelectionPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view receives no layout parameters from a container.
    return ViewDataBinding.<LayoutPostAppSelectionPromptBinding>inflateInternal(inflater, R.layout.layout_post_app_selection_prompt, null, false, component);
  }

  public static LayoutPostAppSelectionPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPostAppSelectionPromptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to be the root of R.layout.layout_post_app_selection_prompt.
    return (LayoutPostAppSelectionPromptBinding)bind(component, view, R.layout.layout_post_app_selection_prompt);
  }
}
