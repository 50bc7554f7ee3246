package ch.android.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.work.Configuration;

import com.android.launcher3.LauncherAppState;
import com.android.launcher3.R;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.lang.ref.WeakReference;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import adconfig.AppOpenAdConfig;
import ads.AppOpenAdManager;
import analytics2.AnalyticsInitializer;
import app.analytics.SurveyUtils;
import animation.PrefsHolder;
import app.search3.SharedPreferencesDataStore;
import app.spectrum.SpectrumApiService;
import app.spectrum.SpectrumHandler;
import app.spectrum.SpectrumLauncher;
import app.spectrum.SpectrumRemoteDataSource;
import app.di.ComponentProvider;
import app.network.ContextProvider;
import app.preferences.PreferenceStore;
import app.search4.HotwordsManager;
import app.ui.SesameConnectCallback;
import ninja.sesame.lib.bridge.v1.SesameFrontend;
import app.theme.config.NativeConfigManager;
import app.util.AppContextHolder;
import config.AppConfig;
import remoteconfig.Serializer;
import sdk.WeatherSdk;

/** The application that the manifest names: it sets the program going when the process starts. */
public class LawnchairApp extends Application implements Configuration.Provider {
    /** The running application. */
    public static LawnchairApp instance;
    public static Application application;
    /** App-open ads, cached per unit. */
    public final AppOpenAdManager appOpenAdManager = new AppOpenAdManager();

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
        instance = this;
        application = this;
        AppContextHolder.contextReference = new WeakReference<>(this);
        PreferenceStore.bind(this);
        ComponentProvider.getComponent(this);
        LauncherAppState.getInstance(this);
        // The device theme (and the ad flags that it sets) is settled once a process.
        NativeConfigManager.INSTANCE.initializeProviders();
        // The hot-words manager reads its preferences and the network type through the application.
        HotwordsManager hotwordsManager = HotwordsManager.getInstance();
        hotwordsManager.contextRef = new WeakReference<>(this);
        hotwordsManager.networkStatusProvider = new ContextProvider(this);
        // The type-tag (spectrum) refreshes run through one handler over the app's preferences.
        SharedPreferencesDataStore prefs = PrefsHolder.get(this).prefs;
        SpectrumLauncher.spectrumHandler = new SpectrumHandler(prefs, new Retrofit.Builder().baseUrl(getString(R.string.type_tag_base_url))
                .addConverterFactory(GsonConverterFactory.create()).build().create(SpectrumApiService.class), new SpectrumRemoteDataSource(prefs), SpectrumLauncher.scope);
        // Analytics needs its remote config hook before it starts.
        AnalyticsInitializer.remoteConfigFetchCallback = new Serializer();
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            new AnalyticsInitializer(this, new AppConfig(getPackageName(), info.versionName, info.versionCode));
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // The weather SDK's link to this app: its events, ad slots and widget links.
        WeatherSdk.communicator = new SurveyUtils();
        // The start-up work begins once the Sesame bridge is up (SesameConnectCallback.onConnect).
        SesameFrontend.init(this, new SesameConnectCallback(this));
    }

    /** Shows the unit's app-open ad over the activity, or asks for one (WallpapersResultHandler finds this by name). */
    public void showAdIfAvailable(Activity activity, AppOpenAdConfig adModel, Object onShowAdComplete) {
        appOpenAdManager.showAdIfAvailable(activity, adModel);
    }

    /** WorkManager starts on its first use with the default set-up (the start schedules workers). */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
