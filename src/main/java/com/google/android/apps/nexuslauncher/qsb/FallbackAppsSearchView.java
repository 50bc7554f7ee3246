/*
 * An edit-text search field for the app drawer that follows the launcher's app store while it is
 * attached to a window. Each store update re-runs the current search through the view's own search
 * bar controller. Submitting hands the typed text to SearchUtils, pushes an analytics event with
 * the result, and reports whether a non-empty result came back.
 */
package com.google.android.apps.nexuslauncher.qsb;

import android.content.Context;
import android.util.AttributeSet;

import com.android.launcher3.ExtendedEditText;
import com.android.launcher3.Launcher;
import com.android.launcher3.allapps.AllAppsStore;
import com.android.launcher3.allapps.search.AllAppsSearchBarController;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import abtest.RemoteConfigs;
import analytics2.AnalyticsDelegate;
import app.search2.SearchUtils;

public class FallbackAppsSearchView extends ExtendedEditText implements AllAppsStore.OnUpdateListener,
        AllAppsSearchBarController.Callbacks {
    /**
     * Controller owned by this view; onAppsUpdated asks it to refresh the current search result.
     */
    public final AllAppsSearchBarController searchBarController = new AllAppsSearchBarController();
    /**
     * Raw list that Gson parses from the remote config string under search_apps_blacklist.
     */
    public List blacklist;

    public FallbackAppsSearchView(Context context, AttributeSet attributeSet) {
        // The three-argument constructor already fills blacklist; the lines after it parse the
        // same config again and replace the field.
        this(context, attributeSet, 0);
        Type type = new TypeToken<List>() {
        }.getType();
        blacklist = (List) new Gson().fromJson(RemoteConfigs.getString("search_apps_blacklist"), type);
    }

    public FallbackAppsSearchView(Context context, AttributeSet attributeSet, int i) {
        // The style argument i is not passed on: super always gets 0.
        super(context, attributeSet, 0);
        Type type = new TypeToken<List>() {
        }.getType();
        this.blacklist = (List) new Gson().fromJson(RemoteConfigs.getString("search_apps_blacklist"), type);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering here and unregistering on detach limits store callbacks to the time the view
        // is attached. Both look up the launcher from the context each time.
        Launcher.getLauncher(getContext()).getAppsView().getAppsStore().addUpdateListener(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Launcher.getLauncher(getContext()).getAppsView().getAppsStore().removeUpdateListener(this);
    }

    @Override
    public final boolean onSubmitSearch() {
        String query = getText().toString();
        String searchFromAppDrawer = SearchUtils.searchFromAppDrawer(getContext(), query);
        // The event is pushed before the result is checked, so it is logged even when false is
        // returned.
        AnalyticsDelegate.pushSearchCountEvent2(getText().toString(), -1, "text", "web", "search_appdrawer", AnalyticsDelegate.getPartnerType(getContext()), SearchUtils.getSearchProvider(getContext()).getName(), searchFromAppDrawer, "homescreen_searchbar");
        // Returns true only for a non-null, non-empty result string.
        if (searchFromAppDrawer == null || searchFromAppDrawer.isEmpty()) {
            return false;
        }
        return true;
    }

    @Override
    public final void onAppsUpdated() {
        // Called by the app store whenever its apps change while this view is registered.
        searchBarController.refreshSearchResult();
    }

    @Override
    public final void onQueryChanged(String str) {
        throw null;
    }

    @Override
    public final void onSearchResult(String str, ArrayList apps, List list) {
        if (getParent() != null) {
            if (apps != null) {
                throw null;
            } else if (list != null) {
                throw null;
            } else if (apps != null || list != null) {
                throw null;
            }
        }
    }

    @Override
    public final void clearSearchResult() {
        if (getParent() != null) {
            throw null;
        }
    }

    @Override
    public final void onSearchBarFocusChanged(boolean z) {
        throw null;
    }
}
