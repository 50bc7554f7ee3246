/*
 * Binding type for the news-state layout. It exposes the included failure layout and the shimmer
 * container as typed fields. Its static methods get an instance either by inflating the layout
 * resource or by attaching to a view that is already the root of that layout. Every overload ends
 * in ViewDataBinding's inflateInternal or bind with the same layout id, and uses the default
 * binding component unless one is passed.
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
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ItemSearchBlockNewsStateBinding extends ViewDataBinding {

  /**
   * The included layout.
   */
  @NonNull
  public final ItemSearchBlockApiFailureBinding apiFailureLayout;

  /**
   * Shimmer container of the layout; the concrete binding supplies it from the view tree, so it is
   * set once and never reassigned.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Subclasses pass child views already resolved from the inflated tree. The base class records
   * the root and how many local fields it observes; this constructor only stores the two
   * references.
   */
  public ItemSearchBlockNewsStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemSearchBlockApiFailureBinding apiFailureLayout,
      ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apiFailureLayout = apiFailureLayout;
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  public static ItemSearchBlockNewsStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchBlockNewsStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchBlockNewsStateBinding>inflateInternal(inflater, R.layout.item_search_block_news_state, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout is inflated detached and not attached anywhere.
   */
  @NonNull
  public static ItemSearchBlockNewsStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchBlockNewsStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchBlockNewsStateBinding>inflateInternal(inflater, R.layout.item_search_block_news_state, null, false, component);
  }

  /**
   * The view should be the root of item_search_block_news_state, because the lookup is keyed by
   * that layout id and the result is cast to this type.
   */
  public static ItemSearchBlockNewsStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchBlockNewsStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSearchBlockNewsStateBinding)bind(component, view, R.layout.item_search_block_news_state);
  }
}
