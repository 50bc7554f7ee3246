/*
 * Routes clicks on the weather info screen to one of three actions chosen by the action code given
 * at construction. Code 0 retries loading, code 1 goes back, and any other code opens a dialog,
 * guarded by a time window and by a check that it is not already shown.
 */
package app.weather.ui;

import weather.WeatherInfoCompanion;

import app.network.monitor.NetworkMonitor;

import weather.widget.WeatherViewModel;

import app.search3.ViewUtils;

import weatherbinding.ActivityWeatherInfoBinding;


import android.os.SystemClock;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lorrovia.app.android.weathersdk.ui.home.WeatherInfoActivity;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherInfoClickListener implements View.OnClickListener {

    /**
     * Fixed per instance; 0 and 1 have their own branches and every other value shows the dialog.
     */
    public final int action;
    public final WeatherInfoActivity activity;

    public WeatherInfoClickListener(WeatherInfoActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        WeatherInfoActivity activity = this.activity;

        switch (action) {
            case 0: {
                WeatherInfoCompanion companion = WeatherInfoActivity.Companion;
                // The no-internet layout is hidden and a refresh requested only when the network
                // is reported available; the retry event is tracked either way.
                if (NetworkMonitor.isNetworkAvailable.get()) {
                    ConstraintLayout root2 = (ConstraintLayout) ((ActivityWeatherInfoBinding) activity.getBinding()).noInternetLayout.rootView;
                    Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                    ViewUtils.hide(root2);
                    WeatherViewModel homeViewModel = activity.homeViewModel;
                    // An unset view model throws here instead of being skipped.
                    if (homeViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
                        throw null;
                    }
                    homeViewModel.refreshWeather();
                }
                WeatherViewModel homeViewModel2 = activity.homeViewModel;
                if (homeViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
                    throw null;
                }
                homeViewModel2.trackEvent("platform_weather_screen_tryagain_click", null);
                return;
            }
            case 1: {
                WeatherInfoCompanion companion = WeatherInfoActivity.Companion;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            default: {
                ClickGuardDialog dialog = (ClickGuardDialog) activity.lazyDelay.getValue();
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                dialog.getClass();
                // Clicks within 1500 ms of the last accepted one are dropped: accepted at 10000
                // ms, a click at 11000 is ignored and one at 11600 proceeds.
                if (SystemClock.elapsedRealtime() - dialog.lastClickTime < 1500) {
                    return;
                }
                // The time is stamped before the tag check, so a click while the dialog is already
                // showing still restarts the window.
                dialog.lastClickTime = SystemClock.elapsedRealtime();
                Fragment fragment = supportFragmentManager.findFragmentByTag("WeatherInfoActivity");
                // Shows the dialog only when no fragment with this tag is currently added.
                if (fragment == null || !fragment.isAdded()) {
                    dialog.show(supportFragmentManager, "WeatherInfoActivity");
                }
            }
        }
    }
}
