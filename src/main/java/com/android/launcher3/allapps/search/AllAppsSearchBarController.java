package com.android.launcher3.allapps.search;

import com.android.launcher3.allapps.SearchAlgorithm;
import com.android.launcher3.util.ComponentKey;

import java.util.ArrayList;
import java.util.List;

/** Runs the apps search for a search field and hands the results to its callbacks. */
public class AllAppsSearchBarController {

    /** Told of the results and of what happens in the search field. */
    public interface Callbacks {
        void onSearchResult(String query, ArrayList<ComponentKey> apps, List<String> suggestions);

        void clearSearchResult();

        boolean onSubmitSearch();

        void onSearchBarFocusChanged(boolean hasFocus);

        void onQueryChanged(String query);
    }

    private SearchAlgorithm mSearchAlgorithm;
    private Callbacks mCallbacks;
    private String mQuery;

    public void initialize(SearchAlgorithm searchAlgorithm, Callbacks callbacks) {
        mSearchAlgorithm = searchAlgorithm;
        mCallbacks = callbacks;
    }

    /** Searches for the query; an empty one clears the results. */
    public void search(String query) {
        mQuery = query;
        mCallbacks.onQueryChanged(query);
        if (query == null || query.isEmpty()) {
            mCallbacks.clearSearchResult();
        } else {
            mSearchAlgorithm.doSearch(query, mCallbacks);
        }
    }

    /** Runs the last search again, as after the installed apps changed. */
    public void refreshSearchResult() {
        if (mQuery != null && !mQuery.isEmpty() && mSearchAlgorithm != null) {
            mSearchAlgorithm.doSearch(mQuery, mCallbacks);
        }
    }
}
