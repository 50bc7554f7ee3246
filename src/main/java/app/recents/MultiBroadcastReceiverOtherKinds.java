/*
 * Dispatches each received broadcast to one of several owners, chosen by the kind set at
 * construction, and updates that owner in place. Kinds 0 and 2 to 6 react to user unlock, clock
 * ticks, connectivity, time-zone changes and an ordered broadcast's result for the search view.
 * Kind 8 forwards parsed events, and kind 9 routes measurement actions to the app's scheduler.
 * Kind 7 and any unlisted kind hand the target to Checks.fail. The receiver keeps no state beyond
 * kind and target; all lasting state lives in the owners it mutates.
 */
package app.recents;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.android.launcher3.Launcher;
import com.android.launcher3.MainThreadExecutor;
import com.android.quickstep.TouchInteractionService;
import com.google.android.apps.nexuslauncher.graphics.IcuDateTextView;
import com.google.android.gms.internal.measurement.O4_2;

import java.util.Set;
import java.util.TimeZone;

import Checks_pkg.Checks;
import app.launcher.search.GlobalSearchView;
import app.lifecycle.NetworkConnectivityMonitor;
import app.lifecycle.PendingRequests;
import app.weather.widget.WeatherWidgetView;
import clock.ClockDrawable;
import clock.ClockState;
import clock.TimeZoneClock;
import connectivity.ConnectivityListener;
import events.EventDispatcher;
import events.EventParser;
import logging.Logger2;
import measurement.MeasurementApp;
import measurement.MeasurementFlags;
import measurement.MeasurementLogger;
import measurement.Scheduler;
import network.NetworkState;
import states.LoadingState;
import tasks.CoroutineStarter;
import weather.widget.LocationProviderChangeHandler;
import weather.widget.WeatherViewModel;

/**
 * The kinds of app.recents.MultiBroadcastReceiver other than 1, split out unchanged.
 * One receiver class serves several owners. kind picks the branch in onReceive, and target holds
 * the owner, which each branch casts to its own type. If a kind is paired with a target of another
 * type, the first broadcast fails with ClassCastException; construction does not catch it.
 */
public final class MultiBroadcastReceiverOtherKinds extends BroadcastReceiver {
    /**
     * Assigned in the static block rather than by a constant initializer, so it is not a
     * compile-time constant, and reading it from another class forces this class to initialize.
     */
    public static final int INIT_MARKER;
    public int kind;
    public final Object target;

    static {
        INIT_MARKER = 0;
    }

    /**
     * Fixes kind 9, whose branch reads the target back as MeasurementApp.
     */
    public MultiBroadcastReceiverOtherKinds(MeasurementApp target) {
        this.kind = 9;
        this.target = target;
    }

    /**
     * The caller must pair the kind with a target of the type that branch casts to.
     */
    public MultiBroadcastReceiverOtherKinds(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 8, whose branch dispatches to the target as an EventDispatcher.
     */
    public MultiBroadcastReceiverOtherKinds(EventDispatcher target) {
        this(target, 8);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Any other action is ignored; only the unlock broadcast calls j() on the service.
                if (Intent.ACTION_USER_UNLOCKED.equals(intent.getAction())) {
                    TouchInteractionService touchInteractionService = (TouchInteractionService) obj;
                    // only touches the class so that it is initialized
                    MainThreadExecutor mainThreadExecutor = TouchInteractionService.q0_3;
                    touchInteractionService.j();
                    return;
                }
                return;
            case 2:
                {
                    WeatherWidgetView weatherWidgetView = (WeatherWidgetView) obj;
                    // only touches the class so that it is initialized
                    int marker = WeatherWidgetView.INIT_MARKER;
                    // Only the TIME_TICK broadcast, which the system sends each minute, is
                    // handled; a null or different action returns at once, and nothing happens
                    // unless shouldRefresh() is true.
                    if (intent.getAction() != null) {
                        String tickAction = intent.getAction();
                        if (tickAction != null && tickAction.equals("android.intent.action.TIME_TICK")) {
                            Logger2.log("widget_error", "handleBroadCast called " + weatherWidgetView.status);
                            if (weatherWidgetView.shouldRefresh()) {
                                // With the network up the widget refreshes. Otherwise it shows the
                                // resource string as a message and sets uiState to a fresh
                                // LoadingState instead of refreshing.
                                if (NetworkState.available.get()) {
                                    Logger2.log("widget_error", "handleBroadCast called " + weatherWidgetView.status + " and " + weatherWidgetView.shouldRefresh());
                                    weatherWidgetView.refresh();
                                } else {
                                    String message = weatherWidgetView.getContext().getString(2132018029);
                                    weatherWidgetView.showMessage(message);
                                    LoadingState loadingState = new LoadingState();
                                    WeatherViewModel widgetViewModel = weatherWidgetView.viewModel;
                                    widgetViewModel.uiState.setValue(loadingState);
                                }
                            }
                        }
                    }
                    return;
                }
            case 3:
                {
                    NetworkConnectivityMonitor connectivityMonitor = (NetworkConnectivityMonitor) obj;
                    // The old value is read before recomputing so that only real transitions act.
                    // Going from false to true logs and restarts every pending request, going from
                    // true to false only logs, and an unchanged value does nothing.
                    boolean z = connectivityMonitor.isConnected;
                    connectivityMonitor.isConnected = NetworkConnectivityMonitor.isConnected(context);
                    if (z != ((NetworkConnectivityMonitor) obj).isConnected) {
                        if (Log.isLoggable("ConnectivityMonitor", 3)) {
                            Log.d("ConnectivityMonitor", "connectivity changed, isConnected: " + ((NetworkConnectivityMonitor) obj).isConnected);
                        }
                        NetworkConnectivityMonitor changedMonitor = (NetworkConnectivityMonitor) obj;
                        ConnectivityListener listener = changedMonitor.listener;
                        if (changedMonitor.isConnected) {
                            // restartAll runs while holding the listener's owner as a lock, so it
                            // cannot interleave with other code that synchronizes on that same
                            // object.
                            synchronized ((com.bumptech.glide.o_2) listener.owner) {
                                ((PendingRequests) listener.requests).restartAll();
                            }
                        }
                    }
                    return;
                }
            case 4:
                {
                    TimeZoneClock timeZoneClock = (TimeZoneClock) obj;
                    // The time-zone extra names the new zone, and when it is absent the device
                    // default is used; an unrecognised ID makes TimeZone.getTimeZone return GMT.
                    String stringExtra = intent.getStringExtra("time-zone");
                    TimeZone timeZone = stringExtra == null ? TimeZone.getDefault() : TimeZone.getTimeZone(stringExtra);
                    // Drawables whose text is null are skipped. Each of the others gets the new
                    // zone on its formatter and is invalidated so it redraws with it.
                    for (ClockDrawable clockDrawable : (Set<ClockDrawable>) timeZoneClock.clockViews) {
                        ClockState clockState = clockDrawable.text;
                        if (clockState != null) {
                            clockState.formatter.setTimeZone(timeZone);
                            clockDrawable.invalidateSelf();
                        }
                    }
                    return;
                }
            case 5:
                ((IcuDateTextView) obj).a(!"android.intent.action.TIME_TICK".equals(intent.getAction()));
                return;
            case 6:
                {
                    // The result code left by earlier receivers of this ordered broadcast picks
                    // the branch: 0 launches a search, and any other value defers or hides the
                    // view.
                    if (getResultCode() == 0) {
                        GlobalSearchView globalSearchView = (GlobalSearchView) obj;
                        // only touches the class so that it is initialized
                        int marker = GlobalSearchView.INIT_MARKER;
                        Context context2 = globalSearchView.getContext();
                        try {
                            // First tries the text assist activity in the search app's package. If
                            // nothing handles it, a plain web VIEW intent is launched with the
                            // launcher's options for contentView, and if that also fails the
                            // broadcast is dropped silently.
                            Intent data = new Intent("com.google.android.googlequicksearchbox.TEXT_ASSIST").addFlags(268468224).setPackage("com.google.android.googlequicksearchbox");
                            context2.startActivity(data);
                            return;
                        } catch (ActivityNotFoundException unused) {
                            try {
                                Intent data2 = new Intent("android.intent.action.VIEW", Uri.parse("https://google.com"));
                                context2.startActivity(data2, Launcher.getLauncher(context2).getActivityLaunchOptions(globalSearchView.contentView).toBundle());
                                return;
                            } catch (ActivityNotFoundException unused2) {
                                return;
                            }
                        }
                    } else {
                        GlobalSearchView globalSearchView = (GlobalSearchView) obj;
                        // only touches the class so that it is initialized
                        int marker = GlobalSearchView.INIT_MARKER;
                        // With window focus the view only sets waitingForFocus. Without focus it
                        // clears that flag, marks itself hidden and makes contentView fully
                        // transparent when it exists.
                        if (globalSearchView.hasWindowFocus()) {
                            globalSearchView.waitingForFocus = true;
                        } else {
                            globalSearchView.waitingForFocus = false;
                            globalSearchView.hidden = true;
                            View contentView = globalSearchView.contentView;
                            if (contentView != null) {
                                contentView.setAlpha(0.0f);
                            }
                        }
                        return;
                    }
                }
            case 7:
                // The throw after Checks.fail raises NullPointerException if fail returns, so this
                // branch never falls through.
                Checks.fail(obj);
                throw null;
            case 8:
                // The sticky value replayed when the receiver is registered is skipped, so only
                // broadcasts that arrive after registration are parsed and dispatched.
                if (!isInitialStickyBroadcast()) {
                    EventDispatcher.dispatch((EventDispatcher) obj, EventParser.parse(context, intent));
                    return;
                }
                return;
            case 9:
                {
                    // A null intent or a null action is logged as an error and otherwise ignored.
                    if (intent == null) {
                        MeasurementLogger logger = ((MeasurementApp) obj).logger;
                        MeasurementApp.checkLogger(logger);
                        logger.errors.log("App receiver called with null intent");
                        return;
                    }
                    String action = intent.getAction();
                    if (action == null) {
                        MeasurementLogger logger = ((MeasurementApp) obj).logger;
                        MeasurementApp.checkLogger(logger);
                        logger.errors.log("App receiver called with null action");
                        return;
                    } else if (action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                        MeasurementApp measurementApp = (MeasurementApp) obj;
                        O4_2.a();
                        // With the SGTM_TRIGGERS flag off, the action is dropped without any log
                        // line.
                        if (measurementApp.flags.isEnabled(null, MeasurementFlags.SGTM_TRIGGERS)) {
                            MeasurementLogger logger = measurementApp.logger;
                            MeasurementApp.checkLogger(logger);
                            logger.verbose.log("App receiver notified triggers are available");
                            Scheduler scheduler = measurementApp.scheduler;
                            // checkLogger is applied to the scheduler as well before it is used.
                            MeasurementApp.checkLogger(scheduler);
                            scheduler.schedule(new com.bumptech.glide.n_2(measurementApp, 6));
                            return;
                        }
                        return;
                    } else if (action.equals("com.google.android.gms.measurement.BATCHES_AVAILABLE")) {
                        MeasurementApp measurementApp2 = (MeasurementApp) obj;
                        if (measurementApp2.flags.isEnabled(null, MeasurementFlags.SGTM_BATCHES)) {
                            MeasurementLogger logger = measurementApp2.logger;
                            MeasurementApp.checkLogger(logger);
                            logger.verbose.log("[sgtm] App Receiver notified batches are available");
                            Scheduler scheduler = measurementApp2.scheduler;
                            MeasurementApp.checkLogger(scheduler);
                            // Unlike the triggers branch, which builds its job from the app and 6,
                            // this job is built from the receiver itself and 7.
                            scheduler.schedule(new com.bumptech.glide.n_2(this, 7));
                            return;
                        }
                        return;
                    } else {
                        // Any other action is logged as unknown and ignored.
                        MeasurementLogger logger = ((MeasurementApp) obj).logger;
                        MeasurementApp.checkLogger(logger);
                        logger.errors.log("App receiver called with unknown action");
                        return;
                    }
                }
            default:
                // Handles unknown kinds the same way as kind 7.
                Checks.fail(obj);
                throw null;
        }
    }
}
