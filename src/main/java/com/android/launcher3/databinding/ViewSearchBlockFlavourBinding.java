/*
 * Holds the search block flavour layout's members: a ShimmerFrameLayout and two included bindings,
 * ItemSearchBlockApiFailureBinding and ItemSearchBlockBibleBinding. All static factories end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.view_search_block_flavour.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). The three fields are
 * final and are set only through the constructor.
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

public abstract class ViewSearchBlockFlavourBinding extends ViewDataBinding {
  /**
   * This field and bibleLayout are bindings, not views, so their widgets are reached through them;
   * for example, apiFailureLayout.getRoot() gives the included root view.
   */
  @NonNull
  public final ItemSearchBlockApiFailureBinding apiFailureLayout;

  @NonNull
  public final ItemSearchBlockBibleBinding bibleLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * The three values are stored as given, and _localFieldCount goes straight to the base class.
   */
  public ViewSearchBlockFlavourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSearchBlockApiFailureBinding apiFailureLayout, ItemSearchBlockBibleBinding bibleLayout,
      ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apiFailureLayout = apiFailureLayout;
    this.bibleLayout = bibleLayout;
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  public static ViewSearchBlockFlavourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSearchBlockFlavourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchBlockFlavourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_search_block_flavour, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewSearchBlockFlavourBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller is responsible for attaching
    // getRoot().
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_search_block_flavour, null, false, component);
  }

  public static ViewSearchBlockFlavourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchBlockFlavourBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, so its result is cast to this type.
    return (ViewSearchBlockFlavourBinding)bind(component, view, R.layout.view_search_block_flavour);
  }
}
