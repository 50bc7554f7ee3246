/*
 * Gives typed access to the views of the settings search layout: a toolbar, a search bar with its
 * container, a results list and a no-results layout. The subclass passes the views in through the
 * constructor. The static bind overloads attach to an existing view tree, and the inflate
 * overloads create a new one. Each plain overload adds DataBindingUtil's default component before
 * calling a deprecated overload that carries the layout id.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.android.launcher.settings.ui.search.SettingsSearchView;
import ch.android.launcher.views.PreferenceRecyclerView;

import com.android.launcher3.InsettableFrameLayout;

public abstract class ActivitySettingsSearchBinding extends ViewDataBinding {
  @NonNull
  public final InsettableFrameLayout layoutResults;

  @NonNull
  public final PreferenceRecyclerView listResults;

  @NonNull
  public final LinearLayout noResultsLayout;

  @NonNull
  public final CardView searchBar;

  @NonNull
  public final FrameLayout searchBarContainer;

  @NonNull
  public final ConstraintLayout searchPanel;

  @NonNull
  public final Toolbar searchToolbar;

  @NonNull
  public final SettingsSearchView searchView;

  /**
   * Stores each view in the field of the same name, with no checks. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public ActivitySettingsSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InsettableFrameLayout layoutResults,
      PreferenceRecyclerView listResults, LinearLayout noResultsLayout, CardView searchBar,
      FrameLayout searchBarContainer, ConstraintLayout searchPanel, Toolbar searchToolbar,
      SettingsSearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutResults = layoutResults;
    this.listResults = listResults;
    this.noResultsLayout = noResultsLayout;
    this.searchBar = searchBar;
    this.searchBarContainer = searchBarContainer;
    this.searchPanel = searchPanel;
    this.searchToolbar = searchToolbar;
    this.searchView = searchView;
  }

  /**
   * Uses the process-wide default component, which is null unless the app registered one.
   */
  public static ActivitySettingsSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds. When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivitySettingsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every overload shares this layout id, so bind and inflate always produce the same binding
   * type.
   */
  @Deprecated
  public static ActivitySettingsSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingsSearchBinding)bind(component, view, 2131623995);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySettingsSearchBinding)inflateInternal(inflater, 2131623995, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root view is detached.
   */
  @NonNull
  public static ActivitySettingsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySettingsSearchBinding)inflateInternal(inflater, 2131623995, null, false, component);
  }
}
