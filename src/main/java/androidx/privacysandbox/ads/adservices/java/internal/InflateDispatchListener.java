package androidx.privacysandbox.ads.adservices.java.internal;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.HomeViewModel;
import app.teltavo.ui.HomeStateCallback;
import app.teltavo.ui.HomeTabFragment;
import app.ui.binding.ContentLayoutBinding;
import com.welrovan.android.teltavo.R;
import devotional.ViewStubBinder;
import launcher.AnalyticsEvents;
import ui.recycler.diff.RecyclerItem;

/**
 * The shrinker merged several of the program's small listeners into this class, by kind; the one
 * the program reaches is 29, the home tab's inflate listener (HomeTabFragment.onCreateView): it
 * binds the inflated dashboard into the tab's frame, gives the list its four slots (listening,
 * reading, top ad, devotional feed; HomeStateCallback and AddItemCoroutine fill them) and observes
 * the view model's states into them.
 */
public final class InflateDispatchListener implements AsyncLayoutInflater.OnInflateFinishedListener {
    public final int kind;
    public final Object f$0;
    public final Object f$1;

    public InflateDispatchListener(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final void onInflateFinished(View view, int resid, ViewGroup parent) {
        if (kind != 29) {
            throw new IllegalStateException("Merged listener kind " + kind + " is not the program's");
        }
        HomeTabFragment fragment = (HomeTabFragment) f$0;
        FrameLayout frameLayout = (FrameLayout) f$1;
        ContentLayoutBinding binding = (ContentLayoutBinding) DataBindingUtil.bind(view);
        fragment.binding = binding;
        frameLayout.removeAllViews();
        frameLayout.addView(view);
        // The view may be gone by the time the inflation finishes.
        if (binding == null || fragment.getView() == null) {
            return;
        }
        binding.setViewModel(fragment);
        binding.setLifecycleOwner(fragment.getViewLifecycleOwner());
        for (int slot = 0; slot < 4; slot++) {
            fragment.getAdapter().items.add(new RecyclerItem(R.layout.layout_discover_shimmer_placeholder));
        }
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(fragment.getAdapter());
        ViewStubProxy stubProxy = binding.stubProxy;
        stubProxy.setOnInflateListener(new ViewStubBinder(fragment, 1));
        HomeViewModel viewModel = fragment.getViewModel();
        AnalyticsEvents.observe(fragment, viewModel.adStateView, new HomeStateCallback(fragment, 0));
        AnalyticsEvents.observe(fragment, viewModel.continueListeningView, new HomeStateCallback(fragment, 1));
        AnalyticsEvents.observe(fragment, viewModel.continueReadingView, new HomeStateCallback(fragment, 2));
        AnalyticsEvents.observe(fragment, viewModel.drasatraView, new HomeStateCallback(fragment, 4));
        AnalyticsEvents.observe(fragment, viewModel.errorVisibleState, new HomeStateCallback(fragment, 5));
    }
}
