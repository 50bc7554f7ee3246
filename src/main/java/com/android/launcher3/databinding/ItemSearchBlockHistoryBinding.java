/*
 * Exposes the item_search_block_history layout as three typed views: a CardView, a RecyclerView
 * and a ShimmerFrameLayout. Every inflate overload funnels into ViewDataBinding.inflateInternal
 * with that layout id. Both bind overloads wrap a view that is already inflated. The short forms
 * fill in DataBindingUtil.getDefaultComponent(). The fields are set once by the constructor, which
 * a subclass calls after it has located the views.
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

public abstract class ItemSearchBlockHistoryBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSearchHistory;

  @NonNull
  public final RecyclerView rvSearchHistory;

  /**
   * In ItemSearchBlockHistoryBindingImpl this is slot 1, the parent that holds the included
   * items_search_block_words layout.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Arguments are stored as given. The subclass passes them in field order, which is not the order
   * of its mapBindings array (slots 3, 4, 1).
   */
  public ItemSearchBlockHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvSearchHistory, RecyclerView rvSearchHistory, ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSearchHistory = cvSearchHistory;
    this.rvSearchHistory = rvSearchHistory;
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  public static ItemSearchBlockHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The deprecated four-argument overload does the work; this one only adds the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchBlockHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout parameters from one and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchBlockHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchBlockHistoryBinding>inflateInternal(inflater, R.layout.item_search_block_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchBlockHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchBlockHistoryBinding>inflateInternal(inflater, R.layout.item_search_block_history, null, false, component);
  }

  public static ItemSearchBlockHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchBlockHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_search_block_history layout, because
    // the base bind picks the binding by that layout id.
    return (ItemSearchBlockHistoryBinding)bind(component, view, R.layout.item_search_block_history);
  }
}
