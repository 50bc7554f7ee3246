/*
 * Binding type for the apps placeholder layout. It exposes one inner LinearLayout as a typed
 * field. Its static methods either inflate item_search_block_shimmer_apps or attach to an existing
 * root view of it. Every overload forwards to ViewDataBinding's inflateInternal or bind with that
 * layout id, and uses the default component unless one is given.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class ItemSearchBlockShimmerAppsBinding extends ViewDataBinding {
  /**
   * Inner layout of the placeholder; the concrete binding looks it up by its id.
   */
  @NonNull
  public final LinearLayout androidCustomGridviewLayout;

  /**
   * Stores the inner layout handed in by the concrete binding after the base class records the
   * root and field count.
   */
  public ItemSearchBlockShimmerAppsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout androidCustomGridviewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.androidCustomGridviewLayout = androidCustomGridviewLayout;
  }

  @NonNull
  public static ItemSearchBlockShimmerAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchBlockShimmerAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchBlockShimmerAppsBinding>inflateInternal(inflater, R.layout.item_search_block_shimmer_apps, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the result stays detached until the caller
   * adds it.
   */
  @NonNull
  public static ItemSearchBlockShimmerAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchBlockShimmerAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchBlockShimmerAppsBinding>inflateInternal(inflater, R.layout.item_search_block_shimmer_apps, null, false, component);
  }

  /**
   * Expects the root view of this layout, because the lookup uses this layout id and the result is
   * cast to this type.
   */
  public static ItemSearchBlockShimmerAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchBlockShimmerAppsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSearchBlockShimmerAppsBinding)bind(component, view, R.layout.item_search_block_shimmer_apps);
  }
}
