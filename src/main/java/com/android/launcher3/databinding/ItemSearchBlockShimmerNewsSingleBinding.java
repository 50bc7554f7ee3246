/*
 * Gives typed access to layout item_search_block_shimmer_news_single and its shimmerLayout view,
 * through static factories that inflate the layout or wrap an existing view from it. Short
 * overloads add the default component from DataBindingUtil and forward to the overloads that take
 * a component explicitly. ViewDataBinding does the inflating and binding itself.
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

/** The views of layout/item_search_block_shimmer_news_single.xml that the code binds. */
public abstract class ItemSearchBlockShimmerNewsSingleBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view with id shimmer_layout; it is typed as a plain View,
   * so callers cast it if they need a narrower type.
   */
  @NonNull
  public final android.view.View shimmerLayout;

  protected ItemSearchBlockShimmerNewsSingleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  public static ItemSearchBlockShimmerNewsSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchBlockShimmerNewsSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; in either case a non-null root
    // supplies the layout parameters.
    return ViewDataBinding.<ItemSearchBlockShimmerNewsSingleBinding>inflateInternal(inflater, R.layout.item_search_block_shimmer_news_single, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchBlockShimmerNewsSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchBlockShimmerNewsSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchBlockShimmerNewsSingleBinding>inflateInternal(inflater, R.layout.item_search_block_shimmer_news_single, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, for instance one held by a view holder,
   * without inflating it again.
   */
  public static ItemSearchBlockShimmerNewsSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchBlockShimmerNewsSingleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchBlockShimmerNewsSingleBinding) bind(component, view, R.layout.item_search_block_shimmer_news_single);
  }
}
