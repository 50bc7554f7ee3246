/*
 * Finishes the asynchronous inflation of one of several fragment screens. When AsyncLayoutInflater
 * calls back, onInflateFinished binds the inflated view with data binding, stores that binding on
 * the fragment and swaps its root into the container. It then wires the screen's RecyclerView
 * adapter, click and touch listeners, LiveData observers and coroutines. The integer type fixed at
 * construction picks the branch, and the fragment must be of the class that branch casts to. Most
 * branches share one order: bind, replace the container's children, attach the view model and
 * lifecycle owner, set up lists, register listeners, then observe and launch. The listen and
 * reader branches also seed a playback session held on a SyncViewModel before handing it to their
 * own view model.
 */
package app.view.inflate;

import android.widget.SeekBar;
import app.bible.prefs.ListenPreferences;
import app.ui.binding.ListenFragmentBinding;
import com.android.launcher3.appprediction.PredictionClickListener;
import app.listen2.ChannelCollector;
import app.listen2.LifecycleStateCollector;
import app.listen2.ListenClickListener;
import app.listen2.ListenFragment;
import app.listen2.ListenSeekListener;
import listen.ListenStateObserver;
import app.listen.ListenViewModel;
import app.bible.prefs.ReaderPreferences;
import app.ui.binding.ReaderFragmentBinding;
import ui.DebouncedClickListener;
import ch.android.launcher.iconpack.DependencyProvider;
import app.network.ObserverFunctionWrapper;
import app.reader2.ReaderAction;
import app.reader2.ReaderCollectSuspendKt;
import app.reader2.ReaderFragment;
import app.reader2.ReaderLifecycleLaunchKt;
import app.reader2.SheetScrollListener;
import app.reader3.ReaderViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import app.player.SyncViewModel;
import app.bible.navigation.BookListFragment;
import app.bible.navigation.BookSearchObserver;
import app.bible.navigation.ChapterListCollector;
import app.bible.navigation.ChapterListFragment;
import app.bible.navigation.ReaderStateObserver;
import app.bible.navigation.SearchFocusListener;
import app.bible.navigation.SearchQueryCollector;
import app.bible.navigation.VerseListCollector;
import app.bible.navigation.VerseListFragment;
import navigation.VerseStateObserver;

import app.ui.binding.SearchScreenBinding2;
import app.ui.binding.ShimmerListBinding3;
import app.ui.binding.ShimmerPlaceholderBinding;

import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleCoroutineScope;
import app.ui.TouchActionListener;
import devotional.ViewStubBinder;
import kotlinx.coroutines.Dispatchers;
import logging.Logger;



import kotlin.collections.EmptyList;

import runtime.Intrinsics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import java.util.ArrayList;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;
import app.search3.NetworkMonitor2;
import app.search3.ViewUtils;
import kotlinx.coroutines.flow.MutableStateFlow;
import flow.QueryCollectSuspend;
import flow.QueryCollector;
import flow.StateFlowFactory;
import watcher.QueryTextWatcher;
import app.reader.search.SearchFragment;
import app.reader.search.SearchQueryJob;
import app.reader.search.SearchViewClickListener;
import app.reader.search.UiStateCollector;
import app.search5.ParcelableSearchEvent;
import app.books.BookViewModel;
import app.books.ResponseMapper;
import app.books.SyncVersionPreference;
import app.base.BaseViewModel;
import app.brabelix.ResultHandler;
import app.bridge2.LambdaDispatcher;
import app.ui.binding.SearchFragmentBinding;
import kotlin.Unit;

import app.listen2.SlowSmoothScroller;


import launcher.AnalyticsEvents;

import builders.BuildersKt;


import ui.recycler.diff.RecyclerItemAdapter;
import app.state.HighlightListViewModel;
import app.ui.binding.ResultListBinding;
import com.google.android.material.datepicker.ViewClickDispatcher;
import androidx.core.view.OneShotPreDrawListener;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;
import android.support.v4.media.TaskDispatchRunnable;
import android.widget.LinearLayout;
import app.onboarding.ItemSpacingDecoration;
import app.onboarding2.ParallaxPageTransformer;
import app.onboarding2.WelcomeClickListener;
import app.ui.binding.PagerBinding;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import indicator.DotsIndicatorAttacher;
import onboarding.OnboardingPagerAdapter;
import welcome.OnboardingPagerFragment;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import androidx.core.content.ContextCompat;
import app.onboarding2.FallbackClickListener;
import app.ui.binding.TitleRowBinding;
import text.StringTrimmer;
import welcome.WelcomeFragment;

/**
 * Binds the asynchronously inflated layout of one of several fragments, chosen by {@code type},
 * into the fragment's container and wires up its views.
 */
public final class FragmentViewBinder implements AsyncLayoutInflater.OnInflateFinishedListener {
    /**
     * Picks the branch in onInflateFinished: 0 NotesCardFragment, 1 ListenFragment, 2
     * ReaderFragment, 3 SearchFragment, 4 BookListFragment, 5 ChapterListFragment, 6
     * VerseListFragment, 7 WelcomeFragment, 8 throws, and any other value OnboardingPagerFragment.
     */
    public final int type;
    /**
     * Must be an instance of the class the chosen branch casts to, or the cast throws
     * ClassCastException when inflation finishes; the binding, adapters and navigation helpers set
     * by the branch are all stored on this object.
     */
    public final Fragment fragment;
    /**
     * Receives the bound root; its existing children are removed first, so after the callback it
     * holds only the new root.
     */
    public final FrameLayout container;

    /**
     * Only stores the values; all the fragment state read later (context, view, added, arguments)
     * is taken at callback time, not at construction, so it may differ from what it was when this
     * binder was made.
     */
    public FragmentViewBinder(Fragment fragment, FrameLayout frameLayout, int type) {
        this.type = type;
        this.fragment = fragment;
        this.container = frameLayout;
    }

    @Override
    public final void onInflateFinished(View view, int resid, ViewGroup parent) {
        // One empty list is fed to the item builders below, so each adapter starts from items
        // derived from no data and is filled later by the observers.
        EmptyList emptyList = EmptyList.INSTANCE;
        int type = this.type;
        FrameLayout frameLayout = this.container;
        Fragment fragment = this.fragment;
        // Stays null; it is the addView fallback in case 7 and the default branch, the same value
        // the other branches pass literally.
        View emptyRoot = null;
        // Each case from 1 to 8 and the default ends in return or throw; case 0 has no statements
        // and leaves the switch, so the notes-list code after the switch runs only for type 0.
        switch (type) {
            case 1: {
                ListenFragment listenFragment = (ListenFragment)fragment;
                int unset = ListenFragment.UNSET;
                // Rejects a null view before it is handed to the binding.
                Intrinsics.checkNotNullParameter(view, "view");
                int bindingFlags = ListenFragmentBinding.DEFAULT_FLAGS;
                // The binding is stored on the fragment so its other methods can reach the views;
                // its root is the view just inflated.
                listenFragment.binding = (ListenFragmentBinding)DataBindingUtil.bind(view);
                // Clearing first keeps the container at exactly one child, the new root, even if
                // this callback runs again for the same container.
                frameLayout.removeAllViews();
                ViewDataBinding viewDataBinding = listenFragment.binding;
                frameLayout.addView(viewDataBinding != null ? viewDataBinding.getRoot() : null);
                ListenFragmentBinding listenBinding = listenFragment.binding;
                if (listenBinding != null) {
                    // The layout's binding expressions read this ListenViewModel;
                    // setLifecycleOwner below lets LiveData used in those expressions refresh
                    // while the fragment is active.
                    listenBinding.setViewModel(listenFragment.getListenViewModel());
                }
                if ((viewDataBinding = listenFragment.binding) != null) {
                    viewDataBinding.setLifecycleOwner(listenFragment);
                }
                // The scroller needs a context, so tracker is only replaced when one exists;
                // without it tracker keeps whatever value it already had.
                if (listenFragment.getContext() != null) {
                    Context context = listenFragment.getContext();
                    listenFragment.tracker = new SlowSmoothScroller(context, 0);
                }
                if ((listenBinding = listenFragment.binding) != null) {
                    RecyclerView itemList = listenBinding.itemList;
                    if (itemList != null) {
                        Context context = listenFragment.getContext();
                        // Orientation 1 is vertical and false means not reversed, so items run top
                        // to bottom.
                        itemList.setLayoutManager(new LinearLayoutManager(context, 1, false));
                    }
                }
                // The chained assignment stores the adapter on the fragment and keeps it locally,
                // so the RecyclerView gets the same instance the fragment updates later.
                ArrayList items = ListenFragment.buildItems((java.util.List) emptyList);
                RecyclerItemAdapter adapter = listenFragment.adapter = new RecyclerItemAdapter(items);
                if ((listenBinding = listenFragment.binding) != null) {
                    RecyclerView itemList = listenBinding.itemList;
                    if (itemList != null) {
                        itemList.setAdapter(adapter);
                    }
                }
                if ((listenBinding = listenFragment.binding) != null) {
                    // The icon alone uses PredictionClickListener, which is not given the
                    // fragment; the other eight views each get a ListenClickListener on the
                    // fragment, and the index from 0 to 7 is the only thing that differs between
                    // them.
                    PredictionClickListener predictionClickListener = new PredictionClickListener(4);
                    listenBinding.iconImage.setOnClickListener(predictionClickListener);
                    ListenClickListener listenClickListener = new ListenClickListener(listenFragment, 0);
                    listenBinding.titleText.setOnClickListener(listenClickListener);
                    listenClickListener = new ListenClickListener(listenFragment, 1);
                    listenBinding.subtitleText.setOnClickListener(listenClickListener);
                    listenClickListener = new ListenClickListener(listenFragment, 2);
                    listenBinding.abbreviationText.setOnClickListener(listenClickListener);
                    listenClickListener = new ListenClickListener(listenFragment, 3);
                    listenBinding.headerCard.setOnClickListener(listenClickListener);
                    listenClickListener = new ListenClickListener(listenFragment, 4);
                    listenBinding.rootCard.setOnClickListener(listenClickListener);
                    listenClickListener = new ListenClickListener(listenFragment, 5);
                    listenBinding.contentCard.setOnClickListener(listenClickListener);
                    listenClickListener = new ListenClickListener(listenFragment, 6);
                    listenBinding.footerCard.setOnClickListener(listenClickListener);
                    listenClickListener = new ListenClickListener(listenFragment, 7);
                    listenBinding.actionCard.setOnClickListener(listenClickListener);
                }
                if ((listenBinding = listenFragment.binding) != null) {
                    SeekBar progressSeekBar = listenBinding.progressSeekBar;
                    if (progressSeekBar != null) {
                        // The seek listener is given the fragment, so seek bar changes reach it.
                        progressSeekBar.setOnSeekBarChangeListener(new ListenSeekListener(listenFragment));
                    }
                }
                if (listenFragment.getView() != null) {
                    // Observers are registered only while the fragment has a view; the five
                    // ListenViewModel sources here pair with ListenStateObserver indices 0 to 4,
                    // and the next block continues with 5 to 7.
                    AnalyticsEvents.observe(listenFragment, listenFragment.getListenViewModel().playState, new ListenStateObserver(listenFragment, 0));
                    AnalyticsEvents.observe(listenFragment, listenFragment.getListenViewModel().errorSource, new ListenStateObserver(listenFragment, 1));
                    AnalyticsEvents.observe(listenFragment, listenFragment.getListenViewModel().durationSource, new ListenStateObserver(listenFragment, 2));
                    AnalyticsEvents.observe(listenFragment, listenFragment.getListenViewModel().positionSource, new ListenStateObserver(listenFragment, 3));
                    AnalyticsEvents.observe(listenFragment, listenFragment.getListenViewModel().queueSource, new ListenStateObserver(listenFragment, 4));
                }
                if (listenFragment.getView() != null) {
                    // ChannelCollector runs in the fragment's lifecycleScope, which cancels it
                    // when the fragment's lifecycle is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(listenFragment), null, null, new ChannelCollector(listenFragment, null), 3);
                    AnalyticsEvents.observe(listenFragment, listenFragment.getListenViewModel().getBookTitle(), new ListenStateObserver(listenFragment, 5));
                    AnalyticsEvents.observe(listenFragment, listenFragment.getListenViewModel().getChapterCount(), new ListenStateObserver(listenFragment, 6));
                    AnalyticsEvents.observe(listenFragment, listenFragment.getListenViewModel().loadingState, new ListenStateObserver(listenFragment, 7));
                }
                // Runs whether or not the view check above passed.
                listenFragment.updateAdConfig();
                // Launched outside the view check; LifecycleStateCollector is given the fragment
                // twice, once as the target and once as a further argument.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(listenFragment), null, null, new LifecycleStateCollector(listenFragment, null, listenFragment), 3);
                // The session is seeded only while attached. If the SyncViewModel has no
                // ongoingListenModel, one is built from ListenPreferences. After that, the
                // existing one is kept, so a later binding does not rebuild it from preferences.
                // The listen view model then receives whatever getOngoingListenModel returns.
                if (listenFragment.isAdded() && listenFragment.getActivity() != null) {
                    ListenViewModel listenViewModel = listenFragment.getListenViewModel();
                    SyncViewModel syncViewModel = listenFragment.getMainViewModel();
                    if (syncViewModel.ongoingListenModel == null) {
                        syncViewModel.setOngoingListenModel(ListenPreferences.toBaseModel());
                    }
                    listenViewModel.setListenSession(syncViewModel.getOngoingListenModel());
                }
                return;
            }
            case 2: {
                ReaderFragment readerFragment = (ReaderFragment)fragment;
                int zero = ReaderFragment.ZERO;
                Intrinsics.checkNotNullParameter(view, "view");
                int bindingFlags = ReaderFragmentBinding.LOCAL_FIELD_COUNT;
                // Same bind-then-replace sequence as case 1; the stored binding is what every
                // later block in this case re-reads and null-checks.
                readerFragment.binding = (ReaderFragmentBinding)DataBindingUtil.bind(view);
                frameLayout.removeAllViews();
                ViewDataBinding viewDataBinding = readerFragment.binding;
                frameLayout.addView(viewDataBinding != null ? viewDataBinding.getRoot() : null);
                Logger.i(readerFragment.logTag, "onViewCreated", null, 4);
                ReaderFragmentBinding readerBinding = readerFragment.binding;
                if (readerBinding != null) {
                    // Gives the layout's expressions the ReaderViewModel before the lifecycle
                    // owner is set, matching the order used in case 1.
                    readerBinding.setViewModel(readerFragment.getReaderViewModel());
                }
                if ((readerBinding = readerFragment.binding) != null) {
                    ViewGroup listView = readerBinding.listView;
                    if (listView != null) {
                        // A fading edge length of zero removes the faded shading at the list's
                        // scrolled ends.
                        listView.setFadingEdgeLength(0);
                    }
                }
                if ((viewDataBinding = readerFragment.binding) != null) {
                    viewDataBinding.setLifecycleOwner(readerFragment);
                }
                if ((readerBinding = readerFragment.binding) != null) {
                    View actionImage = readerBinding.actionImage;
                    if (actionImage != null) {
                        ReaderAction readerAction = new ReaderAction(readerFragment, 2);
                        // ReaderAction with index 2 is wrapped in DebouncedClickListener with
                        // 200L; the icon below gets the same wrapper around a DependencyProvider
                        // that is not given the fragment.
                        actionImage.setOnClickListener(new DebouncedClickListener(readerAction, 200L));
                    }
                }
                if ((readerBinding = readerFragment.binding) != null) {
                    View iconView = readerBinding.iconView;
                    if (iconView != null) {
                        DependencyProvider dependencyProvider = new DependencyProvider(18);
                        iconView.setOnClickListener(new DebouncedClickListener(dependencyProvider, 200L));
                    }
                }
                if ((readerBinding = readerFragment.binding) != null) {
                    // The fragment itself is the listener for all six views, so its single onClick
                    // receives every one of these taps and must tell them apart by view.
                    readerBinding.imageView.setOnClickListener(readerFragment);
                    readerBinding.footerCard.setOnClickListener(readerFragment);
                    readerBinding.cardView.setOnClickListener(readerFragment);
                    readerBinding.titleView.setOnClickListener(readerFragment);
                    readerBinding.abbreviationView.setOnClickListener(readerFragment);
                    readerBinding.closeImage.setOnClickListener(readerFragment);
                }
                if ((readerBinding = readerFragment.binding) != null) {
                    RecyclerView listView = readerBinding.listView;
                    if (listView != null) {
                        Context context = readerFragment.getContext();
                        listView.setLayoutManager(new LinearLayoutManager(context, 1, false));
                    }
                }
                // The reader adapter starts from a fresh empty list rather than from a builder as
                // in the other list screens.
                ArrayList items = new ArrayList<>();
                readerFragment.adapter = new RecyclerItemAdapter(items);
                if ((readerBinding = readerFragment.binding) != null) {
                    RecyclerView listView = readerBinding.listView;
                    if (listView != null) {
                        // getAdapter reads back the adapter assigned just above.
                        listView.setAdapter(readerFragment.getAdapter());
                    }
                }
                if ((readerBinding = readerFragment.binding) != null) {
                    RecyclerView listView = readerBinding.listView;
                    if (listView != null) {
                        // The scroll listener holds the fragment, so list scrolling reaches it.
                        listView.addOnScrollListener(new SheetScrollListener(readerFragment));
                    }
                }
                if (readerFragment.getView() != null) {
                    // These four sources use app.reader2.ReaderStateObserver indices 6 to 9; the
                    // later block uses 0 to 5, and errorVisibleState below uses 10, so the eleven
                    // observers each get a distinct index.
                    AnalyticsEvents.observe(readerFragment, readerFragment.getReaderViewModel().playState, new app.reader2.ReaderStateObserver(readerFragment, 6));
                    AnalyticsEvents.observe(readerFragment, readerFragment.getReaderViewModel().errorSource, new app.reader2.ReaderStateObserver(readerFragment, 7));
                    AnalyticsEvents.observe(readerFragment, readerFragment.getReaderViewModel().queueSource, new app.reader2.ReaderStateObserver(readerFragment, 8));
                    AnalyticsEvents.observe(readerFragment, readerFragment.getReaderViewModel().positionSource, new app.reader2.ReaderStateObserver(readerFragment, 9));
                    LiveData verseSelection = readerFragment.getReaderViewModel().errorVisibleState;
                    LifecycleOwner viewLifecycleOwner = readerFragment.getViewLifecycleOwner();
                    app.reader2.ReaderStateObserver selectionObserver = new app.reader2.ReaderStateObserver(readerFragment, 10);
                    // Unlike the others, errorVisibleState is observed directly against the view
                    // lifecycle owner, so the observer is removed when the fragment's view is
                    // destroyed; ObserverFunctionWrapper with 8 adapts the ReaderStateObserver to
                    // the LiveData observer type.
                    verseSelection.observe(viewLifecycleOwner, new ObserverFunctionWrapper(8, selectionObserver));
                }
                if (readerFragment.getView() != null) {
                    // The lambda ignores its scope parameter and only forwards the continuation,
                    // so readerCollectSuspend runs as the coroutine body in the fragment's
                    // lifecycleScope.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(readerFragment), null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) -> ReaderCollectSuspendKt.readerCollectSuspend(readerFragment, (kotlin.coroutines.Continuation) cont), 3);
                    AnalyticsEvents.observe(readerFragment, readerFragment.getReaderViewModel().loadingState, new app.reader2.ReaderStateObserver(readerFragment, 0));
                    AnalyticsEvents.observe(readerFragment, readerFragment.getReaderViewModel().getBookTitle(), new app.reader2.ReaderStateObserver(readerFragment, 1));
                    AnalyticsEvents.observe(readerFragment, readerFragment.getReaderViewModel().getChapterLoaded(), new app.reader2.ReaderStateObserver(readerFragment, 2));
                    AnalyticsEvents.observe(readerFragment, readerFragment.getReaderViewModel().getLoadingState3(), new app.reader2.ReaderStateObserver(readerFragment, 3));
                    AnalyticsEvents.observe(readerFragment, readerFragment.getReaderViewModel().selectedVerse, new app.reader2.ReaderStateObserver(readerFragment, 4));
                    AnalyticsEvents.observe(readerFragment, readerFragment.getReaderViewModel().isLoading, new app.reader2.ReaderStateObserver(readerFragment, 5));
                }
                // Launched outside the view check, like LifecycleStateCollector in case 1; the
                // fragment is passed twice.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(readerFragment), null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) -> ReaderLifecycleLaunchKt.readerLifecycleLaunch(readerFragment, readerFragment, (kotlin.coroutines.Continuation) cont), 3);
                // Mirrors the session seeding in case 1, using ongoingReaderModel from the
                // SyncViewModel returned by getSettingsViewModel and ReaderPreferences as the
                // first-use source.
                if (readerFragment.getActivity() != null && readerFragment.isAdded()) {
                    ReaderViewModel readerViewModel = readerFragment.getReaderViewModel();
                    SyncViewModel syncViewModel = readerFragment.getSettingsViewModel();
                    if (syncViewModel.ongoingReaderModel == null) {
                        syncViewModel.setOngoingReaderModel(ReaderPreferences.toBaseModel());
                    }
                    readerViewModel.setReaderSession(syncViewModel.getOngoingReaderModel());
                }
                if ((readerBinding = readerFragment.binding) != null) {
                    ViewStubProxy stubProxy = readerBinding.stubProxy;
                    if (stubProxy != null) {
                        // The listener must be in place before the stub inflates, since it is only
                        // called at that moment; ViewStubBinder index 2 tells it which screen it
                        // serves.
                        stubProxy.setOnInflateListener(new ViewStubBinder(readerFragment, 2));
                    }
                }
                return;
            }
            case 5: {
                ChapterListFragment chapterListFragment = (ChapterListFragment)fragment;
                FragmentFactory companion = ChapterListFragment.Companion;
                Intrinsics.checkNotNullParameter(view, "view");
                int bindingFlags = ShimmerListBinding3.rootId;
                // Binds the shimmer list layout; from here the chapter and verse cases follow the
                // same steps, differing only in their types, sources and indices.
                chapterListFragment.binding = (ShimmerListBinding3)DataBindingUtil.bind(view);
                frameLayout.removeAllViews();
                ViewDataBinding viewDataBinding = chapterListFragment.binding;
                frameLayout.addView(viewDataBinding != null ? viewDataBinding.getRoot() : null);
                Logger.i(chapterListFragment.logTag, "onViewCreated", null, 4);
                if (chapterListFragment.binding != null) {
                    // The returned view model is discarded; only the call's effects matter, and it
                    // runs only when binding succeeded.
                    chapterListFragment.getViewModel();
                }
                if ((viewDataBinding = chapterListFragment.binding) != null) {
                    viewDataBinding.setLifecycleOwner(chapterListFragment);
                }
                // createChapterItems is an instance method here, unlike the static builder in case
                // 1.
                ArrayList items = chapterListFragment.createChapterItems((java.util.List) emptyList);
                RecyclerItemAdapter adapter = chapterListFragment.adapter = new RecyclerItemAdapter(items);
                ShimmerListBinding3 shimmerListBinding = chapterListFragment.binding;
                if (shimmerListBinding != null) {
                    RecyclerView recyclerView = shimmerListBinding.recyclerView;
                    if (recyclerView != null) {
                        recyclerView.setAdapter(adapter);
                    }
                }
                if (chapterListFragment.getView() != null) {
                    // Uses app.bible.navigation.ReaderStateObserver, a different class from the
                    // reader2 one in case 2, with indices 0 to 3 spread around the collector
                    // launch.
                    AnalyticsEvents.observe(chapterListFragment, chapterListFragment.getViewModel().errorVisibleState, new ReaderStateObserver(chapterListFragment, 0));
                    AnalyticsEvents.observe(chapterListFragment, chapterListFragment.getViewModel().loadingState, new ReaderStateObserver(chapterListFragment, 1));
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(chapterListFragment);
                    // The IO dispatcher is passed as the context here, where the other launches
                    // pass null, so ChapterListCollector is started on that dispatcher within the
                    // fragment's lifecycleScope.
                    BuildersKt.launch(lifecycleScope, Dispatchers.getIO(), null, new ChapterListCollector(chapterListFragment, null), 2);
                    AnalyticsEvents.observe(chapterListFragment, chapterListFragment.getViewModel().chapters, new ReaderStateObserver(chapterListFragment, 2));
                    AnalyticsEvents.observe(chapterListFragment, chapterListFragment.getViewModel().reloadRequests, new ReaderStateObserver(chapterListFragment, 3));
                }
                if ((shimmerListBinding = chapterListFragment.binding) != null) {
                    ViewStubProxy placeholderStub = shimmerListBinding.placeholderStub;
                    if (placeholderStub != null) {
                        // ViewStubBinder index 4 marks the chapter list; the verse list uses 5.
                        placeholderStub.setOnInflateListener(new ViewStubBinder(chapterListFragment, 4));
                    }
                }
                return;
            }
            case 6: {
                VerseListFragment verseListFragment = (VerseListFragment)fragment;
                FragmentFactory companion = VerseListFragment.Companion;
                Intrinsics.checkNotNullParameter(view, "view");
                int bindingFlags = ShimmerPlaceholderBinding.LOCAL_FIELD_COUNT;
                // Same sequence as the chapter list, using the shimmer placeholder layout,
                // createVerseItems and VerseStateObserver.
                verseListFragment.binding = (ShimmerPlaceholderBinding)DataBindingUtil.bind(view);
                frameLayout.removeAllViews();
                ViewDataBinding viewDataBinding = verseListFragment.binding;
                frameLayout.addView(viewDataBinding != null ? viewDataBinding.getRoot() : null);
                Logger.i(verseListFragment.logTag, "onViewCreated", null, 4);
                if (verseListFragment.binding != null) {
                    // As in the chapter list, the returned view model is discarded and only the
                    // call matters.
                    verseListFragment.getViewModel();
                }
                if ((viewDataBinding = verseListFragment.binding) != null) {
                    viewDataBinding.setLifecycleOwner(verseListFragment);
                }
                ArrayList items = verseListFragment.createVerseItems((java.util.List) emptyList);
                RecyclerItemAdapter adapter = verseListFragment.adapter = new RecyclerItemAdapter(items);
                ShimmerPlaceholderBinding placeholderBinding = verseListFragment.binding;
                if (placeholderBinding != null) {
                    RecyclerView recyclerView = placeholderBinding.recyclerView;
                    if (recyclerView != null) {
                        recyclerView.setAdapter(adapter);
                    }
                }
                if (verseListFragment.getView() != null) {
                    AnalyticsEvents.observe(verseListFragment, verseListFragment.getViewModel().errorVisibleState, new VerseStateObserver(verseListFragment, 0));
                    AnalyticsEvents.observe(verseListFragment, verseListFragment.getViewModel().loadingState, new VerseStateObserver(verseListFragment, 1));
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(verseListFragment);
                    // VerseListCollector also gets the IO dispatcher, as ChapterListCollector
                    // does.
                    BuildersKt.launch(lifecycleScope, Dispatchers.getIO(), null, new VerseListCollector(verseListFragment, null), 2);
                    AnalyticsEvents.observe(verseListFragment, verseListFragment.getViewModel().verses, new VerseStateObserver(verseListFragment, 2));
                    AnalyticsEvents.observe(verseListFragment, verseListFragment.getViewModel().reloadRequests, new VerseStateObserver(verseListFragment, 3));
                }
                if ((placeholderBinding = verseListFragment.binding) != null) {
                    ViewStubProxy placeholderStub = placeholderBinding.placeholderStub;
                    if (placeholderStub != null) {
                        // Index 5 marks the verse list for ViewStubBinder.
                        placeholderStub.setOnInflateListener(new ViewStubBinder(verseListFragment, 5));
                    }
                }
                return;
            }
            case 4: {
                BookListFragment bookListFragment = (BookListFragment)fragment;
                FragmentFactory companion = BookListFragment.Companion;
                Intrinsics.checkNotNullParameter(view, "view");
                // The book list reads no flags constant before binding; otherwise the
                // bind-then-replace steps match the other cases.
                bookListFragment.binding = (SearchScreenBinding2)DataBindingUtil.bind(view);
                frameLayout.removeAllViews();
                ViewDataBinding viewDataBinding = bookListFragment.binding;
                frameLayout.addView(viewDataBinding != null ? viewDataBinding.getRoot() : null);
                Logger.i(bookListFragment.logTag, "onViewCreated", null, 4);
                if (bookListFragment.binding != null) {
                    bookListFragment.getViewModel();
                }
                if ((viewDataBinding = bookListFragment.binding) != null) {
                    viewDataBinding.setLifecycleOwner(bookListFragment);
                }
                SearchScreenBinding2 searchScreenBinding = bookListFragment.binding;
                if (searchScreenBinding != null) {
                    RecyclerView bookList = searchScreenBinding.bookList;
                    if (bookList != null) {
                        Context context = bookListFragment.getContext();
                        // Vertical, not reversed, as in the listen screen.
                        bookList.setLayoutManager(new LinearLayoutManager(context, 1, false));
                    }
                }
                ArrayList items = bookListFragment.buildItems((java.util.List) emptyList);
                RecyclerItemAdapter adapter = bookListFragment.adapter = new RecyclerItemAdapter(items);
                if ((searchScreenBinding = bookListFragment.binding) != null) {
                    RecyclerView bookList = searchScreenBinding.bookList;
                    if (bookList != null) {
                        bookList.setAdapter(adapter);
                    }
                }
                if ((searchScreenBinding = bookListFragment.binding) != null) {
                    TextView resultText = searchScreenBinding.resultText;
                    if (resultText != null) {
                        // The fragment is the click listener for the result, empty and sort texts,
                        // so one onClick serves all three.
                        resultText.setOnClickListener(bookListFragment);
                    }
                }
                if ((searchScreenBinding = bookListFragment.binding) != null) {
                    TextView emptyText = searchScreenBinding.emptyText;
                    if (emptyText != null) {
                        emptyText.setOnClickListener(bookListFragment);
                    }
                }
                if ((searchScreenBinding = bookListFragment.binding) != null) {
                    TextView sortText = searchScreenBinding.sortText;
                    if (sortText != null) {
                        sortText.setOnClickListener(bookListFragment);
                    }
                }
                if ((searchScreenBinding = bookListFragment.binding) != null) {
                    ViewGroup containerLayout = searchScreenBinding.rootLayout;
                    if (containerLayout != null) {
                        // Tapping the root layout goes to SearchFocusListener index 0.
                        containerLayout.setOnClickListener(new SearchFocusListener(bookListFragment, 0));
                    }
                }
                if ((searchScreenBinding = bookListFragment.binding) != null) {
                    TextView sortText = searchScreenBinding.sortText;
                    if (sortText != null) {
                        // A view keeps a single click listener, so this SearchFocusListener index
                        // 1 replaces the fragment set on sortText a few lines above.
                        sortText.setOnClickListener(new SearchFocusListener(bookListFragment, 1));
                    }
                }
                if ((searchScreenBinding = bookListFragment.binding) != null) {
                    EditText searchInput = searchScreenBinding.searchInput;
                    if (searchInput != null) {
                        // The search input reacts to touches rather than clicks, through
                        // TouchActionListener index 3.
                        searchInput.setOnTouchListener(new TouchActionListener(bookListFragment, 3));
                    }
                }
                if (bookListFragment.getView() != null) {
                    // Five view-model sources, including allBooks and filteredBooks, pair with
                    // BookSearchObserver indices 0 to 4, and only while the view exists.
                    AnalyticsEvents.observe(bookListFragment, bookListFragment.getViewModel().loadingState, new BookSearchObserver(bookListFragment, 0));
                    AnalyticsEvents.observe(bookListFragment, bookListFragment.getViewModel().errorVisibleState, new BookSearchObserver(bookListFragment, 1));
                    AnalyticsEvents.observe(bookListFragment, bookListFragment.getViewModel().reloadRequests, new BookSearchObserver(bookListFragment, 2));
                    AnalyticsEvents.observe(bookListFragment, bookListFragment.getViewModel().allBooks, new BookSearchObserver(bookListFragment, 3));
                    AnalyticsEvents.observe(bookListFragment, bookListFragment.getViewModel().filteredBooks, new BookSearchObserver(bookListFragment, 4));
                }
                // SearchQueryCollector is launched even when the view check above failed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(bookListFragment), null, null, new SearchQueryCollector(bookListFragment, null), 3);
                if (bookListFragment.getContext() != null) {
                    Context context = bookListFragment.getContext();
                    // navigator is a SlowSmoothScroller with mode 3, built only when a context
                    // exists; case 1 uses 0 and case 3 uses 2.
                    bookListFragment.navigator = new SlowSmoothScroller(context, 3);
                }
                if ((searchScreenBinding = bookListFragment.binding) != null) {
                    ViewStubProxy stubBookList = searchScreenBinding.stubBookList;
                    if (stubBookList != null) {
                        // ViewStubBinder index 3 marks the book list.
                        stubBookList.setOnInflateListener(new ViewStubBinder(bookListFragment, 3));
                    }
                }
                return;
            }
            case 3: {
                SearchFragment searchFragment = (SearchFragment)fragment;
                int defaultCode = SearchFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(view, "view");
                int bindingFlags = SearchFragmentBinding.ROOT_FLAGS;
                searchFragment.binding = (SearchFragmentBinding)DataBindingUtil.bind(view);
                frameLayout.removeAllViews();
                ViewDataBinding viewDataBinding = searchFragment.binding;
                frameLayout.addView(viewDataBinding != null ? viewDataBinding.getRoot() : null);
                // Everything after the bind sits inside this check, so without a view the root is
                // added but no adapter, listener, observer or NetworkMonitor2 registration is set
                // up.
                if (searchFragment.getView() != null) {
                    SearchFragmentBinding searchBinding = searchFragment.binding;
                    if (searchBinding != null) {
                        searchBinding.setViewModel(searchFragment.getSearchViewModel());
                    }
                    if ((viewDataBinding = searchFragment.binding) != null) {
                        viewDataBinding.setLifecycleOwner(searchFragment);
                    }
                    Logger.i("##SearchFragment##", "initAdapters", null, 4);
                    // The returned view model is discarded here; the later calls fetch it again.
                    searchFragment.getSearchViewModel();
                    // The adapter opens on placeholder items from BookViewModel until real results
                    // arrive.
                    ArrayList items = BookViewModel.createPlaceholders();
                    searchFragment.searchRecyclerAdapter = new RecyclerItemAdapter(items);
                    if ((searchBinding = searchFragment.binding) != null) {
                        RecyclerView resultsRecycler = searchBinding.resultsRecycler;
                        if (resultsRecycler != null) {
                            Context context = searchFragment.getContext();
                            resultsRecycler.setLayoutManager(new LinearLayoutManager(context, 1, false));
                        }
                    }
                    if ((searchBinding = searchFragment.binding) != null) {
                        RecyclerView resultsRecycler = searchBinding.resultsRecycler;
                        if (resultsRecycler != null) {
                            RecyclerItemAdapter searchRecyclerAdapter = searchFragment.searchRecyclerAdapter;
                            // searchRecyclerAdapter was assigned a few lines above, so this check
                            // passes on this path; the throw keeps the rule that the property must
                            // be set before use.
                            if (searchRecyclerAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("searchRecyclerAdapter");
                                throw null;
                            }
                            resultsRecycler.setAdapter(searchRecyclerAdapter);
                        }
                    }
                    Bundle arguments = searchFragment.getArguments();
                    ParcelableSearchEvent searchConfig;
                    if (arguments != null) {
                        Parcelable parcelable;
                        // From API 33 the typed getParcelable is used; older releases use the
                        // untyped call and keep the result only if it is a ParcelableSearchEvent,
                        // so any other stored type yields null.
                        if (Build.VERSION.SDK_INT >= 33) {
                            parcelable = arguments.getParcelable("search_config", ParcelableSearchEvent.class);
                        } else {
                            Parcelable legacyParcelable = arguments.getParcelable("search_config");
                            parcelable = legacyParcelable instanceof ParcelableSearchEvent ? legacyParcelable : null;
                        }
                        searchConfig = (ParcelableSearchEvent)parcelable;
                    } else {
                        searchConfig = null;
                    }
                    // searchEvent is overwritten only when arguments carry a config; otherwise the
                    // view model keeps its current value.
                    if (searchConfig != null) {
                        BookViewModel configViewModel = searchFragment.getSearchViewModel();
                        configViewModel.searchEvent = searchConfig;
                    }
                    BookViewModel searchViewModel = searchFragment.getSearchViewModel();
                    // SyncVersionPreference and the later collection run in viewModelScope, so
                    // they live as long as the view model, not the fragment's view.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(searchViewModel), null, null, new SyncVersionPreference(searchViewModel, null), 3);
                    searchViewModel.loadBooks();
                    Unit unit = Unit.INSTANCE;
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(searchViewModel);
                    ResponseMapper responseMapper = new ResponseMapper(searchViewModel, 1);
                    ResultHandler resultHandler = new ResultHandler(28);
                    // collectWithLoading is given the versions use case, Unit as its input, a
                    // ResponseMapper index 1 on this view model, a ResultHandler index 28 and the
                    // view model's scope.
                    BaseViewModel.collectWithLoading(searchViewModel, searchViewModel.versionsUseCase, unit, responseMapper, resultHandler, viewModelScope);
                    Logger.i("##SearchFragment##", "setSmoothScroller", null, 4);
                    Context applicationContext = searchFragment.requireContext().getApplicationContext();
                    new SlowSmoothScroller(applicationContext, 2);
                    Logger.i("##SearchFragment##", "setEditTextListeners", null, 4);
                    if ((searchBinding = searchFragment.binding) != null) {
                        TextView searchEditText = searchBinding.searchEditText;
                        if (searchEditText != null) {
                            // One StateFlow starting at the empty string is shared by the text
                            // watcher and the collector, linking text changes in the field to
                            // SearchQueryJob.
                            MutableStateFlow queryFlow = StateFlowFactory.create("");
                            searchEditText.addTextChangedListener(new QueryTextWatcher(queryFlow, 1));
                            SearchQueryJob queryJob = new SearchQueryJob(searchFragment, null);
                            QueryCollector queryCollector = new QueryCollector(queryFlow, queryJob, 1);
                            // QueryCollectSuspend runs in the fragment's lifecycleScope, so the
                            // query collection is cancelled when the fragment's lifecycle ends.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(searchFragment), null, null, new QueryCollectSuspend(queryCollector, null), 3);
                        }
                    }
                    if ((searchBinding = searchFragment.binding) != null) {
                        ImageView searchIcon = searchBinding.searchIcon;
                        if (searchIcon != null) {
                            // The search icon and title use SearchViewClickListener indices 0 and
                            // 1.
                            searchIcon.setOnClickListener(new SearchViewClickListener(searchFragment, 0));
                        }
                    }
                    if ((searchBinding = searchFragment.binding) != null) {
                        TextView titleText = searchBinding.titleText;
                        if (titleText != null) {
                            titleText.setOnClickListener(new SearchViewClickListener(searchFragment, 1));
                        }
                    }
                    Logger.i("##SearchFragment##", "showKeyboard", null, 4);
                    // The keyboard is raised only while NetworkMonitor2.started is set. Focus is
                    // requested first because the soft keyboard attaches to the focused view.
                    if (NetworkMonitor2.started.get()) {
                        if ((searchBinding = searchFragment.binding) != null) {
                            EditText searchEditText = searchBinding.searchEditText;
                            if (searchEditText != null) {
                                searchEditText.requestFocus();
                            }
                        }
                        if ((searchBinding = searchFragment.binding) != null) {
                            AppCompatEditText searchEditText = searchBinding.searchEditText;
                            if (searchEditText != null) {
                                ViewUtils.showKeyboard(searchEditText);
                            }
                        }
                    }
                    if (searchFragment.getView() != null) {
                        Logger.i("##SearchFragment##", "initUiStateObserver", null, 4);
                        // launchWhenStarted runs UiStateCollector only while the lifecycle is at
                        // least STARTED and suspends it otherwise.
                        LifecycleOwnerKt.getLifecycleScope(searchFragment).launchWhenStarted(new UiStateCollector(searchFragment, null));
                    }
                    if (searchFragment.getView() != null) {
                        // versions is observed through LambdaDispatcher index 25.
                        AnalyticsEvents.observe(searchFragment, searchFragment.getSearchViewModel().versions, new LambdaDispatcher(searchFragment, 25));
                    }
                    // Registration comes last, after all views and collectors are wired, and uses
                    // the fragment's listener field.
                    NetworkMonitor2.INSTANCE.register(searchFragment.listener);
                }
                return;
            }
            case 7: {
                WelcomeFragment welcomeFragment = (WelcomeFragment)fragment;
                int rootId = WelcomeFragment.ROOT_ID;
                Intrinsics.checkNotNullParameter(view, "view");
                int bindingFlags = TitleRowBinding.LOCAL_FIELD_COUNT;
                // The welcome screen binds a title row layout; its addView fallback is emptyRoot,
                // which is null.
                welcomeFragment.binding = (TitleRowBinding)DataBindingUtil.bind(view);
                frameLayout.removeAllViews();
                ViewDataBinding viewDataBinding = welcomeFragment.binding;
                frameLayout.addView(viewDataBinding != null ? viewDataBinding.getRoot() : emptyRoot);
                // All wiring needs an attached fragment, because getString and requireContext read
                // from its context and requireContext throws IllegalStateException when detached.
                if (welcomeFragment.isAdded()) {
                    TitleRowBinding titleRowBinding = welcomeFragment.binding;
                    if (titleRowBinding != null) {
                        LinearLayout linearLayout = titleRowBinding.container;
                        if (linearLayout != null) {
                            // The container and title use FallbackClickListener indices 0 and 1.
                            linearLayout.setOnClickListener(new FallbackClickListener(welcomeFragment, 0));
                        }
                    }
                    if ((titleRowBinding = welcomeFragment.binding) != null) {
                        TextView textView = titleRowBinding.titleText;
                        if (textView != null) {
                            textView.setOnClickListener(new FallbackClickListener(welcomeFragment, 1));
                        }
                    }
                    // The same resource is read twice: string2 gives the length and search text,
                    // and string3 becomes the span text, so both have the same content.
                    String string2 = welcomeFragment.getString(2132017224);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    String string3 = welcomeFragment.getString(2132017224);
                    SpannableString sb2 = new SpannableString(string3);
                    String string4 = welcomeFragment.getString(2132017683);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    int color = ContextCompat.getColor(welcomeFragment.requireContext(), 2131100060);
                    // The first colour covers the whole text, from 0 to string2's length.
                    sb2.setSpan(new ForegroundColorSpan(color), 0, string2.length(), 0);
                    // The highlight starts where string4 is found inside string2, searching from
                    // index 0.
                    int highlightStart = StringTrimmer.indexOf(string2, string4, 0, false, 4);
                    // For example, a start of 6 and a string4 of 5 characters give the range 6 to
                    // 11.
                    int highlightEnd = string4.length() + highlightStart;
                    int highlightColor = ContextCompat.getColor(welcomeFragment.requireContext(), 2131099760);
                    // The highlight span is set after the full-length one and covers part of it;
                    // setSpan needs a start from 0 up to the text length, so string4 must occur in
                    // string2.
                    sb2.setSpan(new ForegroundColorSpan(highlightColor), highlightStart, highlightEnd, 0);
                    if ((titleRowBinding = welcomeFragment.binding) != null) {
                        TextView textView = titleRowBinding.subtitleText;
                        if (textView != null) {
                            // The styled text goes to the subtitle, not to the title view.
                            textView.setText((CharSequence)sb2);
                        }
                    }
                }
                return;
            }
            case 8:
                // Kind 8 moved unchanged to FragmentViewBinderOtherKinds until its fragment is in
                // the build; its owner moves it back here.
                throw new IllegalStateException("FragmentViewBinder kind " + type + " waits for its fragment (FragmentViewBinderOtherKinds)");
            default: {
                // Reached for any type outside 0 to 8, so every such value requires an
                // OnboardingPagerFragment.
                OnboardingPagerFragment onboardingPagerFragment = (OnboardingPagerFragment)fragment;
                int rootId = OnboardingPagerFragment.ROOT_ID;
                Intrinsics.checkNotNullParameter(view, "view");
                int bindingFlags = PagerBinding.DEFAULT_FLAGS;
                onboardingPagerFragment.binding = (PagerBinding)DataBindingUtil.bind(view);
                frameLayout.removeAllViews();
                ViewDataBinding viewDataBinding = onboardingPagerFragment.binding;
                frameLayout.addView(viewDataBinding != null ? viewDataBinding.getRoot() : emptyRoot);
                // The branch reads the activity, context and resources, so it runs only while the
                // fragment is added.
                if (onboardingPagerFragment.isAdded()) {
                    PagerBinding pagerBinding = onboardingPagerFragment.binding;
                    if (pagerBinding != null) {
                        TextView textView = pagerBinding.pagerVerseReferencePrimary;
                        if (textView != null) {
                            // The two verse references and the container use WelcomeClickListener
                            // indices 0, 1 and 2.
                            textView.setOnClickListener(new WelcomeClickListener(onboardingPagerFragment, 0));
                        }
                    }
                    if ((pagerBinding = onboardingPagerFragment.binding) != null) {
                        TextView textView = pagerBinding.pagerVerseReferenceSecondary;
                        if (textView != null) {
                            textView.setOnClickListener(new WelcomeClickListener(onboardingPagerFragment, 1));
                        }
                    }
                    if ((pagerBinding = onboardingPagerFragment.binding) != null) {
                        LinearLayout linearLayout = pagerBinding.pagerContainer;
                        if (linearLayout != null) {
                            linearLayout.setOnClickListener(new WelcomeClickListener(onboardingPagerFragment, 2));
                        }
                    }
                    FragmentActivity fragmentActivity = onboardingPagerFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
                    // The pager adapter is built from the hosting activity, which requireActivity
                    // returns or throws for.
                    OnboardingPagerAdapter onboardingPagerAdapter = new OnboardingPagerAdapter(fragmentActivity);
                    if ((pagerBinding = onboardingPagerFragment.binding) != null) {
                        ViewPager2 viewPager2 = pagerBinding.pagerVersePrimary;
                        if (viewPager2 != null) {
                            viewPager2.setAdapter(onboardingPagerAdapter);
                        }
                    }
                    if ((pagerBinding = onboardingPagerFragment.binding) != null) {
                        ViewPager2 viewPager2 = pagerBinding.pagerVersePrimary;
                        if (viewPager2 != null) {
                            DotsIndicator dotsIndicator = pagerBinding.pagerDotsIndicatorPrimary;
                            if (dotsIndicator != null) {
                                // Runs after setAdapter, so the dots are attached to a pager that
                                // already has its pages.
                                new DotsIndicatorAttacher().attach(dotsIndicator, viewPager2);
                            }
                        }
                    }
                    if ((pagerBinding = onboardingPagerFragment.binding) != null) {
                        ViewPager2 viewPager2 = pagerBinding.pagerVersePrimary;
                        if (viewPager2 != null) {
                            // OneShotPreDrawListener runs TaskDispatchRunnable index 25 once, just
                            // before the pager's next draw, then removes itself, so the task sees
                            // the pager laid out.
                            OneShotPreDrawListener.add(viewPager2, new TaskDispatchRunnable(viewPager2, onboardingPagerFragment, 25));
                        }
                    }
                    if ((pagerBinding = onboardingPagerFragment.binding) != null) {
                        ViewPager2 viewPager2 = pagerBinding.pagerVersePrimary;
                        if (viewPager2 != null) {
                            // One page on each side of the current one stays created.
                            viewPager2.setOffscreenPageLimit(1);
                        }
                    }
                    // getDimension returns pixels, so f3 is the sum of two dimensions in pixels;
                    // for example 16 and 24 give 40, the value passed to ParallaxPageTransformer.
                    float f2 = onboardingPagerFragment.getResources().getDimension(2131167750);
                    float f3 = f2 + onboardingPagerFragment.getResources().getDimension(2131167749);
                    ViewPager2.PageTransformer pageTransformer = new ParallaxPageTransformer(f3);
                    if ((pagerBinding = onboardingPagerFragment.binding) != null) {
                        ViewPager2 viewPager2 = pagerBinding.pagerVersePrimary;
                        if (viewPager2 != null) {
                            viewPager2.setPageTransformer(pageTransformer);
                        }
                    }
                    Context context = onboardingPagerFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    RecyclerView.ItemDecoration itemDecoration = new ItemSpacingDecoration(context);
                    if ((pagerBinding = onboardingPagerFragment.binding) != null) {
                        ViewPager2 viewPager2 = pagerBinding.pagerVersePrimary;
                        if (viewPager2 != null) {
                            // The spacing decoration is added to the pager's item list with the
                            // fragment's context.
                            viewPager2.addItemDecoration(itemDecoration);
                        }
                    }
                }
                return;
            }
            case 0:
        }
        // Reached only for type 0.
        NotesCardFragment notesCardFragment = (NotesCardFragment)fragment;
        int defaultState = NotesCardFragment.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(view, "view");
        int bindingFlags = ResultListBinding.NO_FLAGS;
        notesCardFragment.binding = (ResultListBinding)DataBindingUtil.bind(view);
        frameLayout.removeAllViews();
        ViewDataBinding viewDataBinding = notesCardFragment.binding;
        frameLayout.addView(viewDataBinding != null ? viewDataBinding.getRoot() : null);
        if ((viewDataBinding = notesCardFragment.binding) != null) {
            // Unlike the other branches, the binding uses the view lifecycle owner, so its
            // LiveData updates stop when the view is destroyed, not when the fragment is.
            viewDataBinding.setLifecycleOwner(notesCardFragment.getViewLifecycleOwner());
        }
        ArrayList items = new ArrayList<>();
        // listAdapter is set before the view check, so it exists even when the check below fails.
        notesCardFragment.listAdapter = new RecyclerItemAdapter(items);
        // The list setup and the three observers run only while the view exists.
        if (notesCardFragment.getView() != null) {
            ResultListBinding resultListBinding = notesCardFragment.binding;
            if (resultListBinding != null) {
                RecyclerView listView = resultListBinding.listView;
                if (listView != null) {
                    Context context = notesCardFragment.getContext();
                    listView.setLayoutManager(new LinearLayoutManager(context, 1, false));
                }
            }
            if ((resultListBinding = notesCardFragment.binding) != null) {
                RecyclerView listView = resultListBinding.listView;
                if (listView != null) {
                    RecyclerItemAdapter listAdapter = notesCardFragment.listAdapter;
                    // listAdapter was assigned above, so this check passes on this path.
                    if (listAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
                        throw null;
                    }
                    listView.setAdapter(listAdapter);
                }
            }
            // viewModel must already be set on the fragment before this callback, or this throws;
            // it is checked again before each use.
            HighlightListViewModel viewModel = notesCardFragment.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            LiveData sortOrder = viewModel.sortOrder;
            LifecycleOwner viewLifecycleOwner = notesCardFragment.getViewLifecycleOwner();
            NotesCardObserver sortOrderObserver = new NotesCardObserver(notesCardFragment, 0);
            // Each of the three sources is observed against the view lifecycle owner, so its
            // observer is removed with the view; NotesCardObserver indices 0, 1 and 2 tell
            // sortOrder, highlights and sortedHighlights apart, each wrapped in
            // ObserverFunctionWrapper with 6.
            sortOrder.observe(viewLifecycleOwner, new ObserverFunctionWrapper(6, sortOrderObserver));
            viewModel = notesCardFragment.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            LiveData highlights = viewModel.highlights;
            viewLifecycleOwner = notesCardFragment.getViewLifecycleOwner();
            NotesCardObserver highlightsObserver = new NotesCardObserver(notesCardFragment, 1);
            highlights.observe(viewLifecycleOwner, new ObserverFunctionWrapper(6, highlightsObserver));
            viewModel = notesCardFragment.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            LiveData sortedHighlights = viewModel.sortedHighlights;
            viewLifecycleOwner = notesCardFragment.getViewLifecycleOwner();
            NotesCardObserver sortedHighlightsObserver = new NotesCardObserver(notesCardFragment, 2);
            sortedHighlights.observe(viewLifecycleOwner, new ObserverFunctionWrapper(6, sortedHighlightsObserver));
        }
        ResultListBinding footerBinding = notesCardFragment.binding;
        if (footerBinding != null) {
            ViewGroup footerLayout = footerBinding.footerLayout;
            if (footerLayout != null) {
                // The footer listener is set outside the view check, through ViewClickDispatcher
                // index 7.
                footerLayout.setOnClickListener(new ViewClickDispatcher(notesCardFragment, 7));
            }
        }
    }
}

