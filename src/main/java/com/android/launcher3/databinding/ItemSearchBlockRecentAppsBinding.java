/*
 * Binding type for the recent-apps layout. It exposes the RecyclerView that lists apps and the
 * shimmer container as typed fields. Its static methods get an instance either by inflating
 * item_search_block_recent_apps or by attaching to an existing root view of it. Each overload ends
 * in ViewDataBinding's inflateInternal or bind with that one layout id, and uses the default
 * component when none is given.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ItemSearchBlockRecentAppsBinding extends ViewDataBinding {

  @NonNull
   public final RecyclerView rvSearchApps;
  @NonNull
   public final ShimmerFrameLayout shimmerLayout;

  /**
   * The base class records the root and the observed field count, and this constructor keeps the
   * two views handed in by the concrete binding.
   */
  public ItemSearchBlockRecentAppsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvSearchApps, ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSearchApps = rvSearchApps;
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  public static ItemSearchBlockRecentAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchBlockRecentAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchBlockRecentAppsBinding>inflateInternal(inflater, R.layout.item_search_block_recent_apps, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and the
   * caller must add it to a hierarchy.
   */
  @NonNull
  public static ItemSearchBlockRecentAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchBlockRecentAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchBlockRecentAppsBinding>inflateInternal(inflater, R.layout.item_search_block_recent_apps, null, false, component);
  }

  /**
   * Meant for a view that is the root of this layout; the lookup uses this layout id and the
   * result is cast to this type.
   */
  public static ItemSearchBlockRecentAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchBlockRecentAppsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSearchBlockRecentAppsBinding)bind(component, view, R.layout.item_search_block_recent_apps);
  }
}
