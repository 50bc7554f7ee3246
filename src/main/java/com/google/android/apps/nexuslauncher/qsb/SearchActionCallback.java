/*
 * A unary callback bound to an AppsQsbLayout whose behaviour is fixed by kind. It either starts
 * the Intent passed as its argument from the layout's context, or launches voice search tagged
 * with where the search bar sits. It always returns null.
 */
package com.google.android.apps.nexuslauncher.qsb;

import android.content.Intent;

import app.callbacks3.UnaryAction;
import app.search2.SearchUtils;
import app.voice.VoiceSearch;

public final class SearchActionCallback implements UnaryAction {
    public final int kind;
    public final AppsQsbLayout owner;

    public SearchActionCallback(AppsQsbLayout owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    // kind 1 launches voice search, every other kind starts the given intent
    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                AppsQsbLayout searchBar = owner;
                // The argument must be an Intent; any other object throws ClassCastException on
                // this cast.
                Intent intent = (Intent) obj;

                searchBar.getContext().startActivity(intent);
                return null;
            }
            case 1: {
                AppsQsbLayout searchBar = owner;

                // Only homeProgress exactly 1.0f counts as the home page; any other value, for
                // example 0.5f mid-transition, is tagged as the app drawer.
                String searchBarLocation = (searchBar.homeProgress == 1.0f) ? "search_homepage" : "search_appdrawer";
                String providerName = SearchUtils.getSearchProvider(searchBar.getContext()).getName();

                VoiceSearch.launch(searchBar.getContext(), searchBarLocation, providerName, "homescreen_searchbar");
                return null;
            }
            default: {
                AppsQsbLayout searchBar = owner;
                Intent intent = (Intent) obj;

                searchBar.getContext().startActivity(intent);
                return null;
            }
        }
    }
}
