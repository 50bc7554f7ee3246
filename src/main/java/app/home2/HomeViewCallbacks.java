/*
 * Lets one object fill three callback roles for TeltaVoView: tab setup for a TabLayoutMediator,
 * window-inset handling, and completion of asynchronous layout inflation. Each callback forwards
 * its arguments, together with the stored view, to a static TeltaVoView method.
 */
package app.home2;

import android.view.View;
import android.view.ViewGroup;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import com.welrovan.android.teltavo.presentation.home.TeltaVoView;

public final class HomeViewCallbacks implements AsyncLayoutInflater.OnInflateFinishedListener, OnApplyWindowInsetsListener, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Read only by onInflateFinished. 0 picks the first inflate handler and every other value
     * picks the second.
     */
    public final int kind;
    public final TeltaVoView homeView;

    public HomeViewCallbacks(TeltaVoView teltaVoView, int i) {
        this.kind = i;
        this.homeView = teltaVoView;
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // Tab and position pass straight through. The kind plays no part here, so any instance can
        // serve as the strategy.
        TeltaVoView.configureTab(this.homeView, tab, i);
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Whatever TeltaVoView returns is handed back as the insets result for this view.
        return TeltaVoView.onApplyWindowInsets$lambda$0(this.homeView, view, windowInsetsCompat);
    }

    @Override // androidx.asynclayoutinflater.view.AsyncLayoutInflater.OnInflateFinishedListener
    public final void onInflateFinished(View view, int i, ViewGroup viewGroup) {
        switch (this.kind) {
            case 0:
                TeltaVoView.onInflateFinished$lambda$0(this.homeView, view, i, viewGroup);
                break;
            default:
                TeltaVoView.onInflateFinished$lambda$1(this.homeView, view, i, viewGroup);
                break;
        }
    }
}
