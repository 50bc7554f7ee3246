package app.view.inflate;

import app.bible.prefs.ListenPreferences;

import app.ui.binding.ListenFragmentBinding;

import collections.EmptyList;

import runtime.Intrinsics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.appprediction.PredictionClickListener;

import java.util.ArrayList;

import app.listen2.ChannelCollector;
import app.listen2.LifecycleStateCollector;
import app.listen2.ListenClickListener;
import app.listen2.ListenFragment;
import app.listen2.ListenSeekListener;
import listen.ListenStateObserver;
import app.listen2.SlowSmoothScroller;

import app.listen.ListenViewModel;

import launcher.AnalyticsEvents;

import builders.BuildersKt;

import app.player.SyncViewModel;

import ui.recycler.diff.RecyclerItemAdapter;

/**
 * Binds the asynchronously inflated layout of one of several fragments, chosen by {@code type},
 * into the fragment's container and wires up its views.
 */
public final class FragmentViewBinder implements AsyncLayoutInflater.OnInflateFinishedListener {
    /**
     * Picks which fragment class the inflated layout belongs to. Each branch casts the fragment
     * without checking, so the fragment passed in must be the class that this value maps to. Value
     * 0 builds the notes card, 1 to 8 use the cases below, and any other value builds the
     * onboarding pager.
     */
    public final int type;
    public final Fragment fragment;
    public final FrameLayout container;

    /**
     * Stores the fragment whose view is being inflated, the frame that will host the inflated
     * root, and the type that picks the binding branch. Nothing is checked here. A type that does
     * not match the fragment class only fails later, as a ClassCastException when inflation
     * finishes.
     */
    public FragmentViewBinder(Fragment fragment, FrameLayout frameLayout, int type) {
        this.type = type;
        this.fragment = fragment;
        this.container = frameLayout;
    }

    /**
     * Called once the async inflater has built the view. Every branch follows the same order: bind
     * the view to its generated binding, replace the container's children with the binding root,
     * then attach listeners, adapters and observers. Everything after the bind reads the binding
     * field, so the bind must come first. The resid and parent arguments are not used, because
     * each branch passes its own fixed layout id to bind.
     */
    @Override
    public final void onInflateFinished(View view, int resid, ViewGroup parent) {
        EmptyList emptyList = EmptyList.INSTANCE;
        int type = this.type;
        FrameLayout frameLayout = this.container;
        Fragment fragment = this.fragment;
        View emptyRoot = null;
        // Case 0 has no body, so it falls out of the switch into the notes card setup below. The
        // default label catches every value not listed and returns on its own.
        switch (type) {
            case 1: {
                ListenFragment listenFragment = (ListenFragment)fragment;
                int unset = ListenFragment.UNSET;
                Intrinsics.checkNotNullParameter(view, "view");
                int bindingFlags = ListenFragmentBinding.DEFAULT_FLAGS;
                listenFragment.binding = (ListenFragmentBinding)DataBindingUtil.bind(view);
                frameLayout.removeAllViews();
                ViewDataBinding viewDataBinding = listenFragment.binding;
                frameLayout.addView(viewDataBinding != null ? viewDataBinding.getRoot() : null);
                ListenFragmentBinding listenBinding = listenFragment.binding;
                if (listenBinding != null) {
                    listenBinding.setViewModel(listenFragment.getListenViewModel());
                }
                if ((viewDataBinding = listenFragment.binding) != null) {
                    viewDataBinding.setLifecycleOwner(listenFragment);
                }
                if (listenFragment.getContext() != null) {
                    Context context = listenFragment.getContext();
                    // The tracker is created only when a context is available. Otherwise the field
                    // keeps its previous value.
                    listenFragment.tracker = new SlowSmoothScroller(context, 0);
                }
                if ((listenBinding = listenFragment.binding) != null) {
                    RecyclerView itemList = listenBinding.itemList;
                    if (itemList != null) {
                        Context context = listenFragment.getContext();
                        // Orientation 1 is RecyclerView.VERTICAL, and the items are not reversed.
                        itemList.setLayoutManager(new LinearLayoutManager(context, 1, false));
                    }
                }
                // The listen list starts from items built out of an empty source.
                ArrayList items = ListenFragment.buildItems((java.util.List) emptyList);
                RecyclerItemAdapter adapter = listenFragment.adapter = new RecyclerItemAdapter(items);
                if ((listenBinding = listenFragment.binding) != null) {
                    RecyclerView itemList = listenBinding.itemList;
                    if (itemList != null) {
                        itemList.setAdapter(adapter);
                    }
                }
                if ((listenBinding = listenFragment.binding) != null) {
                    PredictionClickListener predictionClickListener = new PredictionClickListener(4);
                    // These nine views are used without null checks, so the layout must define all
                    // of them. Indices 0 to 7 each give a different ListenClickListener to a
                    // different view. The icon uses a separate listener.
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
                        progressSeekBar.setOnSeekBarChangeListener(new ListenSeekListener(listenFragment));
                    }
                }
                // The play state, progress, duration, label and timer flows are observed only
                // while the fragment has a view.
                if (listenFragment.getView() != null) {
                    AnalyticsEvents.observe(listenFragment, listenFragment.getListenViewModel().playState, new ListenStateObserver(listenFragment, 0));
                    AnalyticsEvents.observe(listenFragment, listenFragment.getListenViewModel().errorSource, new ListenStateObserver(listenFragment, 1));
                    AnalyticsEvents.observe(listenFragment, listenFragment.getListenViewModel().durationSource, new ListenStateObserver(listenFragment, 2));
                    AnalyticsEvents.observe(listenFragment, listenFragment.getListenViewModel().positionSource, new ListenStateObserver(listenFragment, 3));
                    AnalyticsEvents.observe(listenFragment, listenFragment.getListenViewModel().queueSource, new ListenStateObserver(listenFragment, 4));
                }
                if (listenFragment.getView() != null) {
                    // The channel collector runs in the fragment's lifecycle scope, next to three
                    // more flow observers, under the same view check.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(listenFragment), null, null, new ChannelCollector(listenFragment, null), 3);
                    AnalyticsEvents.observe(listenFragment, listenFragment.getListenViewModel().getBookTitle(), new ListenStateObserver(listenFragment, 5));
                    AnalyticsEvents.observe(listenFragment, listenFragment.getListenViewModel().getChapterCount(), new ListenStateObserver(listenFragment, 6));
                    AnalyticsEvents.observe(listenFragment, listenFragment.getListenViewModel().loadingState, new ListenStateObserver(listenFragment, 7));
                }
                listenFragment.updateAdConfig();
                // This collector is launched whether or not the fragment has a view.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(listenFragment), null, null, new LifecycleStateCollector(listenFragment, null, listenFragment), 3);
                // This seeds the shared session in the same way as the reader branch. The ongoing
                // listen model takes the defaults only when null, so an existing session is kept.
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
            default:
                // Kinds 0, 2-8 and the onboarding pager moved unchanged to FragmentViewBinderOtherKinds
                // until their fragments are in the build; each owner moves its kind back here.
                throw new IllegalStateException("FragmentViewBinder kind " + type + " waits for its fragment (FragmentViewBinderOtherKinds)");
        }
    }
}
