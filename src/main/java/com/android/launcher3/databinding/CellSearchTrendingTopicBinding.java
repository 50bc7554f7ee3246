/*
 * Holds typed references to four views of the cell_search_trending_topic layout and the static
 * factories that produce them. The inflate overloads either build the tree under an optional
 * parent or, in the single-argument forms, detached from any parent; the bind overloads wrap a
 * tree that is already inflated. All of them end in ViewDataBinding with
 * R.layout.cell_search_trending_topic, the short forms first filling in DataBindingUtil's default
 * component. Fields are final and set once in the constructor.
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

/** The views of layout/cell_search_trending_topic.xml that the code binds. */
public abstract class CellSearchTrendingTopicBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout trendingTopic;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView tvTopic;

  @NonNull
  public final android.widget.ImageView trendingIcon;

  /**
   * Calls ViewDataBinding first, then keeps each view; trendingTopic is a child of the root here,
   * not the root itself.
   */
  protected CellSearchTrendingTopicBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout trendingTopic, android.widget.ImageView icon, android.widget.TextView tvTopic, android.widget.ImageView trendingIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trendingTopic = trendingTopic;
    this.icon = icon;
    this.tvTopic = tvTopic;
    this.trendingIcon = trendingIcon;
  }

  /**
   * If attachToRoot is true the new tree is added to root at once; if false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static CellSearchTrendingTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSearchTrendingTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSearchTrendingTopicBinding>inflateInternal(inflater, R.layout.cell_search_trending_topic, root, attachToRoot, component);
  }

  @NonNull
  public static CellSearchTrendingTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSearchTrendingTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view unparented, without layout
    // parameters from a parent.
    return ViewDataBinding.<CellSearchTrendingTopicBinding>inflateInternal(inflater, R.layout.cell_search_trending_topic, null, false, component);
  }

  public static CellSearchTrendingTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The passed view has to be the root of a cell_search_trending_topic tree; the result is cast to
   * this type.
   */
  @Deprecated
  public static CellSearchTrendingTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellSearchTrendingTopicBinding) bind(component, view, R.layout.cell_search_trending_topic);
  }
}
