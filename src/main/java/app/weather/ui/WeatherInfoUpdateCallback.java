/*
 * Feeds observed values into the weather info activity; what each value means is set by the kind
 * code chosen at construction. Data kinds call the activity's show methods. The single-section
 * kinds also stop the swipe-refresh spinner, and the full-list kind starts the postponed enter
 * transition once and may hide the content. The ad kinds show or hide a slot and hand a non-null
 * config to the SDK communicator. The casts assume each kind is fed only its matching type; a
 * mismatched value throws a ClassCastException.
 */
package app.weather.ui;

import weather.WeatherInfoCompanion;

import app.callbacks3.UnaryAction;

import app.network.monitor.NetworkMonitor;

import kotlin.Unit;

import logging.Logger2;

import forecast.DailyWeatherList;
import forecast.HourlyWeatherList;
import forecast.WeatherListItem;

import model.AirQualityInfo;
import weathermodels.CurrentWeather2;
import weathermodels.SunMoonInfo;

import adconfig.AdConfig;

import D5.g_2;
import sdk.WeatherSdk;

import app.analytics.SurveyUtils;

import weather.widget.LocationPermissionRequest;
import weather.widget.WeatherViewModel;

import weatherbinding.ActivityWeatherInfoBinding;

import app.search3.ViewUtils;


import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;

import com.lorrovia.app.android.weathersdk.domain.models.CurrentWeatherData;
import com.lorrovia.app.android.weathersdk.ui.home.WeatherInfoActivity;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * One callback type dispatches on kind. 0 is the full item list, 1 is connectivity, 3 is location
 * permission, 2 and 4 to 7 are single sections, 8 is the top ad slot, and anything else is the
 * infeed ad slot. Every branch returns Unit.INSTANCE.
 */
public final class WeatherInfoUpdateCallback implements UnaryAction {

    /**
     * Selects the branch in invoke; any value not listed in the class comment, such as 9 or -1,
     * reaches the infeed ad branch.
     */
    public final int kind;
    public final WeatherInfoActivity activity;

    public WeatherInfoUpdateCallback(WeatherInfoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        // Set only by the full-list branch, once a current-weather item has been shown.
        boolean hasCurrentWeather = false;

        WeatherInfoActivity activity = this.activity;
        switch (kind) {
            case 0: {
                List list = (List) value;
                // A null list skips drawing but still runs the transition and visibility checks
                // below.
                if (list != null) {
                    WeatherListItem item;
                    WeatherInfoCompanion companion = WeatherInfoActivity.Companion;
                    activity.getClass();
                    Iterator<WeatherListItem> iterator = ((List<WeatherListItem>) list).iterator();
                    // Each item is matched by type and drawn by its section method; items of other
                    // types are ignored, and a repeated type is drawn again.
                    while (iterator.hasNext()) {
                        item = iterator.next();
                        if (item instanceof CurrentWeather2) {
                            activity.showCurrentWeather((CurrentWeather2) item);
                            hasCurrentWeather = true;
                        } else if (item instanceof HourlyWeatherList) {
                            activity.showHourlyForecast(((HourlyWeatherList) item).items);
                        } else if (item instanceof DailyWeatherList) {
                            activity.showDailyForecast(((DailyWeatherList) item).items);
                        } else if (item instanceof AirQualityInfo) {
                            activity.showAirQuality((AirQualityInfo) item);
                        } else if (item instanceof SunMoonInfo) {
                            activity.showSunMoon((SunMoonInfo) item);
                        }
                    }
                }
                // isInitialized makes the postponed enter transition start only on the first
                // delivery, whether or not the list was null.
                if (!activity.isInitialized) {
                    activity.startPostponedEnterTransition();
                    activity.isInitialized = true;
                }
                // With no current-weather item and the network reported available, the root view
                // taken from the content layout is made INVISIBLE (value 4). For example, an empty
                // list while online hides it, while offline it stays as it is.
                if (!hasCurrentWeather && NetworkMonitor.isNetworkAvailable.get()) {
                    View rootView = ((ActivityWeatherInfoBinding) activity.getBinding()).contentLayout.getRootView();
                    Intrinsics.checkNotNullExpressionValue(rootView, "getRootView(...)");
                    // Skips the setVisibility call when the view is already INVISIBLE.
                    if (rootView.getVisibility() != 4) {
                        rootView.setVisibility(4);
                    }
                }
                return unit;
            }
            case 1: {
                Boolean connected = (Boolean) value;
                WeatherInfoCompanion companion = WeatherInfoActivity.Companion;
                // A true value shows the no-internet layout and tracks its event; false leaves the
                // screen unchanged, and a null Boolean fails on unboxing.
                if (connected) {
                    ConstraintLayout root = (ConstraintLayout) ((ActivityWeatherInfoBinding) activity.getBinding()).noInternetLayout.rootView;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    ViewUtils.show(root);
                    WeatherViewModel homeViewModel = activity.homeViewModel;
                    if (homeViewModel != null) {
                        homeViewModel.trackEvent("platform_weather_screen_no_internet_connection", null);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
                        throw null;
                    }
                }
                return unit;
            }
            case 2: {
                CurrentWeather2 currentWeather = (CurrentWeather2) value;
                WeatherInfoCompanion companion = WeatherInfoActivity.Companion;
                // Each single-section kind draws its section and then stops the pull-to-refresh
                // indicator.
                activity.showCurrentWeather(currentWeather);
                ((ActivityWeatherInfoBinding) activity.getBinding()).swipeRefreshLayout.setRefreshing(false);
                return unit;
            }
            case 3: {
                CurrentWeatherData data = (CurrentWeatherData) value;
                WeatherViewModel homeViewModel2 = activity.homeViewModel;
                if (homeViewModel2 != null) {
                    // The delivered value is not used. This starts a LocationPermissionRequest
                    // through g_2.P0 in the view model's scope, which ties the work to the view
                    // model's lifetime.
                    g_2.P0(ViewModelKt.getViewModelScope(homeViewModel2), null, null, new LocationPermissionRequest(homeViewModel2, activity, null), 3);
                    return unit;
                }
                // Reached only when the view model is unset, and throws instead of returning.
                Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
                throw null;
            }
            case 4: {
                SunMoonInfo sunMoon = (SunMoonInfo) value;
                WeatherInfoCompanion companion = WeatherInfoActivity.Companion;
                activity.showSunMoon(sunMoon);
                ((ActivityWeatherInfoBinding) activity.getBinding()).swipeRefreshLayout.setRefreshing(false);
                return unit;
            }
            case 5: {
                List list = (List) value;
                WeatherInfoCompanion companion = WeatherInfoActivity.Companion;
                activity.showDailyForecast(list);
                ((ActivityWeatherInfoBinding) activity.getBinding()).swipeRefreshLayout.setRefreshing(false);
                return unit;
            }
            case 6: {
                List list = (List) value;
                WeatherInfoCompanion companion = WeatherInfoActivity.Companion;
                activity.showHourlyForecast(list);
                ((ActivityWeatherInfoBinding) activity.getBinding()).swipeRefreshLayout.setRefreshing(false);
                return unit;
            }
            case 7: {
                AirQualityInfo airQuality = (AirQualityInfo) value;
                WeatherInfoCompanion companion = WeatherInfoActivity.Companion;
                activity.showAirQuality(airQuality);
                ((ActivityWeatherInfoBinding) activity.getBinding()).swipeRefreshLayout.setRefreshing(false);
                return unit;
            }
            case 8: {
                AdConfig adConfig = (AdConfig) value;
                WeatherInfoCompanion companion = WeatherInfoActivity.Companion;
                // A null config hides the slot. A non-null config shows the slot even when
                // WeatherSdk.communicator is null, which only logs, so the slot can be visible with
                // nothing placed in it.
                if (adConfig != null) {
                    FrameLayout topSpotAdView = ((ActivityWeatherInfoBinding) activity.getBinding()).topSpotAdView;
                    Intrinsics.checkNotNullExpressionValue(topSpotAdView, "topSpotAdView");
                    ViewUtils.show(topSpotAdView);
                    if (WeatherSdk.communicator == null) {
                        Logger2.i("##WeatherSDK##", "communicator object is null", null, 4);
                    }
                    SurveyUtils surveyUtils = WeatherSdk.communicator;
                    if (surveyUtils != null) {
                        FrameLayout topSpotAdView2 = ((ActivityWeatherInfoBinding) activity.getBinding()).topSpotAdView;
                        Intrinsics.checkNotNullExpressionValue(topSpotAdView2, "topSpotAdView");
                        // The preload flag comes from the config itself, and the slot view is
                        // fetched from the binding again before it is handed over.
                        SurveyUtils.showSurveyInLayout(surveyUtils, topSpotAdView2, adConfig.isPreloadEnabled, adConfig);
                    }
                } else {
                    FrameLayout topSpotAdView3 = ((ActivityWeatherInfoBinding) activity.getBinding()).topSpotAdView;
                    Intrinsics.checkNotNullExpressionValue(topSpotAdView3, "topSpotAdView");
                    ViewUtils.hide(topSpotAdView3);
                }
                return unit;
            }
            default: {
                AdConfig adConfig = (AdConfig) value;
                WeatherInfoCompanion companion = WeatherInfoActivity.Companion;
                // Same show and hide rule as the top slot, applied to the infeed view.
                if (adConfig != null) {
                    FrameLayout infeedAdView = ((ActivityWeatherInfoBinding) activity.getBinding()).infeedAdView;
                    Intrinsics.checkNotNullExpressionValue(infeedAdView, "infeedAdView");
                    ViewUtils.show(infeedAdView);
                    if (WeatherSdk.communicator == null) {
                        Logger2.i("##WeatherSDK##", "communicator object is null", null, 4);
                    }
                    SurveyUtils surveyUtils = WeatherSdk.communicator;
                    if (surveyUtils != null) {
                        FrameLayout infeedAdView2 = ((ActivityWeatherInfoBinding) activity.getBinding()).infeedAdView;
                        Intrinsics.checkNotNullExpressionValue(infeedAdView2, "infeedAdView");
                        // Hands the infeed view, the config and its preload flag to the
                        // communicator.
                        SurveyUtils.showSurveyInLayout(surveyUtils, infeedAdView2, adConfig.isPreloadEnabled, adConfig);
                    }
                } else {
                    FrameLayout infeedAdView3 = ((ActivityWeatherInfoBinding) activity.getBinding()).infeedAdView;
                    Intrinsics.checkNotNullExpressionValue(infeedAdView3, "infeedAdView");
                    ViewUtils.hide(infeedAdView3);
                }
                return unit;
            }
        }
    }
}
