/*
 * Gives typed access to the layout item_search_block_ad and eight of its views. These are a
 * FrameLayout, a ShimmerFrameLayout, a LinearLayout, two ImageViews and three TextViews, each in a
 * final field. A subclass finds the views and passes them to the constructor. The static inflate
 * and bind overloads create or wrap the layout through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_search_block_ad, and they default the component to
 * DataBindingUtil.getDefaultComponent().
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

/** The views of layout/item_search_block_ad.xml that the code binds. */
public abstract class ItemSearchBlockAdBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout adContainer;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final android.widget.LinearLayout newsLayout;

  @NonNull
  public final android.widget.ImageView bigImage;

  @NonNull
  public final android.widget.ImageView smallImage;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView provider;

  @NonNull
  public final android.widget.TextView time;

  /**
   * The eight views must arrive in the order of the fields above. Because bigImage and smallImage,
   * and also title, provider and time, share a type, a swap among them would compile and run but
   * bind the wrong view.
   */
  protected ItemSearchBlockAdBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout adContainer, com.facebook.shimmer.ShimmerFrameLayout shimmerLayout, android.widget.LinearLayout newsLayout, android.widget.ImageView bigImage, android.widget.ImageView smallImage, android.widget.TextView title, android.widget.TextView provider, android.widget.TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.shimmerLayout = shimmerLayout;
    this.newsLayout = newsLayout;
    this.bigImage = bigImage;
    this.smallImage = smallImage;
    this.title = title;
    this.provider = provider;
    this.time = time;
  }

  @NonNull
  public static ItemSearchBlockAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchBlockAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and adds it under root only when attachToRoot is true.
    return ViewDataBinding.<ItemSearchBlockAdBinding>inflateInternal(inflater, R.layout.item_search_block_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchBlockAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchBlockAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, which suits a caller that attaches the view
    // later, such as a list adapter.
    return ViewDataBinding.<ItemSearchBlockAdBinding>inflateInternal(inflater, R.layout.item_search_block_ad, null, false, component);
  }

  public static ItemSearchBlockAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchBlockAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the binding made for this layout be of this class.
    return (ItemSearchBlockAdBinding) bind(component, view, R.layout.item_search_block_ad);
  }
}
