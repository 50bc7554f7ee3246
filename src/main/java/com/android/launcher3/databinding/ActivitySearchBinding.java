/*
 * Holds typed references to the views of the search screen layout, so callers reach each view
 * through a field instead of looking it up. A concrete subclass supplies the views through the
 * constructor, and the static bind and inflate methods create instances. Each plain overload adds
 * DataBindingUtil's default component and then calls a deprecated overload. Every overload passes
 * the same layout id, so each path produces a binding for the one layout.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final CardView appBgCard;

  @NonNull
  public final Barrier appBgCardTop;

  @NonNull
  public final CardView cardDordaDor;

  @NonNull
  public final CardView cardScreenOpenRecentSearch;

  @NonNull
  public final CardView cardSearchResults;

  @NonNull
  public final CardView cardTrendingTopics;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ConstraintLayout etSearchLayout;

  @NonNull
  public final NestedScrollView headerLayout;

  /**
   * In the implementation, this container also hosts an included hot-words shimmer layout. The
   * nested binding for that include is kept privately by the subclass and is not exposed here.
   */
  @NonNull
  public final ShimmerFrameLayout hotWordsShimmerLayout;

  @NonNull
  public final ProgressBar loadMoreProgress;

  /**
   * Root of the inflated layout. The implementation fills it from slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView rvHomeBlocks;

  @NonNull
  public final RecyclerView rvDordaDor;

  @NonNull
  public final RecyclerView rvRecentSearches;

  @NonNull
  public final RecyclerView rvSearchApp;

  @NonNull
  public final RecyclerView rvSearchResults;

  @NonNull
  public final RecyclerView rvTrendingTopics;

  @NonNull
  public final AppCompatImageView searchCancel;

  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final FrameLayout statusBar;

  /**
   * _localFieldCount goes to ViewDataBinding and tells it how many observable fields to track; the
   * implementation passes 0. Each view argument is stored as given, with no null check. The
   * caller's argument order therefore decides which view ends up in which field.
   */
  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView appBgCard, Barrier appBgCardTop, CardView cardDordaDor,
      CardView cardScreenOpenRecentSearch, CardView cardSearchResults, CardView cardTrendingTopics,
      CardView cvSearch, AppCompatEditText etSearch, ConstraintLayout etSearchLayout,
      NestedScrollView headerLayout, ShimmerFrameLayout hotWordsShimmerLayout,
      ProgressBar loadMoreProgress, ConstraintLayout parent, RecyclerView rvHomeBlocks,
      RecyclerView rvDordaDor, RecyclerView rvRecentSearches, RecyclerView rvSearchApp,
      RecyclerView rvSearchResults, RecyclerView rvTrendingTopics, AppCompatImageView searchCancel,
      FrameLayout searchLayout, FrameLayout statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBgCard = appBgCard;
    this.appBgCardTop = appBgCardTop;
    this.cardDordaDor = cardDordaDor;
    this.cardScreenOpenRecentSearch = cardScreenOpenRecentSearch;
    this.cardSearchResults = cardSearchResults;
    this.cardTrendingTopics = cardTrendingTopics;
    this.cvSearch = cvSearch;
    this.etSearch = etSearch;
    this.etSearchLayout = etSearchLayout;
    this.headerLayout = headerLayout;
    this.hotWordsShimmerLayout = hotWordsShimmerLayout;
    this.loadMoreProgress = loadMoreProgress;
    this.parent = parent;
    this.rvHomeBlocks = rvHomeBlocks;
    this.rvDordaDor = rvDordaDor;
    this.rvRecentSearches = rvRecentSearches;
    this.rvSearchApp = rvSearchApp;
    this.rvSearchResults = rvSearchResults;
    this.rvTrendingTopics = rvTrendingTopics;
    this.searchCancel = searchCancel;
    this.searchLayout = searchLayout;
    this.statusBar = statusBar;
  }

  /**
   * Binds an already inflated view tree using DataBindingUtil's default component. That component
   * is null when the app never registered one.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds in one step. When attachToRoot is false, the inflater uses root only for
   * layout parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for the given layout id. The same id appears in every
   * overload in this class.
   */
  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchBinding)bind(component, view, 2131623992);
  }

  /**
   * Passes the same layout id to inflateInternal, so this path and the bind path yield the same
   * binding type.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySearchBinding)inflateInternal(inflater, 2131623992, root, attachToRoot, component);
  }

  /**
   * Shorthand with no parent. It forwards to the component overload, which inflates with a null
   * root and attachToRoot false.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null root, the inflater does not apply the layout parameters declared on the layout's
   * top view. The caller must set them when adding the view.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySearchBinding)inflateInternal(inflater, 2131623992, null, false, component);
  }
}
