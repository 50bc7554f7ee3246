/*
 * A Runnable that carries one of many small jobs: taskId picks the job, and the untyped fields
 * target and payload hold its two operands. run() switches on taskId and casts those fields to the
 * types that branch needs, so a constructor must pair an id with operands of matching types, or
 * run() throws a ClassCastException. Branches 9 and 22 build and start a set of measurement
 * components in a fixed order, then set up consent, ids, triggers and uploads; other branches
 * deliver a result or a callback, or tear something down. Branch 8 can post this same instance to
 * a scheduler, and case 1 runs the public, synchronized notifyListener.
 */
package android.support.v4.media;

import checks.Checks;

import measurement.AnalyticsComponents;
import measurement.AppMeasurementBase;
import measurement.AppMetadata;
import measurement.AppMetadataStore;
import measurement.BatchUploader;
import measurement.ConfigLoader;
import measurement.ConsentSettings;
import measurement.ConsentState;
import measurement.ConsentStateHolder;
import measurement.ConsentType;
import measurement.DeferredTask;
import measurement.EventService;
import measurement.InfoLogger;
import measurement.JobFinisher;
import measurement.MeasurementApp;
import measurement.MeasurementComponent;
import measurement.MeasurementConfig;
import measurement.MeasurementDatabase;
import measurement.MeasurementFlags;
import measurement.MeasurementFlagsEntry;
import measurement.MeasurementLogger;
import measurement.MeasurementManager;
import measurement.PreferenceStore;
import measurement.ReceiverComponent;
import measurement.RefreshTask;
import measurement.Scheduler;
import measurement.ScreenServiceClient;
import measurement.ScreenViewRecord;
import measurement.ServiceCallTask;
import measurement.ServiceHolder;
import measurement.ServiceManifestChecker;
import measurement.ServiceRequest;
import measurement.ServiceState;
import measurement.SessionManager;
import measurement.SetConsentTask;
import measurement.TaskHost;
import measurement.TaskScheduler;
import measurement.TimestampHolder;
import measurement.TriggerUriFetcher;
import measurement.TriggerUriRecord;
import measurement.UploadComponent;
import measurement.UploadHelper;
import measurement.UploadManager;
import measurement.UploadPipeline;
import measurement.UploadState;
import measurement.UserPropertyRecord;
import measurement.WorkerComponent;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import app.recents.ListenerRegistry;
import app.recents.MultiBroadcastReceiver;
import recents.RecentsTask;

import com.google.android.apps.nexuslauncher.superg.QsbBlockerView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.internal.E_2;
import com.google.android.gms.internal.measurement.C2_2;
import com.google.android.gms.internal.measurement.O2_2;
import com.google.android.gms.internal.measurement.O4_2;
import com.google.android.gms.internal.measurement.U1_2;
import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

import launcher.ClientMessage;
import launcher.MessageEnvelope;

import api.ApiCallbackManager;
import api.ResolutionHost;
import api.ResolutionRequest;
import api.ResultEnvelope;
import api.SignInHandler;
import api.TaskHolder;

import appset.AppSetException;
import appset.AppSetIdStore;
import clock.DefaultClock;
import completion.TaskCompleter;
import app.ui.binding.PagerBinding;
import app.toast.AppHelper;
import font.FontItemHolder;
import ids.AppSetIdInfo;
import keys.ApiIdentifier;
import I1.LocationProvider;
import location.LocationUpdateListener;
import monitor.NetworkMonitor;
import network.NetworkStateCallback;
import network.NetworkStateReceiver;
import objects.ObjectHelpers;
import prefs.StringPreference;
import rpc.AdaptiveLimit;
import rpc.LimitUpdate;
import session.SessionHelper;
import signin.SignInResult;
import strings.StringHelper;
import tasks.AppSetCallback;
import tasks.FailureListener;
import tasks.TaskResult;
import tasks.TaskSource;
import threads.ThreadChecks;
import app.launcher.util.AppUtils;
import validation.Validate;
import wrappers.PackageInfoWrappers;

/**
 * The library tasks of android.support.v4.media.TaskDispatchRunnable (Firebase Analytics measurement start-up and
 * upload, Play services App Set ID, sign-in, location, recents listeners), split out unchanged; the
 * program's task (25, the onboarding pager's start page, item 1) stands in TaskDispatchRunnable.java. Left out of the build.
 */
public final class TaskDispatchRunnableLibraryKinds
    implements Runnable
{
    /**
     * Selects the branch of run(). Any id without a case of its own, negative ones included,
     * reaches the default branch, which reads payload as a ClientMessage and target as a
     * MessageEnvelope. toString treats only 24 specially.
     */
    public int taskId;
    /**
     * The first operand of the job, cast per branch: for example a ResultEnvelope for 4, a
     * ServiceRequest for 9 and a Future for 24. The no-argument constructor leaves an empty
     * WeakReference here, which notifyListener reads.
     */
    public Object target;
    /**
     * The second operand, cast per branch, most often the object that does the work (a
     * MeasurementApp for 9, an UploadManager for 22, an EventService for 17). It stays null when
     * the no-argument constructor is used.
     */
    public Object payload;

    /**
     * Builds a case-1 job whose target is a WeakReference to null. notifyListener then gets null
     * from it and returns without calling any predicate.
     */
    public TaskDispatchRunnableLibraryKinds() {
        this.taskId = 1;
        Object weakRef = new WeakReference<>(null);
        this.target = weakRef;
    }

    /**
     * Ignores n: the job is always case 1 with an empty WeakReference, exactly as the no-argument
     * constructor makes it.
     */
    public TaskDispatchRunnableLibraryKinds(int n) {
        this();
        this.taskId = 1;
    }

    /**
     * The object comes first and the id last. For example (store, callback, 7) gives target =
     * store and payload = callback, which is what case 7 casts them to.
     */
    public TaskDispatchRunnableLibraryKinds(Object first, Object obj, int n) {
        this.taskId = n;
        this.target = first;
        this.payload = obj;
    }

    /**
     * The id comes first, and the order of the two objects is swapped against the other
     * constructor: (9, app, request) sets payload = app and target = request, the pair case 9
     * reads. Swapping the arguments makes run() fail on its first cast.
     */
    public TaskDispatchRunnableLibraryKinds(int n, Object obj, Object obj1) {
        this.taskId = n;
        this.payload = obj;
        this.target = obj1;
    }

    @Override
    public final String toString() {
        // Only a case-24 job shows its callback. Every other id falls back to Object's
        // class-and-hash form.
        switch (this.taskId) {
            case 24: {
                // The helper keeps a singly linked list of values: a new holder is linked after
                // the current tail and then becomes the tail, so the callback is printed after any
                // value added before it.
                StringHelper builder = ObjectHelpers.toStringHelper(this);
                C2_2 callback = (C2_2) this.payload;
                FontItemHolder holder = new FontItemHolder();
                builder.tail.next = holder;
                builder.tail = holder;
                holder.value = callback;
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Builds the case-21 job: run() hands the runnable to this upload manager's pending list and
     * then processes the list.
     */
    public TaskDispatchRunnableLibraryKinds(UploadManager uploadManager, Runnable runnable) {
        this.taskId = 21;
        this.target = uploadManager;
        this.payload = runnable;
    }

    /**
     * The work of case 0. target is read as a ComponentName, and it is used only in the message
     * text that is built when n_2.b is set.
     */
    private void handleServiceDisconnected() {
        if (n_2.b) {
            new StringBuilder("MediaServiceConnection.onServiceDisconnected name=").append((ComponentName) this.target).append(" this=").append(this).append(" mServiceConnection=");
            Checks.requireNonNull(((j_2) this.payload).b);
            throw null;
        }
        if (((j_2) this.payload).a("onServiceDisconnected")) {
            Checks.requireNonNull(((j_2) this.payload).b);
            throw null;
        }
    }

    /**
     * The work of case 4. target is a ResultEnvelope whose value is the listener key, and payload
     * is the TaskHolder, read as a TaskCompleter. A null key does nothing beyond the null check on
     * the holder that getClass() performs.
     */
    private final void deliverLocationResult() {
        ResultEnvelope envelope = (ResultEnvelope) this.target;
        TaskHolder holder = (TaskHolder) this.payload;
        Object listenerKey = envelope.value;
        if (listenerKey == null) {
            holder.getClass();
        } else {
            try {
                TaskCompleter completer = (TaskCompleter) holder;
                // Only kind 0 delivers anything. Any other kind casts the key to LocationProvider
                // and stops, so a key of another type still fails here.
                switch (completer.kind) {
                    case 0: {
                        LocationProvider provider = (LocationProvider) listenerKey;
                        LocationResult locationResult = (LocationResult) completer.result;
                        final LocationUpdateListener locationListener = provider.listener;

                        // A provider with no listener, or a completer with no result, gets
                        // nothing. Otherwise every Location in the result's list is passed to the
                        // same listener, in list order, one call per location.
                        if (locationListener != null && locationResult != null) {
                            Iterator iterator = ((List<Location>) locationResult.a).iterator();
                            while (iterator.hasNext()) {
                                final Location location = (Location) iterator.next();
                                locationListener.onLocationChanged(location);
                            }
                        }
                        break;
                    }
                    default: {
                        LocationProvider provider = (LocationProvider) listenerKey;
                        break;
                    }
                }
            } catch (RuntimeException e) {
                // A failure while delivering checks the holder for null and then rethrows the same
                // exception unchanged to the caller of run().
                holder.getClass();
                throw e;
            }
        }
    }

    /**
     * The work of case 5. payload is the SignInHandler and target is the SignInResult. Each path
     * that completes disconnects the client exactly once: the early return does it itself, and the
     * two other paths reach the last line.
     */
    private final void onSignInSuccess() {
        SignInHandler manager = (SignInHandler) this.payload;
        SignInResult signInResult = (SignInResult) this.target;
        ApiIdentifier key = SignInHandler.apiKey;
        ConnectionResult connectionResult = signInResult.result;
        // A zero in the outer result's b field leads on to the resolve-account response. Any other
        // value goes straight to handleFailure with that outer result.
        if (connectionResult.b == 0) {
            E_2 resolveAccountResponse = signInResult.accountResponse;
            Validate.checkNotNull(resolveAccountResponse);
            ConnectionResult connectionResult2 = resolveAccountResponse.c;
            // Both results are checked. When the inner one is nonzero, the sign-in is reported as
            // a failure with the inner result, even though the outer one was zero.
            if (connectionResult2.b != 0) {

                String message = String.valueOf(connectionResult2);

                // A new exception is created only so that Log.wtf records a stack trace with the
                // message. It is never thrown.
                Exception exception = new Exception();

                Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(message), exception);
                manager.apiCallbacks.handleFailure(connectionResult2);
                manager.client.disconnect();
                return;
            }
            ApiCallbackManager apiCallbacks = manager.apiCallbacks;

            com.google.android.gms.common.internal.n_2 accountResolution = resolveAccountResponse.i();
            apiCallbacks.getClass();
            final Set set;
            // The account resolution and the handler's scopes are stored only when both are
            // non-null. The remote service is requested at once only if the callbacks are already
            // connected; otherwise the stored values wait for a later connection.
            if (accountResolution != null && (set = manager.scopes) != null) {
                apiCallbacks.accountInfo = accountResolution;
                apiCallbacks.scopeSet = set;
                if (apiCallbacks.isConnected) {

                    apiCallbacks.client.getRemoteService(accountResolution, set);
                }

            } else {
                Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                // A missing account resolution or missing scopes is reported as a failure with a
                // ConnectionResult built from the code 4.
                apiCallbacks.handleFailure(new ConnectionResult(4));
            }
        } else {
            manager.apiCallbacks.handleFailure(connectionResult);
        }
        manager.client.disconnect();
    }

    /**
     * The work of case 6. Nothing happens while the ResolutionHost in payload is inactive, so a
     * request that arrives then is dropped rather than queued.
     */
    private final void handleResolution() {
        if (!((ResolutionHost) this.payload).active) {
            return;
        }
        final ConnectionResult result = ((ResolutionRequest) this.target).connectionResult;
        if (result.k()) {
            ResolutionHost host = (ResolutionHost) this.payload;
            host.getClass();
            Activity activity = host.getActivity();
            final PendingIntent resolution = result.c;
            Validate.checkNotNull(resolution);
            GoogleApiActivity.a(activity, resolution, ((ResolutionRequest) this.target).requestCode, false);
            throw null;
        }
        ResolutionHost host = (ResolutionHost) this.payload;
        host.getActivity();
        final int errorCode = result.b;
        host.getClass();
        throw null;
    }

    /**
     * Calls the registry's predicate with the task and its started flag. When the predicate
     * returns false, the weak reference is cleared, so every later call finds no registry and does
     * nothing. A registry that has been garbage-collected is skipped in the same way. The method
     * is synchronized on this instance, so the get, test and clear steps run as one unit.
     */
    public final synchronized void notifyListener(RecentsTask task, boolean bl) {
        ListenerRegistry registry = (ListenerRegistry) ((WeakReference) this.target).get();
        if (registry != null) {
            Boolean b = Boolean.valueOf(bl);
            // The registry's predicate takes a boxed Boolean, so the flag is boxed before the
            // call.
            if (!registry.predicate.test(task, b)) {
                ((WeakReference) this.target).clear();
            }
            return;
        }
    }

    @Override
    public final void run() {
        int id = this.taskId;
        // notSet stays false and unchanged stays 0. They are the constant operands that case 18
        // and case 12 use.
        boolean notSet = false;
        int unchanged = 0;
        switch (id) {
            case 1: {
                // Reads the registry's current task. When there is none, nothing is notified.
                RecentsTask baseRecentsImpl = (RecentsTask) ListenerRegistry.currentTask.get();
                if (baseRecentsImpl != null) {
                    notifyListener(baseRecentsImpl, baseRecentsImpl.isStarted());
                }
                break;
            }
            case 0:
                handleServiceDisconnected();
                break;
            case 2:
                // Changes the priority of the thread that runs this job before it runs target. The
                // change stays on that thread after the job ends.
                android.os.Process.setThreadPriority(10);
                ((Runnable) this.target).run();
                break;
            case 3:
                ((QsbBlockerView) this.payload).removeView((View) this.target);
                break;
            case 4:
                deliverLocationResult();
                break;
            case 5:
                onSignInSuccess();
                break;
            case 6:
                handleResolution();
                break;
            // Gets an App Set ID: it reuses the stored id or makes a new random one, and either
            // way the result goes to the AppSetCallback in payload.
            case 7: {
                AppSetIdStore store = (AppSetIdStore) this.target;
                final AppSetCallback task = (AppSetCallback) this.payload;
                Context context = store.context;
                String string = AppSetIdStore.getPreferences(context).getString("app_set_id", null);
                final long lastUsed = AppSetIdStore.getPreferences(store.context).getLong("app_set_id_last_used_time", -1L);
                // expiry is the last-used time plus a fixed span, or -1 when no time has been
                // stored. Any real clock reading is greater than -1, so a store without a
                // last-used time always gets a new id, just as a missing id does.
                final long expiry = lastUsed != -1L ? lastUsed + 33696000000L : -1L;
                if (string == null || System.currentTimeMillis() > expiry) {
                    string = UUID.randomUUID().toString();
                    try {
                        // commit() writes synchronously and reports success. A failed write of the
                        // id or of its creation time becomes an AppSetException, the callback gets
                        // that exception, and no result is set.
                        if (!AppSetIdStore.getPreferences(context).edit().putString("app_set_id", string).commit()) {
                            final String string2 = String.valueOf(context.getPackageName());
                            Log.e("AppSet", string2.length() != 0 ? "Failed to store app set ID generated for App ".concat(string2) : new String("Failed to store app set ID generated for App "));
                            throw new AppSetException("Failed to store the app set ID.");
                        }
                        AppSetIdStore.updateLastUsedTime(context);
                        SharedPreferences prefs = AppSetIdStore.getPreferences(context);
                        final long currentTimeMillis = System.currentTimeMillis();
                        if (!prefs.edit().putLong("app_set_id_creation_time", currentTimeMillis).commit()) {
                            final String string3 = String.valueOf(context.getPackageName());
                            Log.e("AppSet", string3.length() != 0 ? "Failed to store app set ID creation time for App ".concat(string3) : new String("Failed to store app set ID creation time for App "));
                            throw new AppSetException("Failed to store the app set ID creation time.");
                        }
                    } catch (AppSetException e) {
                        task.setException(e);
                        return;
                    }
                } else {
                    // An id that is still valid is kept, and only its last-used time is renewed. A
                    // failure there fails the callback the same way.
                    try {
                        AppSetIdStore.updateLastUsedTime(context);
                    } catch (AppSetException e) {
                        task.setException(e);
                        return;
                    }
                }
                // Only the successful paths reach this line. Each failure path returns early, so
                // the callback gets either a result or an exception, never both.
                task.setResult(new AppSetIdInfo(string, 1));
                break;
            }
            // Runs the ServiceState in payload at most once per scheduling. The work is never done
            // on the main thread: there the job is posted to the host's scheduler and returns, and
            // the rest of this branch runs on a later run().
            case 8: {
                ((TaskHost) this.target).checkReady();
                if (ThreadChecks.isMainThread()) {
                    ((TaskHost) this.target).getScheduler().post(this);
                    return;
                }
                // The scheduled time is read and then cleared before execute(). A run that finds
                // 0, such as a second run after one that already executed, does nothing. For
                // example, scheduledAt 500 leads to one execute() and leaves 0 behind.
                final boolean wasScheduled = ((ServiceState) this.payload).scheduledAt != 0L;
                ((ServiceState) this.payload).scheduledAt = 0L;
                if (wasScheduled) {
                    ((ServiceState) this.payload).execute();
                    break;
                }
                break;
            }
            case 9: {
                // Starts measurement: the first phase builds and initializes the app's components
                // on its worker thread, and the second phase, from startedApp on, sets up
                // receivers, consent, ids and triggers.
                MeasurementApp app = (MeasurementApp) this.payload;
                ServiceRequest request = (ServiceRequest) this.target;
                Scheduler worker = app.worker;
                MeasurementApp.verifyBasic(worker);
                worker.checkOnWorkerThread();
                DeferredTask deferredTask = new DeferredTask(app);
                deferredTask.registerSimpleComponent();
                app.deferredTask = deferredTask;
                // The new session starts with no cached id and no cache time, and it takes its
                // config version from the request.
                long configVersion = request.configVersion;
                SessionManager session = new SessionManager(app);
                session.cachedIdTime = 0L;
                session.cachedId = null;
                session.configVersion = configVersion;
                session.registerComponent();
                app.session = session;
                ReceiverComponent receiver = new ReceiverComponent(app);
                receiver.registerComponent();
                app.receiverComponent = receiver;
                EventService eventService = new EventService(app);
                eventService.registerComponent();
                app.eventService = eventService;
                // The checker, the preference store, the session and the config loader are each
                // initialized once, in this order. Each one throws IllegalStateException if its
                // flag is already set, and each one adds one to initializedComponentCount, which
                // is compared with the expected count below.
                ServiceManifestChecker checker = app.manifestChecker;
                if (checker.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                checker.initializeChecker();
                ((MeasurementApp) checker.app).initializedComponentCount.incrementAndGet();
                checker.initialized = true;
                PreferenceStore store = app.preferences;
                if (store.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                store.initializeStore();
                ((MeasurementApp) store.app).initializedComponentCount.incrementAndGet();
                store.initialized = true;
                SessionManager appSession = app.session;
                if (appSession.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                appSession.initializeSession();
                ((MeasurementApp) appSession.app).initializedComponentCount.incrementAndGet();
                appSession.initialized = true;
                ConfigLoader configLoader = new ConfigLoader(app);
                configLoader.registerComponent();
                app.configLoader = configLoader;
                if (configLoader.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                configLoader.initializeConfig();
                ((MeasurementApp) configLoader.app).initializedComponentCount.incrementAndGet();
                configLoader.initialized = true;
                MeasurementLogger logger = app.logger;
                MeasurementApp.verifyBasic(logger);
                final Long version = 114010L;
                final InfoLogger infoLog = logger.info;
                infoLog.logWithArg(version, "App measurement initialized, version");
                MeasurementApp.verifyBasic(logger);
                infoLog.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String debugAppName = session.getDebugAppName();
                // The hint about faster debug logging is logged only when no override app id is
                // set. Its text depends on whether the debug app name matches the configured app
                // name.
                if (TextUtils.isEmpty(app.overrideAppId)) {
                    if (checker.matchesDebugApp(debugAppName, app.config.appName)) {
                        MeasurementApp.verifyBasic(logger);
                        infoLog.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    } else {
                        MeasurementApp.verifyBasic(logger);
                        infoLog.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + debugAppName);
                    }
                }
                MeasurementApp.verifyBasic(logger);
                logger.debug.log("Debug-level message logging enabled");
                int expectedCount = app.expectedComponentCount;
                AtomicInteger initializedCount = app.initializedComponentCount;
                // A count mismatch is only logged as an error. The app is still marked initialized
                // on the next line, and start-up goes on.
                if (expectedCount != initializedCount.get()) {
                    MeasurementApp.verifyBasic(logger);
                    final Integer expected = app.expectedComponentCount;
                    final Integer initializedNow = initializedCount.get();
                    logger.error.logWithArgs(expected, "Not all components initialized", initializedNow);
                }
                app.initialized = true;

                // payload and target are read again under new names. startedApp is the same
                // MeasurementApp as app, and startedWorker is the same worker.
                MeasurementApp startedApp = (MeasurementApp) this.payload;
                l0_2 initParams = ((ServiceRequest) this.target).initParams;
                Scheduler startedWorker = startedApp.worker;
                MeasurementApp.verifyBasic(startedWorker);
                startedWorker.checkOnWorkerThread();
                MeasurementFlagsEntry clientUploadFlag = MeasurementFlags.clientUploadEnabled;
                MeasurementConfig config = startedApp.config;
                // uploadEligible is 1 only when the client-upload flag is on and the config loader
                // reports CLIENT_UPLOAD_ELIGIBLE; in every other case it is 0.
                int uploadEligible;
                if (config.isFlagEnabled(null, clientUploadFlag)) {
                    MeasurementApp.verifyConfig(startedApp.configLoader);
                    if (startedApp.configLoader.getUploadEligibility() == U1_2.CLIENT_UPLOAD_ELIGIBLE) {
                        uploadEligible = 1;
                    } else {
                        uploadEligible = 0;
                    }
                } else {
                    uploadEligible = 0;
                }
                O4_2.a();
                boolean triggersEnabled = config.isFlagEnabled(null, MeasurementFlags.triggerUriEnabled);
                ServiceManifestChecker manifestChecker = startedApp.manifestChecker;
                // The app receiver is registered for trigger-URI registration or client upload.
                receiverSetup: {
                    // The app receiver is registered when triggers are enabled with registration
                    // mode 1, or when the app is upload-eligible. Trace: triggers on in mode 1
                    // jumps straight to registration; triggers off and not eligible skips it;
                    // triggers on in another mode but eligible falls through to registration.
                    doRegister: {
                        if (triggersEnabled) {
                            MeasurementApp.verifyInitialized(manifestChecker);
                            manifestChecker.checkOnWorkerThread();
                            if (manifestChecker.getRegistrationMode() == 1L) {
                                break doRegister;
                            }
                        }
                        if (uploadEligible == 0) {
                            break receiverSetup;
                        }
                    }
                    MeasurementApp.verifyInitialized(manifestChecker);
                    manifestChecker.checkOnWorkerThread();
                    // The filter always carries the trigger action. The batch action is added
                    // whenever the client-upload flag is on, even if the app was not eligible.
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                    if (manifestChecker.getConfig().isFlagEnabled(null, clientUploadFlag)) {
                        intentFilter.addAction("com.google.android.gms.measurement.BATCHES_AVAILABLE");
                    }
                    MeasurementApp checkerApp = (MeasurementApp) manifestChecker.app;
                    MultiBroadcastReceiver appReceiver = new MultiBroadcastReceiver(checkerApp);
                    ContextCompat.registerReceiver(manifestChecker.getContext(), appReceiver, intentFilter, 2);
                    manifestChecker.getLogger().debug.log("Registered app receiver");
                }
                // Only an upload-eligible app schedules the config refresh, and it uses the
                // interval given by the upload-refresh flag.
                if (uploadEligible != 0) {
                    MeasurementApp.verifyConfig(startedApp.configLoader);
                    startedApp.configLoader.scheduleRefresh((Long) MeasurementFlags.uploadRefreshInterval.get(null));
                }
                PreferenceStore prefs = startedApp.preferences;
                MeasurementApp.verifyInitialized(prefs);
                ConsentStateHolder storedConsent = prefs.getConsentState();
                // The manifest defaults for ad storage and analytics storage. A missing manifest
                // entry gives UNINITIALIZED, and that value is compared against below.
                final ConsentState adStorage = config.getManifestConsent("google_analytics_default_allow_ad_storage", false);
                final ConsentState analyticsStorage = config.getManifestConsent("google_analytics_default_allow_analytics_storage", false);
                final ConsentState uninitialized = ConsentState.UNINITIALIZED;
                MeasurementManager manager = startedApp.manager;
                ConsentStateHolder consentStateHolder;
                consentResolved: {
                    // && binds before ||, so the first branch is taken when neither manifest
                    // default is set, or when source -10 does not take precedence over the stored
                    // consent_source, which defaults to 100 when absent. The else branch therefore
                    // needs at least one manifest default and precedence for -10, and it builds a
                    // holder from the manifest alone.
                    if (adStorage == uninitialized && analyticsStorage == uninitialized || !ConsentStateHolder.isHigherPrecedence(-10, prefs.getPreferences().getInt("consent_source", 100))) {
                        noConsent: {
                            // With a GMP app id and a stored source in the listed values, a
                            // default holder with source -10 is applied at once with the flag
                            // false, and no holder is kept for the step after this block.
                            if (!TextUtils.isEmpty(startedApp.getSessionManager().getGmpAppId())) {
                                int source = storedConsent.source;
                                if (source == 0 || source == 30 || source == 10 || source == 30 || source == 30 || source == 40) {
                                    MeasurementApp.verifyComponent(manager);
                                    manager.setConsent(new ConsentStateHolder(-10), false);
                                    break noConsent;
                                }
                            }
                            if (TextUtils.isEmpty(startedApp.getSessionManager().getGmpAppId()) && initParams != null) {
                                Bundle consentBundle = initParams.x;
                                if (consentBundle != null && ConsentStateHolder.isHigherPrecedence(30, prefs.getPreferences().getInt("consent_source", 100))) {
                                    consentStateHolder = ConsentStateHolder.fromBundle(30, consentBundle);
                                    Iterator iterator = consentStateHolder.states.values().iterator();
                                    // Scans the bundle's consent states. If the map is empty or
                                    // every state is UNINITIALIZED, the holder is dropped (set to
                                    // null). The first state with a value keeps the bundle holder.
                                    do {
                                        if (!iterator.hasNext()) {
                                            break noConsent;
                                        }
                                    } while ((ConsentState) iterator.next() == ConsentState.UNINITIALIZED);
                                    break consentResolved;
                                }
                            }
                        }
                        consentStateHolder = null;
                    } else {
                        final EnumMap enumMap2 = new EnumMap<>(ConsentType.class);
                        enumMap2.put(ConsentType.AD_STORAGE, adStorage);
                        enumMap2.put(ConsentType.ANALYTICS_STORAGE, analyticsStorage);
                        consentStateHolder = new ConsentStateHolder(enumMap2, -10);
                    }
                }
                // A resolved holder is saved with the flag true and replaces the stored consent.
                // Either way, the resulting consent is applied to the manager.
                if (consentStateHolder != null) {
                    MeasurementApp.verifyComponent(manager);
                    manager.setConsent(consentStateHolder, true);
                    storedConsent = consentStateHolder;
                }
                MeasurementApp.verifyComponent(manager);
                manager.applyConsent(storedConsent);
                prefs.checkOnWorkerThread();
                // The stored DMA settings string is parsed, and it may be absent. Its source
                // decides below whether the manifest's ad-user-data default may override it.
                int dmaSource = ConsentSettings.parse(prefs.getPreferences().getString("dma_consent_settings", null)).source;
                final ConsentState adPersonalization = config.getManifestConsent("google_analytics_default_allow_ad_personalization_signals", true);
                MeasurementLogger startedLogger = startedApp.logger;
                // The manifest's ad-personalization default is only logged here. It is not
                // applied.
                if (adPersonalization != uninitialized) {
                    MeasurementApp.verifyBasic(startedLogger);
                    startedLogger.verbose.logWithArg(adPersonalization, "Default ad personalization consent from Manifest");
                }
                final ConsentState adUserData = config.getManifestConsent("google_analytics_default_allow_ad_user_data", true);
                // Exactly one DMA route is taken. A manifest ad-user-data default with precedence
                // for -10 is applied with source -10. Otherwise, with a GMP app id and a stored
                // DMA source of 0 or 30, empty settings with source -10 are applied. Otherwise the
                // init bundle is used, if it has any state.
                if (adUserData != uninitialized && ConsentStateHolder.isHigherPrecedence(-10, dmaSource)) {
                    MeasurementApp.verifyComponent(manager);
                    final EnumMap enumMap3 = new EnumMap<>(ConsentType.class);
                    enumMap3.put(ConsentType.AD_USER_DATA, adUserData);
                    manager.setDmaConsent(new ConsentSettings(enumMap3, -10, null, null), true);
                } else if (!TextUtils.isEmpty(startedApp.getSessionManager().getGmpAppId()) && (dmaSource == 0 || dmaSource == 30)) {
                    MeasurementApp.verifyComponent(manager);
                    manager.setDmaConsent(new ConsentSettings(-10, null, null, null), true);
                } else {
                    bundleConsent: {
                        if (TextUtils.isEmpty(startedApp.getSessionManager().getGmpAppId()) && initParams != null) {
                            final Bundle consentBundle = initParams.x;
                            if (consentBundle != null && ConsentStateHolder.isHigherPrecedence(30, dmaSource)) {
                                ConsentSettings bundleSettings = ConsentSettings.fromBundle(30, consentBundle);
                                final Iterator iterator2 = bundleSettings.states.values().iterator();
                                do {
                                    if (!iterator2.hasNext()) {
                                        break bundleConsent;
                                    }
                                } while ((ConsentState) iterator2.next() == ConsentState.UNINITIALIZED);
                                MeasurementApp.verifyComponent(manager);
                                manager.setDmaConsent(bundleSettings, true);
                            }
                        }
                    }
                    // With no GMP app id, the bundle's personalized-ads answer is written as the
                    // allow_personalized_ads user property, but only if the stored setting is
                    // still unset and the bundle has an answer.
                    if (TextUtils.isEmpty(startedApp.getSessionManager().getGmpAppId()) && initParams != null) {
                        final Bundle paramsBundle = initParams.x;
                        if (paramsBundle != null && prefs.personalizedAdsSetting.getValue() == null) {
                            final Boolean allowAds = ConsentSettings.getAllowPersonalizedAds(paramsBundle);
                            if (allowAds != null) {
                                MeasurementApp.verifyComponent(manager);
                                final String allowAdsValue = allowAds.toString();
                                final String origin = initParams.g;
                                ((DefaultClock) manager.getClock()).getClass();
                                manager.setUserProperty(origin, "allow_personalized_ads", allowAdsValue, false, System.currentTimeMillis());
                            }
                        }
                    }
                }
                Boolean tcfEnabled = config.getManifestBoolean("google_analytics_tcf_data_enabled");
                // A missing manifest value counts as enabled, so only an explicit false leaves the
                // TCF listener unregistered. The scheduler and the listener are created only the
                // first time, and the same listener object is registered on later runs.
                if (tcfEnabled == null || tcfEnabled) {
                    MeasurementApp.verifyBasic(startedLogger);
                    startedLogger.debug.log("TCF client enabled.");
                    MeasurementApp.verifyComponent(manager);
                    manager.checkOnWorkerThread();
                    manager.getLogger().debug.log("Register tcfPrefChangeListener.");
                    if (manager.tcfListener == null) {
                        MeasurementApp managerApp = (MeasurementApp) manager.app;
                        manager.tcfTask = new TaskScheduler(manager, managerApp, 2);
                        manager.tcfListener = new O2_2(manager, 1);
                    }
                    manager.getPreferenceStore().getDefaultPreferences().registerOnSharedPreferenceChangeListener(manager.tcfListener);
                    MeasurementApp.verifyComponent(manager);
                    manager.applyTcfData();
                }
                TimestampHolder firstOpen = prefs.firstOpen;
                long storedFirstOpen = firstOpen.get();
                long appFirstOpen = startedApp.firstOpenTime;
                // A stored first-open time is never replaced here. Only a stored 0 takes the app's
                // first-open time.
                if (storedFirstOpen == 0L) {
                    MeasurementApp.verifyBasic(startedLogger);
                    final Long firstOpenValue = appFirstOpen;
                    startedLogger.verbose.logWithArg(firstOpenValue, "Persisting first open");
                    firstOpen.set(appFirstOpen);
                }
                MeasurementApp.verifyComponent(manager);
                RefreshTask refreshTask = manager.refreshTask;
                if (refreshTask.isDue() && refreshTask.shouldReset()) {
                    PreferenceStore refreshPrefs = refreshTask.app.preferences;
                    MeasurementApp.verifyInitialized(refreshPrefs);
                    refreshPrefs.refreshPref.setValue(null);
                }
                serviceStart: {
                    // When uploading is not possible and measurement is enabled, every missing
                    // permission and every disabled receiver or service is logged before the final
                    // error. The receiver and service checks are skipped for instant apps and on
                    // the service side.
                    if (!startedApp.canUpload()) {
                        if (startedApp.isEnabled()) {
                            MeasurementApp.verifyInitialized(manifestChecker);
                            if (!manifestChecker.hasPermission("android.permission.INTERNET")) {
                                MeasurementApp.verifyBasic(startedLogger);
                                startedLogger.error.log("App is missing INTERNET permission");
                            }
                            if (!manifestChecker.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                                MeasurementApp.verifyBasic(startedLogger);
                                startedLogger.error.log("App is missing ACCESS_NETWORK_STATE permission");
                            }
                            Context context = startedApp.context;
                            if (!PackageInfoWrappers.of(context).isInstantApp() && !config.isServiceSide()) {
                                if (!ServiceManifestChecker.isReceiverEnabled(context)) {
                                    MeasurementApp.verifyBasic(startedLogger);
                                    startedLogger.error.log("AppMeasurementReceiver not registered/enabled");
                                }
                                if (!ServiceManifestChecker.isServiceEnabled(context)) {
                                    MeasurementApp.verifyBasic(startedLogger);
                                    startedLogger.error.log("AppMeasurementService not registered/enabled");
                                }
                            }
                            MeasurementApp.verifyBasic(startedLogger);
                            startedLogger.error.log("Uploading is not possible. App measurement disabled");
                        }
                    } else {
                        boolean isEmpty = TextUtils.isEmpty(startedApp.getSessionManager().getGmpAppId());
                        final StringPreference instanceIdPref = prefs.appInstanceIdPref;
                        storeIds: {
                            // Storing the ids is skipped only when both the GMP and the AdMob app
                            // id are empty. When either is set, a change of app id wipes the
                            // stored state before the current ids are written.
                            if (isEmpty) {
                                final SessionManager sessionManager = startedApp.getSessionManager();
                                sessionManager.checkInitialized();
                                if (TextUtils.isEmpty(sessionManager.admobAppId)) {
                                    break storeIds;
                                }
                            }
                            startedApp.checkStarted();
                            final String gmpAppId = startedApp.getSessionManager().getGmpAppId();
                            prefs.checkOnWorkerThread();
                            final String storedGmpAppId = prefs.getPreferences().getString("gmp_app_id", null);
                            final SessionManager sessionManager = startedApp.getSessionManager();
                            sessionManager.checkInitialized();
                            final String admobAppId = sessionManager.admobAppId;
                            prefs.checkOnWorkerThread();
                            if (ServiceManifestChecker.appIdChanged(gmpAppId, storedGmpAppId, admobAppId, prefs.getPreferences().getString("admob_app_id", null))) {
                                MeasurementApp.verifyBasic(startedLogger);
                                startedLogger.info.log("Rechecking which service to use due to a GMP App Id change");
                                prefs.checkOnWorkerThread();
                                prefs.checkOnWorkerThread();

                                Boolean measurementEnabled;
                                // The measurement_enabled choice outlives the wipe. A stored false
                                // is read, the preferences are cleared, and false is written back;
                                // when the key was absent it stays absent.
                                if (prefs.getPreferences().contains("measurement_enabled")) {
                                    measurementEnabled = prefs.getPreferences().getBoolean("measurement_enabled", true);
                                } else {
                                    measurementEnabled = null;
                                }
                                final SharedPreferences.Editor edit = prefs.getPreferences().edit();
                                edit.clear();
                                edit.apply();
                                if (measurementEnabled != null) {
                                    prefs.checkOnWorkerThread();
                                    final SharedPreferences.Editor edit2 = prefs.getPreferences().edit();
                                    edit2.putBoolean("measurement_enabled", measurementEnabled);
                                    edit2.apply();
                                }
                                // After a change of app id, the receiver and the event service are
                                // reset, the service reconnects if needed, first open is set to
                                // the app's time, and the stored instance id is dropped.
                                MeasurementApp.verifyComponent(startedApp.receiverComponent);
                                startedApp.receiverComponent.reset();
                                startedApp.eventService.resetService();
                                startedApp.eventService.connectIfNeeded();
                                firstOpen.set(appFirstOpen);
                                instanceIdPref.setValue(null);
                            }
                            final String newGmpAppId = startedApp.getSessionManager().getGmpAppId();
                            prefs.checkOnWorkerThread();
                            final SharedPreferences.Editor edit3 = prefs.getPreferences().edit();
                            edit3.putString("gmp_app_id", newGmpAppId);
                            edit3.apply();
                            final SessionManager currentSession = startedApp.getSessionManager();
                            currentSession.checkInitialized();
                            final String newAdmobAppId = currentSession.admobAppId;
                            prefs.checkOnWorkerThread();
                            final SharedPreferences.Editor edit4 = prefs.getPreferences().edit();
                            edit4.putString("admob_app_id", newAdmobAppId);
                            edit4.apply();
                        }
                        // Without analytics-storage consent, the instance id is cleared before it
                        // reaches the manager, so the manager gets null.
                        if (!prefs.getConsentState().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                            instanceIdPref.setValue(null);
                        }
                        MeasurementApp.verifyComponent(manager);
                        manager.onAppInstanceIdLoaded(instanceIdPref.getValue());
                        MeasurementApp.verifyInitialized(manifestChecker);
                        // Loading the class only tests whether Remote Config is on the class path.
                        // When it is not there, any stored active rollouts are logged as a warning
                        // and cleared.
                        try {
                            manifestChecker.getContext().getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                        } catch (ClassNotFoundException e) {
                            final StringPreference rollouts = prefs.activeRollouts;
                            if (!TextUtils.isEmpty(rollouts.getValue())) {
                                MeasurementApp.verifyBasic(startedLogger);
                                startedLogger.warning.log("Remote config removed with active feature rollouts");
                                rollouts.setValue(null);
                            }
                        }
                        // Without either app id, the collection setup below is skipped, but the
                        // trigger step and the init-complete flag that follow still run.
                        if (TextUtils.isEmpty(startedApp.getSessionManager().getGmpAppId())) {
                            final SessionManager sessionManager = startedApp.getSessionManager();
                            sessionManager.checkInitialized();
                            if (TextUtils.isEmpty(sessionManager.admobAppId)) {
                                break serviceStart;
                            }
                        }

                        boolean enabled = startedApp.isEnabled();

                        final SharedPreferences deferredPrefs = prefs.deferredPrefs;
                        // Deferred collection is written only when its key is not stored yet and
                        // the manifest does not deactivate collection. The value written is the
                        // opposite of the current enabled state.
                        if (deferredPrefs == null || !deferredPrefs.contains("deferred_analytics_collection")) {
                            Boolean deactivated = config.getManifestBoolean("firebase_analytics_collection_deactivated");
                            if (deactivated == null || !deactivated) {
                                prefs.setDeferredCollection(!enabled);
                            }
                        }

                        if (enabled) {
                            MeasurementApp.verifyComponent(manager);
                            manager.startCollection();
                        }

                        final AnalyticsComponents components = startedApp.analyticsComponents;
                        MeasurementApp.verifyComponent(components);
                        components.lifecycle.onCollectionStarted();

                        startedApp.getEventService().fetchAppInstanceId(new AtomicReference<>());
                        final EventService service = startedApp.getEventService();
                        final Bundle defaultParams = prefs.defaultEventParams.getBundle();
                        service.checkOnWorkerThread();
                        service.checkInitialized();

                        final AppMetadata appMetadata = service.buildMetadata(false);
                        service.enqueue(new h_2(service, appMetadata, 14, defaultParams));
                    }
                }

                O4_2.a();
                if (config.isFlagEnabled(null, MeasurementFlags.triggerUriEnabled)) {
                    MeasurementApp.verifyInitialized(manifestChecker);
                    manifestChecker.checkOnWorkerThread();
                    if (manifestChecker.getRegistrationMode() == 1L) {
                        MeasurementFlagsEntry fetchDelay = MeasurementFlags.triggerFetchDelaySeconds;
                        if (((Integer) fetchDelay.get(null)).intValue() > 0) {
                            // The delay is the flag's seconds in milliseconds plus a random 0 to
                            // 4999 ms, counted from boot, with at least 500 ms. For example, a
                            // flag of 30, a random 2000 and 10000 ms since boot give max(500,
                            // 32000 - 10000) = 22000 ms, which is logged. Past that point in the
                            // boot the delay is 500 ms.
                            long delay = ((Integer) fetchDelay.get(null)).intValue() * 1000L + new Random().nextInt(5000);
                            startedApp.clock.getClass();
                            final long max = Math.max(500L, delay - SystemClock.elapsedRealtime());
                            if (max > 500L) {
                                MeasurementApp.verifyBasic(startedLogger);
                                final Long val = max;
                                startedLogger.verbose.logWithArg(val, "Waiting to fetch trigger URIs until some time after boot. Delay in millis");
                            }
                            MeasurementApp.verifyComponent(manager);
                            manager.checkOnWorkerThread();
                            // The fetch scheduler is created once and reused. With a flag of 0 or
                            // less, a new thread fetches the trigger URIs at once instead.
                            if (manager.triggerFetchTask == null) {
                                MeasurementApp managerApp = (MeasurementApp) manager.app;
                                manager.triggerFetchTask = new TaskScheduler(manager, managerApp, 0);
                            }
                            manager.triggerFetchTask.schedule(max);

                        } else {
                            MeasurementApp.verifyComponent(manager);
                            final TriggerUriFetcher runnable = new TriggerUriFetcher(manager, 0);
                            new Thread(runnable).start();
                        }
                    }
                }
                // Reached after every path of start-up, including the early exit from the
                // collection setup, so the flag marks that start-up ran, not that collection
                // started.
                prefs.initCompleteFlag.setFlag(true);
                break;
            }
            case 10: {
                ((UploadPipeline) this.payload).uploadManager.ensureUploadReady();
                // A user property whose value is null is deleted and any other is saved. Both need
                // app metadata built from the record's app id, and when there is none the record
                // is left alone.
                if (((UserPropertyRecord) this.target).property.getValue() == null) {
                    UploadManager uploadManager = ((UploadPipeline) this.payload).uploadManager;
                    UserPropertyRecord record = (UserPropertyRecord) this.target;
                    uploadManager.getClass();
                    String appId = record.appId;
                    Validate.checkNotNull(appId);
                    AppMetadata appMetadata = uploadManager.buildAppMetadata(appId);
                    if (appMetadata != null) {
                        uploadManager.deleteUserProperty(record, appMetadata);
                    }
                } else {
                    UploadManager uploadManager = ((UploadPipeline) this.payload).uploadManager;
                    UserPropertyRecord record = (UserPropertyRecord) this.target;
                    uploadManager.getClass();
                    String appId = record.appId;
                    Validate.checkNotNull(appId);
                    AppMetadata appMetadata = uploadManager.buildAppMetadata(appId);
                    if (appMetadata != null) {
                        uploadManager.saveUserProperty(record, appMetadata);
                    }
                }
                break;
            }
            case 11: {
                AppMeasurementDynamiteService.$r8$lambda$W3cgi1t5N0SU6fYxM9Fsh5qQfPc((AppMeasurementDynamiteService) this.target, (f0_2) this.payload);
                break;
            }
            case 12: {
                // Stores the new cached id in the session. The session cache is invalidated only
                // when a previous id existed and differs from the new one: null to "a" keeps the
                // cache, "a" to "b" invalidates it, and "a" to "a" keeps it. "a" to null also
                // invalidates.
                AppMeasurementBase base = (MeasurementManager) this.target;
                String newId = (String) this.payload;
                SessionManager session = base.getSession();
                String currentId = session.cachedId;
                int changed = currentId != null && !currentId.equals(newId) ? 1 : unchanged;
                session.cachedId = newId;
                if (changed != 0) {
                    base.getSession().invalidateCache();
                    break;
                }
                break;
            }
            case 13: {
                MeasurementManager manager = (MeasurementManager) this.target;
                List records = (List) this.payload;
                manager.checkOnWorkerThread();
                // Below SDK 30 the records are dropped. Otherwise a record is queued only if the
                // stored timestamp for its source is missing or older: with 100 stored, a record
                // at 100 is skipped and one at 101 is queued. Triggers are processed once, after
                // the loop.
                if (Build.VERSION.SDK_INT >= 30) {
                    final SparseArray timestamps = manager.getPreferenceStore().getTriggerTimestamps();
                    for (final TriggerUriRecord triggerUriRecord : (List<TriggerUriRecord>) records) {
                        if (timestamps.contains(triggerUriRecord.source) && (Long) timestamps.get(triggerUriRecord.source) >= triggerUriRecord.timestamp) {
                            continue;
                        }
                        manager.getPendingTriggers().add(triggerUriRecord);
                    }
                    manager.processTriggers();
                }
                break;
            }
            case 14: {
                SessionHelper helper = ((MeasurementManager) this.payload).getSessionHelper();
                Long sessionId;
                // A session id is given only with analytics-storage consent, an unexpired session
                // and a stored id other than 0. In every other case target's c method gets null
                // instead of sendLong.
                if (!helper.getPreferenceStore().getConsentState().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    helper.getLogger().notice.log("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                }
                else {
                    PreferenceStore store = helper.getPreferenceStore();
                    ((DefaultClock) helper.getClock()).getClass();
                    if (!store.isSessionExpired(System.currentTimeMillis()) && helper.getPreferenceStore().sessionId.get() != 0L) {
                        sessionId = helper.getPreferenceStore().sessionId.get();
                    }
                    else {
                        sessionId = null;
                    }
                }
                if (sessionId != null) {
                    ServiceManifestChecker checker = ((MeasurementApp) ((MeasurementManager) this.payload).app).manifestChecker;
                    MeasurementApp.verifyInitialized(checker);
                    checker.sendLong((e0_2) this.target, sessionId);
                    break;
                }
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((e0_2) this.target).c(null);
                    break;
                }
                catch (RemoteException cause) {
                    MeasurementLogger logger = ((MeasurementApp) ((MeasurementManager) this.payload).app).logger;
                    MeasurementApp.verifyBasic(logger);
                    logger.error.logWithArg(cause, "getSessionId failed with exception");
                    break;
                }
            }
            // Saves proposed DMA settings only when their source takes precedence over the stored
            // ones. A lower-precedence proposal is logged with its source and changes nothing.
            case 15: {
                PreferenceStore store = ((MeasurementManager) this.payload).getPreferenceStore();
                ConsentSettings proposed = (ConsentSettings) this.target;
                store.checkOnWorkerThread();
                store.checkOnWorkerThread();
                final ConsentSettings current = ConsentSettings.parse(store.getPreferences().getString("dma_consent_settings", null));
                if (ConsentStateHolder.isHigherPrecedence(proposed.source, current.source)) {
                    final SharedPreferences.Editor edit5 = store.getPreferences().edit();
                    edit5.putString("dma_consent_settings", proposed.serialized);
                    edit5.apply();
                    MeasurementLogger logger = ((MeasurementManager) this.payload).getLogger();
                    ConsentSettings settings = (ConsentSettings) this.target;
                    logger.verbose.logWithArg(settings, "Setting DMA consent(FE)");
                    final EventService service = ((MeasurementManager) this.payload).getEventService();
                    service.checkOnWorkerThread();
                    service.checkInitialized();
                    // A local service, or a GMS version of at least 241200, gets the consent task.
                    // An older remote service gets the metadata call, and only if it can take DMA
                    // consent.
                    if (!service.isRemoteService() || service.getUtils().getGmsVersion() >= 241200) {
                        final EventService consentService = ((MeasurementManager) this.payload).getEventService();
                        consentService.checkOnWorkerThread();
                        consentService.checkInitialized();
                        consentService.enqueue(new SetConsentTask(consentService, 0));
                    }
                    else {
                        final EventService legacyService = ((MeasurementManager) this.payload).getEventService();
                        legacyService.checkOnWorkerThread();
                        legacyService.checkInitialized();
                        if (legacyService.canSendDmaConsent()) {
                            AppMetadata appMetadata = legacyService.buildMetadata(false);
                            legacyService.enqueue(new ServiceCallTask(legacyService, appMetadata, 4));
                        }
                    }
                    break;
                }
                MeasurementLogger logger = ((MeasurementManager) this.payload).getLogger();
                Integer proposedSource = ((ConsentSettings) this.target).source;
                logger.info.logWithArg(proposedSource, "Lower precedence consent source ignored, proposed source");
                break;
            }
            case 16: {
                ((MeasurementManager) this.payload).setMeasurementEnabled((Boolean) this.target, true);
                break;
            }
            case 17: {
                final EventService eventService = (EventService) this.payload;
                // Without a connected service, the screen is not sent and an error is logged. A
                // null record is sent as id 0 with null name and class. onScreenSent runs only
                // after a send that did not throw.
                final ScreenServiceClient client = eventService.service;
                if (client == null) {
                    eventService.getLogger().error.log("Failed to send current screen to service");
                    break;
                }
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    Object record = this.target;
                    if ((ScreenViewRecord) record == null) {
                        client.sendCurrentScreen(0L, null, null, ((EventService) this.payload).getContext().getPackageName());
                    }
                    else {
                        client.sendCurrentScreen(((ScreenViewRecord) record).id, ((ScreenViewRecord) record).name, ((ScreenViewRecord) record).className, ((EventService) this.payload).getContext().getPackageName());
                    }
                    ((EventService) this.payload).onScreenSent();
                    break;
                }
                catch (RemoteException cause) {
                    ((EventService) this.payload).getLogger().error.logWithArg(cause, "Failed to send current screen to the service");
                    break;
                }
            }
            case 18: {
                // The manager's interceptor may be set when none is set, set again to the same
                // object, or cleared with null. A different interceptor while one is set fails
                // checkState, because notSet is false.
                final MeasurementManager manager = ((AppMeasurementDynamiteService) this.payload).a_2.manager;
                MeasurementApp.verifyComponent(manager);
                final C2_2 interceptor = (C2_2) this.target;
                manager.checkOnWorkerThread();
                manager.checkInitialized();
                if (interceptor != null) {
                    final C2_2 current = manager.eventInterceptor;
                    if (interceptor != current) {
                        Validate.checkState("EventInterceptor already set.", current == null ? true : notSet);
                    }
                }
                manager.eventInterceptor = interceptor;
                break;
            }
            case 19: {
                final EventService eventService = ((ServiceHolder) this.payload).eventService;
                final ComponentName serviceName = (ComponentName) this.target;
                eventService.checkOnWorkerThread();
                // The disconnect is handled only while a service is held: the service is dropped,
                // the disconnect is logged and the reconnect is started. A second disconnect finds
                // null and does nothing.
                if (eventService.service != null) {
                    eventService.service = null;
                    eventService.getLogger().verbose.logWithArg(serviceName, "Disconnected from device MeasurementService");
                    eventService.checkOnWorkerThread();
                    eventService.connectIfNeeded();
                    break;
                }
                break;
            }
            case 20: {
                final AppHelper app_helper = (AppHelper) this.target;
                final JobParameters jobParameters = (JobParameters) this.payload;
                Log.v("FA", "AppMeasurementJobService processed last Scion upload request.");
                ((JobFinisher) app_helper.context).finishJob(jobParameters);
                break;
            }
            case 21: {
                ((UploadManager) this.target).ensureUploadReady();
                UploadManager uploadManager = (UploadManager) this.target;
                Runnable runnable = (Runnable) this.payload;
                uploadManager.getScheduler().checkOnWorkerThread();
                // The pending list is created the first time it is needed. The runnable is added
                // before processPendingTasks, so that call already sees it.
                if (uploadManager.pendingTasks == null) {
                    uploadManager.pendingTasks = new ArrayList<>();
                }
                uploadManager.pendingTasks.add(runnable);
                ((UploadManager) this.target).processPendingTasks();
                break;
            }
            case 22: {
                // Starts the upload manager. The batch uploader is set first and the upload helper
                // last, and the components in between are each created, registered and stored in
                // turn. A count mismatch is only logged, and the manager is still marked
                // initialized.
                final UploadManager uploadManager = (UploadManager) this.payload;
                uploadManager.getScheduler().checkOnWorkerThread();
                uploadManager.batchUploader = new BatchUploader(uploadManager);
                final MeasurementDatabase database = new MeasurementDatabase(uploadManager);
                database.registerUploadComponent();
                uploadManager.database = database;
                final MeasurementConfig config = uploadManager.getConfig();
                final UploadState uploadState = uploadManager.uploadState;
                Validate.checkNotNull(uploadState);
                config.uploadState = uploadState;
                final AppMetadataStore metadataStore = new AppMetadataStore(uploadManager);
                metadataStore.registerUploadComponent();
                uploadManager.metadataStore = metadataStore;
                final MeasurementComponent measurementComponent = new MeasurementComponent(uploadManager);
                measurementComponent.registerUploadComponent();
                uploadManager.measurementComponent = measurementComponent;
                final WorkerComponent workerComponent = new WorkerComponent(uploadManager);
                workerComponent.registerUploadComponent();
                uploadManager.workerComponent = workerComponent;
                final UploadComponent uploadComponent = new UploadComponent(uploadManager);
                uploadComponent.registerUploadComponent();
                uploadManager.uploadComponent = uploadComponent;
                uploadManager.uploadHelper = new UploadHelper(uploadManager);
                if (uploadManager.expectedComponentCount != uploadManager.initializedComponentCount) {
                    final MeasurementLogger logger = uploadManager.getLogger();
                    final Integer expected = uploadManager.expectedComponentCount;
                    final Integer initializedNow = uploadManager.initializedComponentCount;
                    logger.error.logWithArgs(expected, "Not all upload components initialized", initializedNow);
                }
                uploadManager.initialized = true;
                final UploadManager startedManager = (UploadManager) this.payload;
                startedManager.getScheduler().checkOnWorkerThread();
                final MeasurementDatabase startedDatabase = startedManager.database;
                UploadManager.checkComponent(startedDatabase);
                startedDatabase.pruneOldData();
                final MeasurementDatabase triggerDatabase = startedManager.database;
                UploadManager.checkComponent(triggerDatabase);
                triggerDatabase.checkOnWorkerThread();
                triggerDatabase.checkUploadInitialized();
                if (triggerDatabase.isTriggerTableReady()) {
                    // A stale age of 0 turns the clean-up off. Otherwise a row is deleted when its
                    // time differs from now by more than the age, in either direction: with now
                    // 10000 and age 3000, rows at 6000 and 14000 go, and one at 12000 stays.
                    final MeasurementFlagsEntry staleAge = MeasurementFlags.staleTriggerUriAge;
                    if (((Long) staleAge.get(null)).longValue() != 0L) {
                        SQLiteDatabase sqLiteDatabase = triggerDatabase.getDatabase();
                        ((DefaultClock) triggerDatabase.getClock()).getClass();
                        final int delete = sqLiteDatabase.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[] { String.valueOf(System.currentTimeMillis()), String.valueOf(staleAge.get(null)) });
                        if (delete > 0) {
                            final MeasurementLogger logger = triggerDatabase.getLogger();
                            final Integer rowsDeleted = delete;
                            logger.verbose.logWithArg(rowsDeleted, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // A first-open time of 0 is replaced by the current time. A time that is already
                // set is kept, and the upload is scheduled either way.
                if (startedManager.metadataStore.firstOpen.get() == 0L) {
                    final TimestampHolder firstOpen = startedManager.metadataStore.firstOpen;
                    ((DefaultClock) startedManager.getClock()).getClass();
                    firstOpen.set(System.currentTimeMillis());
                }
                startedManager.scheduleUpload();
                break;
            }
            case 23: {
                // The listener is read and called while holding the source's lock. A source
                // without a listener ignores the failure, and a result without an exception fails
                // checkNotNull.
                synchronized (((TaskSource) this.payload).lock) {
                    Object listener = ((TaskSource) this.payload).listener;
                    if ((FailureListener) listener != null) {
                        final FailureListener failureListener = (FailureListener) listener;
                        final Exception exception = ((TaskResult) this.target).getException();
                        Validate.checkNotNull(exception);
                        failureListener.onFailure(exception);
                    }
                }
                break;
            }
            case 24: {
                final Object future = this.target;
                try {
                    // Waits for the future. An ExecutionException hands its unwrapped cause to the
                    // callback's M, and a RuntimeException or an Error is handed over as it is;
                    // either way the job returns without the success steps.
                    AppUtils.awaitDone((Future) future);
                }
                catch (ExecutionException cause) {
                    ((C2_2) this.payload).M(cause.getCause());
                    return;
                }
                catch (RuntimeException | Error error) {
                    ((C2_2) this.payload).M(error);
                    return;
                }
                final C2_2 callback = (C2_2) this.payload;
                ((MeasurementManager) callback.c).checkOnWorkerThread();
                callback.R();
                MeasurementManager manager = (MeasurementManager) callback.c;
                manager.registrationInProgress = false;
                manager.backoff = 1;
                MeasurementLogger logger = manager.getLogger();
                String registerUri = ((TriggerUriRecord) callback.b).uri;
                logger.debug.logWithArg(registerUri, "Successfully registered trigger URI");
                ((MeasurementManager) callback.c).processTriggers();
                break;
            }
            case 26: {
                ((NetworkMonitor) this.payload).connectivityManager.unregisterNetworkCallback((NetworkStateCallback) this.target);
                break;
            }
            case 27: {
                ((NetworkMonitor) this.payload).context.unregisterReceiver((NetworkStateReceiver) this.target);
                break;
            }
            case 28: {
                final LimitUpdate update = (LimitUpdate) this.target;
                final long current = update.current;
                // The new limit is twice the value captured in the update. The max keeps the
                // current value when doubling would not raise it: 5 becomes 10, but -3 stays -3.
                final long max2 = Math.max(2L * current, current);
                final AdaptiveLimit limit = update.limit;
                // compareAndSet succeeds only if the limit still holds the captured value. If
                // another update changed it first, nothing is changed or logged.
                if (limit.value.compareAndSet(current, max2)) {
                    Logger logger = AdaptiveLimit.logger;
                    Level level = Level.WARNING;
                    Object[] args = new Object[2];
                    Long newValue = max2;
                    args[0] = limit.name;
                    args[1] = newValue;
                    logger.log(level, "Increased {0} to {1}", args);
                }
                break;
            }
            default: {
                ((ClientMessage) this.payload).deliver((MessageEnvelope) this.target);
                break;
            }
        }
    }
}
