/*
 * Coroutine body that sets up the hotwords SDK when the Remote Config flag is_hotwords_enabled is
 * true, and otherwise only logs. It fills HotwordsSdk's static fields from the manager, building
 * the dependency graph only while the slot is empty. It then copies the stored user id, device id
 * and source into AppConfig and tries to fetch the advertising id. Last, it registers a
 * PreferenceChangeListener so later changes to the device id or source reach AppConfig. The
 * manager's networkStatusProvider must be set before this runs.
 */
package app.search4;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin2.RuntimeChecks;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.callbacks3.BinaryAction;

import app.di3.AppDependencyProvider;
import app.di3.NetworkDependencyProvider;
import app.di3.ServiceFactory;
import app.hotwords.HotwordsSdk;
import app.launcher.LauncherUtils;
import app.network.ContextProvider;
import app.network.WidgetCompanion;
import app.network.WidgetType;
import app.network3.ServiceProvider;
import app.perf.inject.PerfServiceProvider;
import app.preferences.PreferenceStore;
import app.search3.SharedPreferencesDataStore;
import app.state2.ComponentGraph;

import com.lorrovia.app.android.hotwords.domain.models.AppConfig;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import android.content.Context;

import java.lang.ref.WeakReference;

import kotlinx.coroutines.CoroutineScope;

import data.HotwordsRepository;
import inject.CachedProvider;
import inject.InstanceProvider;
import serialization.Serializer;
import holders.ComponentSlot;
import logging.Logger2;
import contexts.ContextHolder;
import data.ConfigStore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import binding.ServiceBinder;

public final class HotwordsInitTask extends SuspendLambda implements BinaryAction {
    public final Context context;
    public final HotwordsManager manager;
    /**
     * SharedPreferences keeps its listeners only weakly, so this static field is what stops the
     * registered listener from being garbage-collected and going silent.
     */
    private static PreferenceChangeListener heldListener;

    public HotwordsInitTask(Context context, HotwordsManager hotwordsManager, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.manager = hotwordsManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HotwordsInitTask(this.context, this.manager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HotwordsInitTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit;
        RuntimeChecks.throwOnFailure(result);
        final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        RuntimeChecks.checkNotNullValue(remoteConfig, "getInstance()");

        // getBoolean returns false for a key that has no value, so hotwords stay off until the
        // flag is set true.
        final boolean hotwordsEnabled = remoteConfig.getBoolean("is_hotwords_enabled");
        if (!hotwordsEnabled) {
            Logger2.info("g", "not initialising hotwords disabled from firebase");
            return Unit.INSTANCE;
        }else{
            final HotwordsSdk sdkInstance = HotwordsSdk.instance;
            final String appName = this.manager.appName;
            final Context context = this.context;
            // The version name is an empty string if it can't be read, and it is passed to the SDK
            // as pendingSource.
            final String userAgent = HotwordsManager.getAppVersionName(context);
            final ContextProvider remoteConfigEvaluator = this.manager.networkStatusProvider;
            // A missing provider stops the task here, before any HotwordsSdk field is written. The
            // throw null makes sure the method cannot go on even if throwUninitialized returns.
            if (remoteConfigEvaluator == null) {
                RuntimeChecks.throwUninitialized("networkStatusProvider");
                throw null;
            }
            final HotwordsHolder hotwordsConfig = new HotwordsHolder(this.manager);
            final ConfigStore viewModelProvider = new ConfigStore();
            RuntimeChecks.checkNotNullArgument(context, "context");
            RuntimeChecks.checkNotNullArgument(appName, "appName");
            WidgetType.Companion.getClass();
            HotwordsSdk.liveConfig = WidgetCompanion.fromValue(appName);
            HotwordsSdk.pendingSource = userAgent;
            HotwordsSdk.adConfig = remoteConfigEvaluator;
            final ComponentSlot componentSlot = HotwordsSdk.componentSlot;
            // Build the component graph only once
            if (componentSlot.value == null) {
                final ContextHolder contextHolder = new ContextHolder(context);
                final Serializer serializer = new Serializer();
                final LauncherUtils launcherUtils = new LauncherUtils(21);
                // Providers are created in dependency order, since each one that wraps other
                // providers reads their fields when it is built. For example, perfServiceProvider
                // reads six fields assigned above it, so moving a line earlier would pass in null.
                final ComponentGraph serviceLocator = new ComponentGraph();
                serviceLocator.root = serviceLocator;
                serviceLocator.serviceProvider = CachedProvider.of(new ServiceProvider(contextHolder, 1));
                serviceLocator.appDependency = CachedProvider.of(new AppDependencyProvider(serializer, 1));
                serviceLocator.networkDependency = CachedProvider.of(new NetworkDependencyProvider(serializer, (InstanceProvider) serviceLocator.serviceProvider, 0));
                serviceLocator.serviceFactoryDep = CachedProvider.of(new AppDependencyProvider(serializer, 3));
                serviceLocator.networkProviderFactory = CachedProvider.of(new NetworkDependencyProvider(serializer, (InstanceProvider) serviceLocator.serviceProvider, 1));
                serviceLocator.apiProvider = CachedProvider.of(new AppDependencyProvider(serializer, 2));
                serviceLocator.contextProvider = CachedProvider.of(new AppDependencyProvider(serializer, 0));
                serviceLocator.perfServiceProvider = CachedProvider.of(new PerfServiceProvider(serializer, (InstanceProvider) serviceLocator.appDependency, (InstanceProvider) serviceLocator.networkDependency, (InstanceProvider) serviceLocator.serviceFactoryDep, (InstanceProvider) serviceLocator.networkProviderFactory, (InstanceProvider) serviceLocator.apiProvider, (InstanceProvider) serviceLocator.contextProvider));
                serviceLocator.apiDependencyProvider = CachedProvider.of(new NetworkDependencyProvider(serializer, (InstanceProvider) serviceLocator.perfServiceProvider, 2));
                serviceLocator.serviceFactory = CachedProvider.of(new ServiceFactory(serializer, (InstanceProvider) serviceLocator.serviceProvider, (InstanceProvider) serviceLocator.apiDependencyProvider));
                serviceLocator.provider1 = CachedProvider.of(new ServiceBinder(launcherUtils, (InstanceProvider) serviceLocator.serviceFactory, 0));
                serviceLocator.provider2 = CachedProvider.of(new ServiceBinder(launcherUtils, (InstanceProvider) serviceLocator.serviceFactory, 1));
                // The slot is filled only after every provider is assigned, so a later run that
                // finds it non-null skips the whole block.
                componentSlot.value = serviceLocator;
            }
            // Because the reference is weak, holding it here does not stop the Context from being
            // collected.
            HotwordsSdk.contextRef = new WeakReference(context);
            HotwordsSdk.remoteConfig = hotwordsConfig;
            HotwordsSdk.prefsStore = new HotwordsRepository();
            HotwordsSdk.configStore = viewModelProvider;
            // This is reset to false on every enabled run, after the other SDK fields have been
            // replaced.
            HotwordsSdk.sdkReady = false;
            // Each preference value is applied only if HotwordsSdk.appConfig is already non-null
            // at that moment. The field is read again before each setter.
            final String uid = this.manager.getPreferences().getString("unique_user_id", null);
            final AppConfig appConfig = HotwordsSdk.appConfig;
            if (appConfig != null) {
                appConfig.setUid(uid);
            }
            final String uniqueDeviceId = this.manager.getPreferences().getString("unique_device_id", null);
            final AppConfig appConfig1 = HotwordsSdk.appConfig;
            if (appConfig1 != null) {
                appConfig1.setDuid(uniqueDeviceId);
            }
            final String source = this.manager.getPreferences().getString("source", null);
            final AppConfig appConfig2 = HotwordsSdk.appConfig;
            if (appConfig2 != null) {
                appConfig2.setSrc(source);
            }
            try {
                // getAdvertisingIdInfo blocks and must not be called on the main thread, and it
                // can throw, for example when Google Play services is unavailable.
                final AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                RuntimeChecks.checkNotNullValue(advertisingIdInfo, "getAdvertisingIdInfo(...)");
                Logger2.debug("g", "AdvertisingIdInfo - " + advertisingIdInfo);
                final PreferenceStore store = PreferenceStore.INSTANCE;
                // The id is saved to PreferenceStore before the AppConfig checks, so it is stored
                // even when AppConfig or its device is null.
                PreferenceStore.save("advertising_id", advertisingIdInfo.getId());
                final String id = advertisingIdInfo.getId();
                final AppConfig c2 = HotwordsSdk.appConfig;
                if (c2 != null) {
                    final AppConfig.Device device = c2.getDevice();
                    if (device != null) {
                        device.setIfa(id);
                    }
                }
                unit = Unit.INSTANCE; // Success
            } catch (Exception e) {
                // A failure while getting the advertising id is only logged, and the task still
                // goes on to register the listener below.
                Logger2.error("g", e.getMessage(), (Throwable)e);
                unit = Unit.INSTANCE; // Exception still returns the unit value
            }
            final SharedPreferencesDataStore preferences = this.manager.getPreferences();
            final PreferenceChangeListener preferenceChangeListener = new PreferenceChangeListener();
            heldListener = preferenceChangeListener;
            preferences.prefs.registerOnSharedPreferenceChangeListener(preferenceChangeListener);
            // The result is Unit whether or not the advertising id was fetched.
            return unit;
        }
    }
}
