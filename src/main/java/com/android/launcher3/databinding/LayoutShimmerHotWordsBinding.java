/*
 * Exposes two views of the shimmer hot-words layout as typed fields: cardDordaDor as a CardView
 * and tvHeader as a plain View. Static factories either inflate R.layout.layout_shimmer_hot_words
 * or attach to an existing view of it. The short inflate and bind overloads supply
 * DataBindingUtil's default component and forward to the component overloads. These call
 * ViewDataBinding's inflateInternal or bind with the layout id.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class LayoutShimmerHotWordsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardDordaDor;

  /**
   * Typed only as View, so text methods need a cast.
   */
  @NonNull
  public final View tvHeader;

  /**
   * Passes the component, root and observed field count to ViewDataBinding, then stores the two
   * views the caller has already resolved.
   */
  public LayoutShimmerHotWordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardDordaDor, View tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDordaDor = cardDordaDor;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static LayoutShimmerHotWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShimmerHotWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShimmerHotWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutShimmerHotWordsBinding>inflateInternal(inflater, R.layout.layout_shimmer_hot_words, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutShimmerHotWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<LayoutShimmerHotWordsBinding>inflateInternal(inflater, R.layout.layout_shimmer_hot_words, null, false, component);
  }

  public static LayoutShimmerHotWordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShimmerHotWordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of R.layout.layout_shimmer_hot_words.
    return (LayoutShimmerHotWordsBinding)bind(component, view, R.layout.layout_shimmer_hot_words);
  }
}
