package com.android.launcher3.appprediction;

import android.view.View;

import app.flow.IndexDestination;
import app.flow.NavigationDispatcher;
import app.ui.style.HomeTab;

/**
 * A click handler chosen by kind. Only kind 4 is made in this tree (FragmentViewBinder, the listen
 * tab's header icon): it switches the page to the READ tab, as the reader's header icon
 * (DependencyProvider kind 18) switches to the LISTEN tab.
 */
public final class PredictionClickListener implements View.OnClickListener {
    public final int kind;

    public PredictionClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        NavigationDispatcher.navigateTo(new IndexDestination(HomeTab.READ.getPosition()));
    }
}
