/*
 * Gives typed access to the six views of the item_search_block_news layout: two images, three text
 * views and the ConstraintLayout that holds them. All inflate overloads pass that layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). The constructor stores
 * each view as given, so a subclass must pass them in parameter order, which is alphabetical by
 * field name rather than layout order.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class ItemSearchBlockNewsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bigImage;

  /**
   * In ItemSearchBlockNewsBindingImpl this is slot 0, the layout root.
   */
  @NonNull
  public final ConstraintLayout newsLayout;

  @NonNull
  public final AppCompatTextView provider;

  @NonNull
  public final AppCompatImageView smallImage;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Parameter order differs from slot order: ItemSearchBlockNewsBindingImpl passes slots 1, 0, 4,
   * 3, 5, 2 in this order. Passing two slots in swapped order would swap two views of the same
   * type without any error.
   */
  public ItemSearchBlockNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bigImage, ConstraintLayout newsLayout, AppCompatTextView provider,
      AppCompatImageView smallImage, AppCompatTextView time, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigImage = bigImage;
    this.newsLayout = newsLayout;
    this.provider = provider;
    this.smallImage = smallImage;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static ItemSearchBlockNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchBlockNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchBlockNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters, and the caller adds the
    // returned root itself.
    return ViewDataBinding.<ItemSearchBlockNewsBinding>inflateInternal(inflater, R.layout.item_search_block_news, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchBlockNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent, so it is not attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ItemSearchBlockNewsBinding>inflateInternal(inflater, R.layout.item_search_block_news, null, false, component);
  }

  public static ItemSearchBlockNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchBlockNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_search_block_news layout.
    return (ItemSearchBlockNewsBinding)bind(component, view, R.layout.item_search_block_news);
  }
}
