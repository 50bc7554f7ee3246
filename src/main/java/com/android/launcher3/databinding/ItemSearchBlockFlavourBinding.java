/*
 * Gives typed access to a layout whose single mapped view is a SearchBlockFlavourView, the
 * item_search_block_flavour layout. All inflate overloads end in ViewDataBinding.inflateInternal
 * with that layout id. Both bind overloads wrap a view that is already inflated. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). A subclass supplies the view
 * through the constructor, which stores it in flavourView.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.android.launcher.search.variant.SearchBlockFlavourView;

import com.android.launcher3.R;

public abstract class ItemSearchBlockFlavourBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and marked non-null, so callers can use it after inflate or bind
   * without a check.
   */
  @NonNull
  public final SearchBlockFlavourView flavourView;

  /**
   * _localFieldCount goes straight to ViewDataBinding; ItemSearchBlockFlavourBindingImpl passes 0
   * because it observes no fields.
   */
  public ItemSearchBlockFlavourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchBlockFlavourView flavourView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flavourView = flavourView;
  }

  @NonNull
  public static ItemSearchBlockFlavourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchBlockFlavourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchBlockFlavourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchBlockFlavourBinding>inflateInternal(inflater, R.layout.item_search_block_flavour, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchBlockFlavourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the inflated root gets no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<ItemSearchBlockFlavourBinding>inflateInternal(inflater, R.layout.item_search_block_flavour, null, false, component);
  }

  public static ItemSearchBlockFlavourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchBlockFlavourBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_search_block_flavour layout, because
    // the base bind chooses the binding class by that layout id.
    return (ItemSearchBlockFlavourBinding)bind(component, view, R.layout.item_search_block_flavour);
  }
}
