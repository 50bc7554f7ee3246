/*
 * Binding type for the ad placeholder layout, which exposes no child views. Its static methods
 * either inflate item_search_block_shimmer_ad or attach to an existing root view of it. Each
 * overload forwards to ViewDataBinding's inflateInternal or bind with that layout id, and uses the
 * default component when none is passed.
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

public abstract class ItemSearchBlockShimmerAdBinding extends ViewDataBinding {

  /**
   * Only forwards the component, the root and the observed field count to ViewDataBinding.
   */
  public ItemSearchBlockShimmerAdBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The trailing int is not used; this overload passes the same three values to the base class as
   * the other one.
   */
  public ItemSearchBlockShimmerAdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, int ignored) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSearchBlockShimmerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchBlockShimmerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchBlockShimmerAdBinding>inflateInternal(inflater, R.layout.item_search_block_shimmer_ad, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller decides where the returned root goes.
   */
  @NonNull
  public static ItemSearchBlockShimmerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchBlockShimmerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchBlockShimmerAdBinding>inflateInternal(inflater, R.layout.item_search_block_shimmer_ad, null, false, component);
  }

  /**
   * The view should be the root of item_search_block_shimmer_ad, since the lookup is keyed by that
   * layout id and the result is cast.
   */
  public static ItemSearchBlockShimmerAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchBlockShimmerAdBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSearchBlockShimmerAdBinding)bind(component, view, R.layout.item_search_block_shimmer_ad);
  }
}
