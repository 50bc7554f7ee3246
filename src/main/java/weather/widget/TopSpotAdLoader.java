/*
 * Coroutine body that decides whether the weather widget's top-spot banner ad should load, posting
 * either an AdConfig or null to topSpotAdLiveData. Remote config supplies the preload flag, the ad
 * unit id and whether the slot is enabled. Connectivity comes from NetworkMonitor. It never
 * suspends and completes with Unit.
 */
package weather.widget;

import com.google.android.gms.ads.AdSize;

import abtest.RemoteConfigs;
import adconfig.AdConfig;
import ads.AdHelper;
import app.callbacks3.BinaryAction;
import app.network.monitor.NetworkMonitor;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin2.RuntimeHelpers;
import kotlinx.coroutines.CoroutineScope;
import logging.Logger2;
import sdk.WeatherSdk;

public final class TopSpotAdLoader extends SuspendLambda implements BinaryAction {
    public final WeatherViewModel viewModel;

    public TopSpotAdLoader(WeatherViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TopSpotAdLoader(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TopSpotAdLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        RuntimeHelpers.throwOnFailure(result);
        boolean preloadEnabled = RemoteConfigs.getBoolean("platform_weather_screen_preloading_ads_enable");
        String defaultAdUnitKey = "weather_widget_top_spot_ad_unit_id";
        // The preload unit key is used when preloading is on, and the regular key otherwise.
        String adUnitId = RemoteConfigs.getString(preloadEnabled ? "weather_widget_preload_top_spot_ad_unit_id" : "weather_widget_top_spot_ad_unit_id");
        boolean topSpotEnabled = RemoteConfigs.getBoolean("enable_platform_weather_screen_top_spot_ad");
        boolean connected = NetworkMonitor.isNetworkAvailable.get();
        WeatherViewModel viewModel = this.viewModel;
        // An ad config is posted only when online, with a communicator and an enabled ad unit; otherwise null is posted.
        if (connected) {
            if (WeatherSdk.communicator == null) {
                Logger2.log("##WeatherSDK##", "communicator object is null", null, 4);
            }
            // The communicator check repeats after the log call, so a missing communicator falls
            // through to posting null.
            if (WeatherSdk.communicator != null && AdHelper.validateAdUnit(adUnitId, topSpotEnabled)) {
                AdConfig adConfig;
                // The config carries banner and large banner sizes, the unit id looked up again
                // with the same key choice as adUnitId, the homescreen_widget label and the
                // preload flag.
                adConfig = new AdConfig("", new AdSize[]{AdSize.BANNER, AdSize.LARGE_BANNER},
                        RemoteConfigs.getString(RemoteConfigs.getBoolean("platform_weather_screen_preloading_ads_enable")
                        ? "weather_widget_preload_top_spot_ad_unit_id" : defaultAdUnitKey), "homescreen_widget",
                        RemoteConfigs.getBoolean("platform_weather_screen_preloading_ads_enable"), 40);
                viewModel.topSpotAdLiveData.postValue(adConfig);
            } else {
                // Each failing path posts null, which replaces any config posted earlier.
                viewModel.topSpotAdLiveData.postValue(null);
            }
        } else {
            viewModel.topSpotAdLiveData.postValue(null);
        }
        return Unit.INSTANCE;
    }
}
