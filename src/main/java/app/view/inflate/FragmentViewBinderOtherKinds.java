/*
 * Receives a layout that AsyncLayoutInflater built off the main thread and, for the footer
 * fragment (type 8), installs it: the view is bound to its data binding, the binding is stored on
 * the fragment, its root becomes the only child of the container, and a click listener goes on the
 * root layout. The fragment, container and type are fixed at construction, so one instance serves
 * one inflate request. Any other type leaves the inflated view unused.
 */
package app.view.inflate;


import app.bible.prefs.ListenPreferences;
import app.bible.prefs.ReaderPreferences;

import app.ui.binding.LinearBinding;
import app.ui.binding.ListenFragmentBinding;
import app.ui.binding.PagerBinding;
import app.ui.binding.ReaderFragmentBinding;
import app.ui.binding.ResultListBinding;
import app.ui.binding.SearchFragmentBinding;
import app.ui.binding.TitleRowBinding;

import ui.DebouncedClickListener;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import runtime.Intrinsics;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.core.content.ContextCompat;
import androidx.core.view.OneShotPreDrawListener;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import ch.android.launcher.iconpack.DependencyProviderOtherKinds;

import com.android.launcher3.appprediction.PredictionClickListener;
import com.android.launcher3.touch.TouchClickListener;
import com.google.android.material.datepicker.ViewClickDispatcher;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import app.network.ObserverFunctionWrapper;

import app.state.HighlightListViewModel;

import java.util.ArrayList;

import app.listen2.ChannelCollector;
import app.listen2.LifecycleStateCollector;
import app.listen2.ListenClickListener;
import app.listen2.ListenFragment;
import app.listen2.ListenSeekListener;
import listen.ListenStateObserver;
import app.listen2.SlowSmoothScroller;

import app.listen.ListenViewModel;

import text.StringTrimmer;

import launcher.AnalyticsEvents;
import kotlinx.coroutines.CoroutineScope;
import launcher.Dispatchers;

import util.NetworkMonitor;
import app.search3.ViewUtils;

import app.reader2.ReaderAction;
import app.reader2.ReaderCollectSuspend;
import app.reader2.ReaderFragment;
import app.reader2.ReaderLifecycleLaunch;
import reader.ReaderStateObserver;
import app.reader2.SheetScrollListener;

import app.reader3.ReaderViewModel;

import builders.BuildersKt;
import logging.Logger;
import scheduler.DefaultDispatcher;
import dispatcher.IoDispatcher;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.QueryCollectSuspend;
import flow.QueryCollector;
import flow.StateFlowFactory;
import watcher.QueryTextWatcher;
import indicator.DotsIndicatorAttacher;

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

import app.ui.TouchActionListener;

import app.onboarding.ItemSpacingDecoration;
import onboarding.OnboardingPagerAdapter;

import app.onboarding2.FallbackClickListener;
import welcome.FooterFragment;
import welcome.OnboardingPagerFragment;
import app.onboarding2.ParallaxPageTransformer;
import app.onboarding2.WelcomeClickListener;
import welcome.WelcomeFragment;

import app.player.SyncViewModel;

import ui.recycler.diff.RecyclerItemAdapter;

import devotional.ViewStubBinder;

import android.support.v4.media.TaskDispatchRunnable;

/**
 * Binds the asynchronously inflated layout of one of several fragments, chosen by {@code type},
 * into the fragment's container and wires up its views.
 */
public final class FragmentViewBinderOtherKinds implements AsyncLayoutInflater.OnInflateFinishedListener {
    /**
     * Selects the branch in onInflateFinished; only 8 has one.
     */
    public final int type;
    /**
     * The fragment that owns the binding; for type 8 it must be a FooterFragment, or the cast in
     * onInflateFinished throws ClassCastException.
     */
    public final Fragment fragment;
    /**
     * The frame whose children are swapped for the inflated root.
     */
    public final FrameLayout container;

    /**
     * The arguments come as fragment, frame, type, unlike the field order; callers passing them
     * positionally must keep this order.
     */
    public FragmentViewBinderOtherKinds(Fragment fragment, FrameLayout frameLayout, int type) {
        this.type = type;
        this.fragment = fragment;
        this.container = frameLayout;
    }

    /**
     * Called once the async inflater has built the view. Every branch follows the same order: bind
     * the view to its generated binding, replace the container's children with the binding root,
     * then attach listeners, adapters and observers. Everything after the bind reads the binding
     * field, so the bind must come first. The resid and parent arguments are not used, because
     * bind finds the layout from the inflated view itself.
     */
    @Override
    public final void onInflateFinished(View view, int resid, ViewGroup parent) {
        EmptyList emptyList = EmptyList.INSTANCE;
        // Fields are copied into locals once; a type with no case falls through the switch and
        // returns without binding or adding the view.
        int type = this.type;
        FrameLayout frameLayout = this.container;
        Fragment fragment = this.fragment;
        // Passed to addView in place of the root when the fragment's binding is null.
        View emptyRoot = null;
        // This file holds kind 8 alone; FragmentViewBinder binds the other kinds.
        switch (type) {
            case 8: {
                // The cast ties type 8 to FooterFragment; that fragment keeps the binding that the
                // later steps and its own code read.
                FooterFragment footerFragment = (FooterFragment)fragment;
                int rootId = FooterFragment.ROOT_ID;
                Intrinsics.checkNotNullParameter(view, "view");
                int bindingFlags = LinearBinding.defaultId;
                // Storing the binding on the fragment lets the fragment reach these views later;
                // the steps below read it back from that field rather than from this call's
                // result.
                footerFragment.binding = (LinearBinding)DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
                // Clearing first keeps the container to a single child, whatever it held while
                // inflation ran.
                frameLayout.removeAllViews();
                ViewDataBinding viewDataBinding = footerFragment.binding;
                frameLayout.addView(viewDataBinding != null ? viewDataBinding.getRoot() : emptyRoot);
                // The callback runs later on the main thread, when the fragment may already be
                // detached; a detached fragment still gets the view in its container but no click
                // listener.
                if (footerFragment.isAdded()) {
                    LinearBinding linearBinding = footerFragment.binding;
                    // Both the binding and its rootLayout are checked, so a missing root layout
                    // just leaves taps unhandled.
                    if (linearBinding != null) {
                        LinearLayout linearLayout = linearBinding.rootLayout;
                        if (linearLayout != null) {
                            // Taps anywhere on the footer go to a TouchClickListener built on this
                            // fragment with kind 3.
                            linearLayout.setOnClickListener(new TouchClickListener(footerFragment, 3));
                        }
                    }
                }
                return;
            }
        }
    }
}
