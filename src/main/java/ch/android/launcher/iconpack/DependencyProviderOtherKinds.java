/*
 * Hands out, through one invoke call, a value picked by the index fixed at construction. The
 * values include factories and builders for the search, smartspace, weather and theme code,
 * remote-config lookups, device checks, and the app component's two providers. Each call builds
 * its value again or reads the current state, since nothing is kept between calls. Any throwable,
 * checked ones included, leaves invoke unchanged.
 */
package ch.android.launcher.iconpack;

import android.content.res.AssetManager;
import android.os.Build;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import analytics2.AnalyticsInitializer;
import app.util3.CompatUtils;
import abtest.RemoteConfigs;
import device.DeviceInfo;
import di.AppComponent;
import di.ComponentHolder;
import app.ui.style.HomeTab;
import app.ui.style.ShareHelper;
import app.media.dummy.DummyMediaSupport;
import app.flow.IndexDestination;
import app.flow.NavigationDispatcher;
import network.HttpClientHolder;
import app.smartspace.callbacks.ActionDispatcher;
import app.smartspace.callbacks.NotificationTracker;
import dordador.sdk.HotwordApiClient;
import dordador.sdk.PopularWordSdk;
import app.reader2.ReaderFragment;
import resources.AssetConfigCompat;
import app.reader.search.SearchFragment;
import app.weather3.SharedInstanceHolder;
import app.theme.config.ThemeFactory;
import app.ui.ThemeUtils;
import weather.WeatherUiFactory;

import ch.android.launcher.search.SearchActivity;
import ch.android.launcher.search.SearchActivityViewModel;
import ch.android.launcher.search.adapter.SearchCommonAdapter;
import ch.android.launcher.search.bible.ConverterUtilKt;
import ch.android.launcher.smartspace.SmartspaceDataWidget;
import ch.android.launcher.smartspace.accu.AccuRetrofitServiceFactory;

import com.android.launcher3.allapps.AllAppsStore;
import com.android.launcher3.notification.NotificationListener;
import com.lorrovia.app.android.shared.utils.ConverterUtilsKt;
import com.lorrovia.app.android.shared.utils.TimeUnitConverter;
import com.lorrovia.app.android.weathersdk.ui.home.WeatherInfoActivity;
import com.lorrovia.app.platform.welvebex.data.FeatureTypeAdapter;
import com.lorrovia.app.platform.welvebex.data.GridTypeAdapter;
import com.lorrovia.app.platform.welvebex.data.NewFeatureTypeAdapter;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class DependencyProviderOtherKinds implements Function0 {
    /**
     * Indices 0, 2 to 17 and 19 to 25 have their own case; 1, 18 and every other value reach the
     * default branch.
     */
    public final int index;

    public DependencyProviderOtherKinds(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // The try spans every case so that checked exceptions, such as the one the reflective
        // lookup in case 11 can raise, pass through sneakyThrow.
        try {
            switch (this.index) {
                case 0: {
                    final int initToken = EditIconActivity.INIT_TOKEN;
                    // Case 0 always gives false, whatever the icon editor's state.
                    return Boolean.FALSE;
                }
                case 2:
                    return SearchActivity.createEdgeEffectFactory();
                case 3:
                    return SearchActivityViewModel.provideNewsUseCase();
                case 4:
                    return SearchActivityViewModel.provideDayVerseUseCase();
                case 5:
                    return SearchCommonAdapter.emptyUnitCallback();
                case 6:
                    return ConverterUtilKt.createMoshiBuilder();
                case 7: {
                    final NotificationTracker notificationTracker = NotificationTracker.INSTANCE;
                    // There is no snapshot while the notification listener is not connected, so o
                    // stays null.
                    final NotificationListenerService instanceIfConnected = NotificationListener.getInstanceIfConnected();
                    Object o;
                    if (instanceIfConnected == null) {
                        o = null;
                    }
                    else {
                        final StatusBarNotification[] activeNotifications = instanceIfConnected.getActiveNotifications();
                        o = null;
                        // A listener that reports no active notifications also leaves o null, so
                        // the dispatcher gets null in both empty cases, not an empty map.
                        if (activeNotifications != null) {
                            final int capacity = Ub.f_2.d1(activeNotifications.length);
                            // The map's capacity is never below 16, however few notifications
                            // there are.
                            final Map<String, StatusBarNotification> linkedHashMap = new LinkedHashMap<String, StatusBarNotification>(capacity < 16 ? 16 : capacity);
                            for (int length = activeNotifications.length, i = 0; i < length; ++i) {
                                final StatusBarNotification statusBarNotification = activeNotifications[i];
                                // Entries are keyed by notification key in the listener's order; a
                                // repeated key keeps its first position but takes the later
                                // notification.
                                linkedHashMap.put(statusBarNotification.getKey(), statusBarNotification);
                            }
                            o = linkedHashMap;
                        }
                    }
                    // The snapshot goes to an ActionDispatcher run on the main thread, and the
                    // caller gets only Unit, not the map.
                    ThemeUtils.postToMain(new ActionDispatcher(o, 1));
                    return Unit.INSTANCE;
                }
                case 8:
                    return SmartspaceDataWidget.createDefault();
                case 9:
                    return AccuRetrofitServiceFactory.createRetrofit();
                case 10:
                    return AccuRetrofitServiceFactory.createService();
                case 11: {
                    final int initToken = AssetConfigCompat.INIT_TOKEN;
                    // This returns the reflective Method for setConfiguration with its 18
                    // parameters and does not call it. A missing method throws
                    // NoSuchMethodException out of invoke.
                    return AssetManager.class.getDeclaredMethod("setConfiguration", Integer.TYPE, Integer.TYPE, String.class,
                            Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE,
                            Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE,
                            Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE);
                }
                case 12:
                    // Each call returns a new, empty store.
                    return new AllAppsStore();
                case 13: {
                    final Lazy lazy = HttpClientHolder.httpClient;
                    final ce.G_2 builder = new ce.G_2();
                    // The builder is set up with the app's cache directory, two flags switched on,
                    // and three values each made from 30 seconds; then a new instance is built
                    // from it.
                    builder.k = new ce.h_2(AnalyticsInitializer.Companion.getAppContext().getCacheDir());
                    builder.h = true;
                    builder.f = true;
                    final TimeUnit seconds = TimeUnit.SECONDS;
                    Ub.f_2.F(seconds, "unit");
                    builder.t = de.b_2.b(30L, seconds);
                    builder.s = de.b_2.b(30L, seconds);
                    builder.u = de.b_2.b(30L, seconds);
                    return new ce.H_2(builder);
                }
                case 14: {
                    final Lazy lazy = ConverterUtilsKt.jsonParser;
                    final g7.o_2 builder = new g7.o_2();
                    // Cases 14, 16 and 17 start from the same builder set-up. Case 14 adds
                    // TimeUnitConverter, case 17 adds the grid and feature adapters, and case 16
                    // adds nothing more.
                    builder.a(new Ca.f_2(6));
                    builder.b(new TimeUnitConverter());
                    return new Ca.Q_2(builder);
                }
                case 15: {
                    final DummyMediaSupport companion = WeatherInfoActivity.Companion;
                    return new WeatherUiFactory();
                }
                case 16: {
                    final Lazy lazyInstance = SharedInstanceHolder.lazyInstance;
                    final g7.o_2 builder = new g7.o_2();
                    builder.a(new Ca.f_2(6));
                    return new Ca.Q_2(builder);
                }
                case 17: {
                    final ThemeFactory instance = ThemeFactory.INSTANCE;
                    final g7.o_2 builder = new g7.o_2();
                    builder.a(new Ca.f_2(6));
                    builder.b(new GridTypeAdapter());
                    builder.b(new FeatureTypeAdapter());
                    builder.b(new NewFeatureTypeAdapter());
                    return new Ca.Q_2(builder);
                }
                case 19: {
                    final int defaultCode = SearchFragment.DEFAULT_CODE;
                    // The remote long is narrowed to int, so a value outside int range wraps
                    // instead of failing.
                    return (int) RemoteConfigs.getCache().getLong("bible_search_number_of_results");
                }
                case 20: {
                    final int defaultCode = SearchFragment.DEFAULT_CODE;
                    return RemoteConfigs.getString("search_provider_base_url");
                }
                case 21: {
                    final Lazy lazy = ShareHelper.shareUrl;
                    return RemoteConfigs.getString("app_share_url");
                }
                case 22: {
                    final Lazy lazy = DeviceInfo.isSamsung;
                    return qd.n_2.W1(Build.MANUFACTURER, "samsung", true);
                }
                case 23: {
                    final Lazy lazy = DeviceInfo.isSamsung;
                    // This is true from API 31 on; for example SDK_INT 30 gives false.
                    return Build.VERSION.SDK_INT > 30;
                }
                case 24: {
                    final PopularWordSdk instance = PopularWordSdk.instance;
                    return new HotwordApiClient();
                }
                case 25: {
                    final AppComponent component = ComponentHolder.component;
                    Object provided;
                    // Before the component is set, case 25 and the default branch give null rather
                    // than failing, so callers must allow for null.
                    if (component == null) {
                        provided = null;
                    }
                    else {
                        provided = component.primaryProvider.get();
                    }
                    return provided;
                }
                default: {
                    final AppComponent component = ComponentHolder.component;
                    Object provided;
                    if (component == null) {
                        provided = null;
                    }
                    else {
                        provided = component.secondaryProvider.get();
                    }
                    return provided;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable is thrown as it is, without
        // being wrapped.
        throw (T) thrown;
    }
}
