/*
 * A click handler for the app drawer search bar's popup menu that switches the drawer between
 * alphabetical and custom app order. Each branch acts only when the shared
 * AdManagerHelper.customAppsOrder flag would change. It then sets the flag, hands an
 * AppsOrderUpdateTask carrying the new order to g_2.P0, rebuilds the app drawer and logs an
 * analytics event. Switching to alphabetical order can also show the full-screen tutorial popup
 * when the stored preference does not mark it as shown.
 */
package com.google.android.apps.nexuslauncher.qsb;

import android.view.View;
import android.widget.PopupWindow;

import com.welrovan.android.model.CustomAnalyticsEvent;

import D5.g_2;
import analytics2.AnalyticsDelegate;
import animation.HomeAnimationManager;
import animation.TutorialPopupCallback;
import config.AppsOrderUpdateTask;
import app.theme.config.NativeConfigManager;
import app.di2.AdManagerHelper;
import logging.Logger2;
import app.search3.SharedPreferencesDataStore;
import sd.Q_2;

public final class SearchMenuClickListener implements View.OnClickListener {
    public final int kind;
    public final PopupWindow popup;
    public final AppsQsbLayout owner;

    public SearchMenuClickListener(AppsQsbLayout owner, PopupWindow popup, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.popup = popup;
    }

    // kind 0 is the alphabetical order menu item, every other kind the custom order item
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AppsQsbLayout searchBar = owner;
                PopupWindow popupWindow = popup;

                // The body runs only with a launcher present and custom order currently on.
                // Otherwise the popup is just dismissed.
                if (!(searchBar.getLauncher() == null || !AdManagerHelper.customAppsOrder)) {

                    // The flag is cleared before the task starts and the drawer is recreated, so
                    // code reading it during those steps sees the new value.
                    AdManagerHelper.customAppsOrder = false;

                    AppsOrderUpdateTask updater = new AppsOrderUpdateTask(false, null);
                    g_2.P0(NativeConfigManager.scope, Q_2.c, null, updater, 2);

                    searchBar.getLauncher().recreateAppDrawer();

                    if (searchBar.getLauncher().getHomeAnimationManager() != null) {
                        HomeAnimationManager homeAnimationManager = searchBar.getLauncher().getHomeAnimationManager();
                        SharedPreferencesDataStore preferences = homeAnimationManager.getPreferences();
                        // The preference is read twice: once for this log line and once for the
                        // decision below.
                        boolean isFullScreenTutorialAnimationShown = false;
                        StringBuilder sb = new StringBuilder();
                        sb.append("checkIfFullScreenTutorialSupported -> isFullScreenTutorialAnimationShown : ");
                        if (preferences != null) {
                            isFullScreenTutorialAnimationShown = preferences.getBoolean("animation_full_screen_tutorial_shown", false);
                        }
                        sb.append(isFullScreenTutorialAnimationShown);
                        Logger2.log("##HomeAnimationManager##", sb.toString());
                        SharedPreferencesDataStore preferences2 = homeAnimationManager.getPreferences();
                        if (preferences2 != null) {
                            isFullScreenTutorialAnimationShown = preferences2.getBoolean("animation_full_screen_tutorial_shown", false);
                        }
                        // The tutorial is offered when preferences are missing or the shown flag
                        // is false. The log line is written even when tutorialCallback is null.
                        if (preferences2 == null || !isFullScreenTutorialAnimationShown) {
                            TutorialPopupCallback tutorialCallback = homeAnimationManager.tutorialCallback;
                            if (tutorialCallback != null) {
                                tutorialCallback.showTutorialPopUp();
                            }
                            Logger2.log("##HomeAnimationManager##", "showFullScreenTutorialPopUp -> full screen tutorial popup animation shown");
                        }
                    }

                    // Logged only when the order actually changed from custom to alphabetical.
                    AnalyticsDelegate.logEvent(CustomAnalyticsEvent.Event.newEvent("appdrawer_searchbar_menu_alphabetical_order_clicked"));
                }
                // This branch dismisses the popup in every case.
                popupWindow.dismiss();
                return;
            }
            default: {
                AppsQsbLayout searchBar = owner;
                PopupWindow popupWindow = popup;

                // Unlike the alphabetical branch, the popup is dismissed only when a launcher
                // exists; without one it stays open.
                if (searchBar.getLauncher() != null) {
                    // If custom order is already on, no task runs and no event is logged; the
                    // popup is only dismissed.
                    if (!AdManagerHelper.customAppsOrder) {
                        AdManagerHelper.customAppsOrder = true;

                        AppsOrderUpdateTask updater = new AppsOrderUpdateTask(true, null);
                        g_2.P0(NativeConfigManager.scope, Q_2.c, null, updater, 2);

                        searchBar.getLauncher().recreateAppDrawer();
                        AnalyticsDelegate.logEvent(CustomAnalyticsEvent.Event.newEvent("appdrawer_searchbar_menu_custom_order_clicked"));
                    }
                    popupWindow.dismiss();
                }
                return;
            }
        }
    }
}
