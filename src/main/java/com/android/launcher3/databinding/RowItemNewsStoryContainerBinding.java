/*
 * Gives typed access to the row_item_news_story_container layout. The inflate overloads build the
 * view tree through ViewDataBinding.inflateInternal, and the bind overloads wrap a tree already
 * inflated from it. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * on to the deprecated ones, which do the work. No child view is kept as a field, so callers reach
 * the views through getRoot().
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

/** The views of layout/row_item_news_story_container.xml that the code binds. */
public abstract class RowItemNewsStoryContainerBinding extends ViewDataBinding {
  /**
   * The Impl subclass passes 0 for _localFieldCount, since it observes no fields.
   */
  protected RowItemNewsStoryContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the caller must add the view
   * itself.
   */
  @NonNull
  public static RowItemNewsStoryContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemNewsStoryContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemNewsStoryContainerBinding>inflateInternal(inflater, R.layout.row_item_news_story_container, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemNewsStoryContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemNewsStoryContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout params until it is added to a
    // container.
    return ViewDataBinding.<RowItemNewsStoryContainerBinding>inflateInternal(inflater, R.layout.row_item_news_story_container, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from row_item_news_story_container.
   */
  public static RowItemNewsStoryContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemNewsStoryContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowItemNewsStoryContainerBinding) bind(component, view, R.layout.row_item_news_story_container);
  }
}
