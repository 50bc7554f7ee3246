/*
 * Exposes five views of the shimmer hot-word layout as typed fields: the ConstraintLayout
 * searchLayout, plus icon, iconStart, tvSuggestion and view, which are typed only as View. Static
 * factories either inflate R.layout.layout_shimmer_hot_word or attach to an existing view of it.
 * The short overloads add DataBindingUtil's default component and forward to ViewDataBinding's
 * inflateInternal or bind. The concrete subclass fills these fields.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class LayoutShimmerHotWordBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers get no ImageView or TextView methods on it without casting.
   */
  @NonNull
  public final View icon;

  /**
   * Filled from the view whose id is R.id.icon_start in the subclass's table.
   */
  @NonNull
  public final View iconStart;

  /**
   * The subclass fills this from slot 0, so it is the layout's root view.
   */
  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final View tvSuggestion;

  @NonNull
  public final View view;

  /**
   * Stores the five views after ViewDataBinding records the component, root and observed field
   * count.
   */
  public LayoutShimmerHotWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View icon, View iconStart, ConstraintLayout searchLayout, View tvSuggestion, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.iconStart = iconStart;
    this.searchLayout = searchLayout;
    this.tvSuggestion = tvSuggestion;
    this.view = view;
  }

  @NonNull
  public static LayoutShimmerHotWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShimmerHotWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShimmerHotWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutShimmerHotWordBinding>inflateInternal(inflater, R.layout.layout_shimmer_hot_word, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutShimmerHotWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<LayoutShimmerHotWordBinding>inflateInternal(inflater, R.layout.layout_shimmer_hot_word, null, false, component);
  }

  public static LayoutShimmerHotWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShimmerHotWordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the view to be the root of R.layout.layout_shimmer_hot_word.
    return (LayoutShimmerHotWordBinding)bind(component, view, R.layout.layout_shimmer_hot_word);
  }
}
