/*
 * Exposes the item_search_block_hotwords layout as three typed views plus the binding of an
 * included api failure layout. Each inflate overload passes that layout id to
 * ViewDataBinding.inflateInternal. Both bind overloads wrap a view that is already inflated. The
 * forms without a component use DataBindingUtil.getDefaultComponent(). The constructor stores each
 * argument once, and a subclass must have the views and the nested binding ready before calling
 * it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ItemSearchBlockHotwordsBinding extends ViewDataBinding {
  /**
   * This is a binding rather than a view. The layout includes item_search_block_api_failure, and
   * the views of that layout are reached through this object.
   */
  @NonNull
  public final ItemSearchBlockApiFailureBinding apiFailureLayout;

  @NonNull
  public final CardView cvSearchHotwords;

  /**
   * ItemSearchBlockHotwordsBindingImpl maps this field with the same id key that the history
   * binding uses for its list.
   */
  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * ItemSearchBlockHotwordsBindingImpl passes 1 for _localFieldCount, matching the one local field
   * id, 0, that it handles in onFieldChange.
   */
  public ItemSearchBlockHotwordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemSearchBlockApiFailureBinding apiFailureLayout,
      CardView cvSearchHotwords, RecyclerView rvSearchHistory, ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apiFailureLayout = apiFailureLayout;
    this.cvSearchHotwords = cvSearchHotwords;
    this.rvSearchHistory = rvSearchHistory;
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  public static ItemSearchBlockHotwordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchBlockHotwordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchBlockHotwordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ItemSearchBlockHotwordsBinding>inflateInternal(inflater, R.layout.item_search_block_hotwords, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchBlockHotwordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<ItemSearchBlockHotwordsBinding>inflateInternal(inflater, R.layout.item_search_block_hotwords, null, false, component);
  }

  public static ItemSearchBlockHotwordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchBlockHotwordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_search_block_hotwords layout.
    return (ItemSearchBlockHotwordsBinding)bind(component, view, R.layout.item_search_block_hotwords);
  }
}
