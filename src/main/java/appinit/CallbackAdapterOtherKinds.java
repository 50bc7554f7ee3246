/*
 * Adapts one object into many single-method callbacks used by the launcher, recents animations,
 * notifications, settings screens, weather refresh and a local event store with its HTTP uploader.
 * Each instance holds a fixed kind and payload from construction; methods with a switch pick their
 * branch by kind, while the rest ignore kind and act on the payload alone. Most branches forward
 * to a static helper or a method of the payload, passing the callback's arguments through. The
 * heavier branches run event-store transactions, upload a gzipped JSON request and read its reply,
 * and track touch state for a running recents animation.
 */
package appinit;

import android.animation.AnimatorSet;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Canvas;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.os.UserHandle;
import android.util.Log;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import animation.AnimationValueProvider;
import animation.AnimatorFactory;
import animation.StateListener;
import app.quickstep.anim.SwipeDetector2;
import app.quickstep.anim.TaskAnimation;

import appcore.AppInstances;

import logging.AppLogger;

import app.bridge.MultiTypeCallback;

import builders.RequestConfigBuffer;

import ch.android.launcher.LawnchairApp;
import ch.android.launcher.iconpack.DependencyProvider;
import ch.android.launcher.preferences.SmartspaceHideClockPreference;
import ch.android.launcher.settings.ui.SettingsActivity;
import ch.android.launcher.worker.AppActiveWorker;

import clock.TimeSource;

import com.android.launcher3.Alarm;
import com.android.launcher3.BaseDraggingActivity;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherModel;
import com.android.launcher3.OnAlarmListener;
import com.android.launcher3.PagedView;
import com.android.launcher3.Utilities;
import com.android.launcher3.Workspace;
import com.android.launcher3.allapps.AppsSearchActivity;
import com.android.launcher3.graphics.DragPreviewProvider;
import com.android.launcher3.graphics.LauncherPreviewRenderer;
import com.android.launcher3.icons.BitmapRenderer;
import com.android.launcher3.icons.cache.IconCacheUpdateHandler;
import com.android.launcher3.notification.NotificationFooterLayout;
import com.android.launcher3.notification.NotificationInfo;
import com.android.launcher3.notification.NotificationItemView;
import com.android.launcher3.notification.NotificationListener;
import com.android.launcher3.uioverrides.UiFactory;
import com.android.launcher3.uioverrides.touchcontrollers.FlingAndHoldTouchController;
import com.android.launcher3.util.ItemInfoMatcher;
import com.android.launcher3.util.SecureSettingsObserver;
import com.android.launcher3.util.ShortcutCallback;
import com.android.quickstep.views.TaskView;
import com.android.systemui.shared.system.InputConsumerController;
import com.android.systemui.shared.system.LatencyTrackerCompat;
import com.android.systemui.shared.system.RemoteAnimationTargetCompat;
import com.lorrovia.app.android.weathersdk.ui.home.WeatherInfoActivity;
import com.google.firebase.messaging.FirebaseMessaging;
import com.welrovan.android.model.CustomAnalyticsEvent;

import abtest.RemoteConfigFetch;
import abtest.RemoteConfigs;

import app.drawer.QsbFloatProperty;

import encoding.RequestEncodingException;

import formats.PayloadEncoding;

import gestures.SwipeHandler;

import guard.GuardedWork;

import animation.PrefsHolder;

import input.TouchInputConsumer;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import launching.Launchers;

import listeners.AnimatorCallbacks;

import logging.TransportLog;

import messaging.IntentDispatcher;
import messaging.MessageIntentHandler;
import messaging.PendingIntentRequest;

import payloads.UploadResponse;

import persistence.DatabaseEventStore;
import persistence.EventRepository;
import persistence.MetadataEntry;
import persistence.MetricsRepository;
import persistence.QueryFunction;
import persistence.StoreOperation;
import persistence.TimedStoreOperation;

import recents.ComponentProvider;
import app.recents.ItemHolder;
import recents.ProgressHolder;
import recents.RecentsActivityHelper;
import app.recents.TaskHolder;

import retry.RetryFunction;

import runtime.RuntimeChecks;

import scheduling.EventUploader;
import scheduling.StartupRescheduler;
import scheduling.WorkScheduler;

import tasks.AsyncResult;
import tasks.CallbackExecutor;
import tasks.CompletionListener;
import tasks.DefaultExecutors;
import tasks.ResultImpl;
import tasks.SuccessContinuationListener;

import timing.RequestConfig;

import tracking.EventTracker;

import transport.EventContext;

import upload.HttpRequest;
import upload.HttpResponse;
import upload.UploadBackend;

import weather.WeatherInfoCompanion;

/**
 * The kinds of CallbackAdapter other than 0, split from it. One class serves many callback interfaces. Inside each method, kind picks the behaviour and
 * payload is cast to the type that branch expects. A kind paired with the wrong payload type fails
 * with ClassCastException only when the callback fires. Every unlisted kind falls into the default
 * branch.
 */
public final /* synthetic */ class CallbackAdapterOtherKinds implements CompletionListener, GuardedWork, Preference.OnPreferenceClickListener, OnApplyWindowInsetsListener, BitmapRenderer, IconCacheUpdateHandler.OnUpdateCallback, LauncherModel.CallbackTask, NotificationFooterLayout.IconAnimationEndListener, SecureSettingsObserver.OnChangeListener, AnimationValueProvider, AnimatorFactory, ItemInfoMatcher, InputConsumerController.InputListener, StateListener, BaseDraggingActivity.OnStartCallback, OnAlarmListener, PagedView.ComputePageScrollsLogic, SwipeRefreshLayout.OnRefreshListener, RetryFunction, QueryFunction, Workspace.ItemOperator, ShortcutCallback {
    /**
     * Only compared in methods that switch, and the same value can mean different things per
     * method: 0 selects evaluateItem in evaluate but falls to the default branch in every other
     * switch here.
     */
    public final /* synthetic */ int kind;
    /**
     * The object the callback acts on or forwards to; its type is fixed by the kind and the
     * method, ranging from a HashMap or ArrayList to an activity, fragment or event store.
     */
    public final /* synthetic */ Object payload;

    /**
     * Takes the payload first and the kind second, the reverse of the field order.
     */
    public /* synthetic */ CallbackAdapterOtherKinds(Object obj, int i) {
        kind = i;
        payload = obj;
    }

    /**
     * Runs one piece of event-store work selected by kind; each branch casts the payload to the
     * owner of the store it uses and returns the work's result or null.
     */
    @Override // guard.GuardedWork
    public Object execute() {
        int i = kind;
        Object obj = payload;
        switch (i) {
            case 25:
                DatabaseEventStore eventStore = (DatabaseEventStore) ((EventRepository) obj);
                // The cutoff is the store clock's time minus the configured event TTL; with a time
                // of 1,000,000 and a TTL of 600,000 the operation gets 400,000.
                long cutoff = ((TimeSource) eventStore.clock).getTime() - eventStore.config.eventTtl;
                Integer num = (Integer) eventStore.inTransaction(new TimedStoreOperation(eventStore, cutoff, 0));
                // getClass on the boxed result throws NullPointerException if the transaction
                // yields null, so a returned count is never null.
                num.getClass();
                return num;
            case 26:
                eventStore = (DatabaseEventStore) ((EventUploader) obj).eventStore;
                eventStore.getClass();
                // The transaction's result is dropped; this kind always returns null.
                eventStore.inTransaction(new StoreOperation(eventStore, 0));
                return null;
            case 27:
                eventStore = (DatabaseEventStore) ((MetricsRepository) obj);
                eventStore.getClass();
                RequestConfigBuffer newBuffer = RequestConfig.newBuffer();
                HashMap hashMap = new HashMap();
                SQLiteDatabase database = eventStore.getDatabase();
                // The read runs inside one transaction; setTransactionSuccessful before the return
                // commits it, and if the cursor handling throws, endTransaction in finally ends
                // the transaction without that mark, so it is rolled back.
                database.beginTransaction();
                try {
                    // The query reads each dropped-event row's source, reason and count; the
                    // cursor goes to withCursor with a callback built on the store, the map, 5 and
                    // the buffer, and withCursor's result, cast to RequestConfig, is what this
                    // kind returns.
                    RequestConfig build = (RequestConfig) DatabaseEventStore.withCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new androidx.transition.a(eventStore, hashMap, 5, newBuffer));
                    database.setTransactionSuccessful();
                    return build;
                } finally {
                    database.endTransaction();
                }
            default:
                // Every kind other than 25 to 27 reschedules: each EventContext returned by the
                // store transaction is passed to the work scheduler with 1 and false, and an empty
                // result schedules nothing.
                StartupRescheduler rescheduler = (StartupRescheduler) obj;
                DatabaseEventStore store = (DatabaseEventStore) rescheduler.eventStore;
                store.getClass();
                Iterator it = ((Iterable) store.inTransaction(new MultiTypeCallback(21))).iterator();
                while (it.hasNext()) {
                    ((WorkScheduler) rescheduler.workScheduler).schedule((EventContext) it.next(), 1, false);
                }
                return null;
        }
    }

    @Override // com.android.launcher3.LauncherModel.CallbackTask
    public void execute(LauncherModel.Callbacks callbacks) {
        // Kind 6 binds the payload as the deep shortcut map; any other kind treats it as the list
        // of added or updated apps, so the payload must be a HashMap or an ArrayList to match.
        switch (kind) {
            case 6:
                callbacks.bindDeepShortcutMap((HashMap) payload);
                return;
            default:
                callbacks.bindAppsAddedOrUpdated((ArrayList) payload);
                return;
        }
    }

    @Override // androidx.preference.Preference.OnPreferenceClickListener
    public boolean onPreferenceClick(Preference preference) {
        // Kind is not read here; the payload must be the icon preferences fragment.
        Fragment fragment = (SettingsActivity.IconPrefsFragment) payload;
        int i = SettingsActivity.IconPrefsFragment.FLAGS;
        // getClass fails fast with NullPointerException when the payload is null, before the
        // dialog is built.
        fragment.getClass();
        // Shows the reset-icons dialog under the tag reset_icons; returning true marks the click
        // as handled, so the preference takes no default action.
        new SettingsActivity.ResetIconsDialog().show(fragment.getFragmentManager(), "reset_icons");
        return true;
    }

    @Override
    public void accept(boolean z) {
        int i = kind;
        Object obj = payload;
        // Kind 11 passes the flag to the fling-and-hold controller's motion-pause handler; any
        // other kind enables or disables a component provider with it.
        switch (i) {
            case 11:
                FlingAndHoldTouchController.handleMotionPause((FlingAndHoldTouchController) obj, z);
                return;
            default:
                ((ComponentProvider) obj).setEnabled(z);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // The whole body sits in a try that rethrows any Throwable unchanged through rethrow, so
        // checked exceptions, such as an IOException from getResponseCode, leave apply without
        // being declared.
        try {
            int i = kind;
            Object obj2 = payload;
            switch (i) {
                // Kind 24 posts one upload request: connect, send the gzipped JSON body, then turn
                // the status into an HttpResponse of code, redirect URL and next-request delay.
                case 24:
                    UploadBackend backend = (UploadBackend) obj2;
                    HttpRequest request = (HttpRequest) obj;
                    backend.getClass();
                    URL url = request.url;
                    String str = "TRuntime." + "CctTransportBackend";
                    // Log level 4 is INFO; the URL is logged only when that tag is loggable at
                    // INFO.
                    if (Log.isLoggable(str, 4)) {
                        Log.i(str, String.format("Making request to: %s", url));
                    }
                    // openConnection does not connect yet; the socket opens when getOutputStream
                    // runs inside the try below, which is why connection failures are caught
                    // there.
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is 30,000 ms, that is 30 seconds; the read timeout comes
                    // from the backend.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(backend.readTimeout);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed automatically, so that 301, 302 and 307 can be
                    // returned with their Location below.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String str2 = request.apiKey;
                    // The API key header is sent only when the request carries a key.
                    if (str2 != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", str2);
                    }
                    // The try closes the gzip stream, which writes its trailer, before the status
                    // is read. ConnectException and UnknownHostException are caught first as
                    // IOException subclasses and give 500, while any other IOException or an
                    // encoding error gives 400; both codes are made here, not sent by the server.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                         OutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                        backend.requestEncoder.encode(new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)), request.body);
                    } catch (ConnectException | UnknownHostException e) {
                        TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new HttpResponse(500, null, 0L);
                    } catch (RequestEncodingException | IOException e2) {
                        TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e2);
                        return new HttpResponse(400, null, 0L);
                    }
                    // Reading the status waits for the server's reply; an IOException here is not
                    // caught locally and leaves through the outer try.
                    int responseCode = httpURLConnection.getResponseCode();
                    Integer valueOf = Integer.valueOf(responseCode);
                    String str3 = "TRuntime." + "CctTransportBackend";
                    if (Log.isLoggable(str3, 4)) {
                        Log.i(str3, String.format("Status Code: %d", valueOf));
                    }
                    TransportLog.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
                    TransportLog.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
                    // For 301, 302 and 307 the Location header becomes the redirect URL and the
                    // delay is 0.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String headerField = httpURLConnection.getHeaderField("Location");
                        return new HttpResponse(responseCode, new URL(headerField), 0L);
                    }
                    // Any other non-200 code returns with no URL and a delay of 0, and the body is
                    // not read.
                    if (responseCode != 200) {
                        return new HttpResponse(responseCode, null, 0L);
                    }
                    // The reply is unzipped only when its Content-Encoding is exactly gzip; for
                    // example, a 200 with gzip wraps the stream in GZIPInputStream, and the parsed
                    // nextRequestDelay goes into the response.
                    try (InputStream inputStream = httpURLConnection.getInputStream();
                         InputStream stream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                        return new HttpResponse(responseCode, null, UploadResponse.fromReader(new BufferedReader(new InputStreamReader(stream))).nextRequestDelay);
                    }
                default:
                    // The default kind groups metadata rows by the long id in column 0 into the
                    // payload map, creating each id's set the first time that id appears; with
                    // rows (5, a, x) and (5, b, y) the map ends with key 5 holding two entries. It
                    // returns null, since the filled map is the result.
                    Map map = (Map) obj2;
                    Cursor cursor = (Cursor) obj;
                    PayloadEncoding encoding = DatabaseEventStore.DEFAULT_ENCODING;
                    while (cursor.moveToNext()) {
                        long j = cursor.getLong(0);
                        Set set = (Set) map.get(j);
                        if (set == null) {
                            set = new HashSet();
                            map.put(j, set);
                        }
                        set.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
            }
        } catch (Throwable th) {
            // rethrow always throws, so this throw statement only ends the method without a value.
            throw rethrow(th);
        }
    }

    @Override
    public AnimatorSet createAnimatorSet(RemoteAnimationTargetCompat[] remoteAnimationTargetCompatArr) {
        int i = kind;
        Object obj = payload;
        // Kind 10 builds the animator set from a UiFactory with the cancellation signal; any other
        // kind treats the payload as an ItemHolder.
        switch (i) {
            case 10:
                return UiFactory.createAnimatorSet((CancellationSignal) obj, remoteAnimationTargetCompatArr);
            default:
                ItemHolder itemHolder = (ItemHolder) obj;
                // When latency tracking is on, the uptime elapsed since startTime is logged; a
                // start at 1,000 ms and a call at 1,250 ms log 250.
                if (LatencyTrackerCompat.isEnabled(itemHolder.activityHolder.context)) {
                    LatencyTrackerCompat.logToggleRecents((int) (SystemClock.uptimeMillis() - itemHolder.startTime));
                }
                // The receiver is unregistered before the set is created, then the set gets an
                // AnimatorCallbacks listener of kind 4 on the same holder.
                itemHolder.receiver.unregister();
                AnimatorSet animatorSet = itemHolder.animatorFactory.createAnimatorSet(remoteAnimationTargetCompatArr);
                animatorSet.addListener(new AnimatorCallbacks(itemHolder, 4));
                return animatorSet;
        }
    }

    @Override // com.android.launcher3.icons.BitmapRenderer
    public void draw(Canvas canvas) {
        int i = kind;
        Object obj = payload;
        // Kind 3 draws the drag preview and any other kind draws the launcher preview, both onto
        // the given canvas.
        switch (i) {
            case 3:
                DragPreviewProvider.drawPreview((DragPreviewProvider) obj, canvas);
                return;
            default:
                LauncherPreviewRenderer.drawPreview((LauncherPreviewRenderer) obj, canvas);
                return;
        }
    }

    @Override // com.android.launcher3.Workspace.ItemOperator
    public boolean evaluate(ItemInfo itemInfo, View view) {
        int i = kind;
        Workspace.ItemOperator itemOperator = (Workspace.ItemOperator) payload;
        // The payload is another ItemOperator; kind 0 evaluates it against the item through
        // evaluateItem and any other kind through evaluateFolderItem.
        switch (i) {
            case 0:
                return Workspace.evaluateItem(itemOperator, itemInfo, view);
            default:
                return Workspace.evaluateFolderItem(itemOperator, itemInfo, view);
        }
    }

    @Override
    public void onResult(com.bumptech.glide.c_2 result) {
        // Kind is not read; the result is passed to a not-null check and is otherwise unused.
        SmartspaceHideClockPreference smartspaceHideClockPreference = (SmartspaceHideClockPreference) payload;
        int i = SmartspaceHideClockPreference.FLAGS;
        RuntimeChecks.checkParameterNotNull(result, "it");
        // With permission to write secure settings the preference is switched on; without it a
        // short toast from a string resource is shown and the preference is left as it was.
        if (Utilities.hasWriteSecureSettingsPermission(smartspaceHideClockPreference.getContext())) {
            smartspaceHideClockPreference.setChecked(true);
        } else {
            Toast.makeText(smartspaceHideClockPreference.getContext(), 2132018270, 0).show();
        }
    }

    @Override // com.android.launcher3.util.ShortcutCallback
    public void isShortcutExist(String str, boolean z) {
        // Forwards the string and the exists flag to the launcher payload.
        Launcher.handleShortcutExists((Launcher) payload, str, z);
    }

    @Override
    public float getValue(RemoteAnimationTargetCompat remoteAnimationTargetCompat, float f) {
        // Both arguments are ignored; the value is whatever the holder's progress holds when the
        // animation samples it.
        return ((ProgressHolder) payload).progress.value;
    }

    @Override // com.android.launcher3.util.ItemInfoMatcher
    public boolean matches(ItemInfo itemInfo, ComponentName componentName) {
        int i = kind;
        Object obj = payload;
        // Kind 12 matches items of the payload user, 13 inverts the wrapped matcher, and any other
        // kind checks the item against the payload HashSet through matchesComponents.
        switch (i) {
            case 12:
                UserHandle userHandle = (UserHandle) obj;
                return itemInfo.user.equals(userHandle);
            case 13:
                return ItemInfoMatcher.matchesInverse((ItemInfoMatcher) obj, itemInfo, componentName);
            default:
                return ItemInfoMatcher.matchesComponents((HashSet) obj, itemInfo, componentName);
        }
    }

    @Override // com.android.launcher3.BaseDraggingActivity.OnStartCallback
    public void onActivityStart(BaseDraggingActivity baseDraggingActivity) {
        // Kind is not read; the start is handed to the recents helper in the payload.
        RecentsActivityHelper recentsActivityHelper = (RecentsActivityHelper) payload;
        int i = RecentsActivityHelper.FLAGS;
        recentsActivityHelper.handleActivityStart(baseDraggingActivity);
    }

    /**
     * When the alarm fires, the swipe detector in the payload is marked detected.
     */
    @Override // com.android.launcher3.OnAlarmListener
    public void onAlarm(Alarm alarm) {
        ((SwipeDetector2) payload).setDetected(true);
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Returns the activity's own insets result, so any consumption it does is kept.
        return AppsSearchActivity.onApplyWindowInsets((AppsSearchActivity) payload, view, windowInsetsCompat);
    }

    /**
     * Kind 0 (after remote config activation) is in CallbackAdapter.java.
     */
    @Override // tasks.CompletionListener
    public void onComplete(AsyncResult task) {
        int i = kind;
        Object obj = payload;
        // The task itself is never read. Kind 1 hands the payload intent to the message handler,
        // kind 2 completes the pending request with a null result, and every other kind cancels
        // the payload future without interrupting it if it is already running.
        switch (i) {
            case 1:
                MessageIntentHandler.handle((Intent) obj);
                return;
            case 2:
                PendingIntentRequest request = (PendingIntentRequest) obj;
                int flags = IntentDispatcher.FLAGS;
                request.completion.setResult(null);
                return;
            default:
                ((ScheduledFuture) obj).cancel(false);
                return;
        }
    }

    @Override // com.android.launcher3.notification.NotificationFooterLayout.IconAnimationEndListener
    public void onIconAnimationEnd(NotificationInfo notificationInfo) {
        // Forwards to the notification item view that owns the footer.
        NotificationItemView.onIconAnimationEnd((NotificationItemView) payload, notificationInfo);
    }

    @Override // com.android.systemui.shared.system.InputConsumerController.InputListener
    public boolean onInputEvent(InputEvent inputEvent) {
        // Kind is not read; all touch state lives on the TaskHolder payload, so events from one
        // input stream must reach the same holder.
        TaskHolder taskHolder = (TaskHolder) payload;
        taskHolder.getClass();
        if (inputEvent instanceof MotionEvent) {
            MotionEvent motionEvent = (MotionEvent) inputEvent;
            int action = motionEvent.getAction();
            // Action 0 is ACTION_DOWN: the touch becomes active and the input consumer is created
            // from the supplier if none exists yet.
            if (action == 0) {
                taskHolder.touchActive = true;
                if (taskHolder.inputConsumer == null) {
                    taskHolder.inputConsumer = (TouchInputConsumer) taskHolder.consumerSupplier.get();
                }
            } else if (action == 3 || action == 1) {
                // Action 1 (UP) or 3 (CANCEL) ends the touch; a finish that was deferred while the
                // finger was down runs now.
                taskHolder.touchActive = false;
                if (taskHolder.finishPending) {
                    taskHolder.finishPending = false;
                    TaskAnimation taskAnimation = taskHolder.animation;
                    // The animation field is cleared before finish is called, so a pending finish
                    // runs at most once even if more up events follow.
                    taskHolder.animation = null;
                    if (taskAnimation != null) {
                        taskAnimation.finish(null, true, false);
                    }
                }
            }
            // Every motion event, including moves, goes to the consumer when one exists; a move
            // arriving before any down or key event finds no consumer and is dropped. Motion
            // events always return false.
            TouchInputConsumer inputConsumer = taskHolder.inputConsumer;
            if (inputConsumer != null) {
                inputConsumer.onMotionEvent(motionEvent);
            }
        } else if (inputEvent instanceof KeyEvent) {
            // Key events create the consumer if needed, are forwarded and are reported as handled
            // with true; other event types return false.
            if (taskHolder.inputConsumer == null) {
                taskHolder.inputConsumer = (TouchInputConsumer) taskHolder.consumerSupplier.get();
            }
            taskHolder.inputConsumer.onKeyEvent((KeyEvent) inputEvent);
            return true;
        }
        return false;
    }

    /**
     * Forwards the updated packages and their user to the launcher model.
     */
    @Override // com.android.launcher3.icons.cache.IconCacheUpdateHandler.OnUpdateCallback
    public void onPackageIconsUpdated(HashSet hashSet, UserHandle userHandle) {
        ((LauncherModel) payload).onPackageIconsUpdated(hashSet, userHandle);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        WeatherInfoActivity weatherInfoActivity = (WeatherInfoActivity) payload;
        WeatherInfoCompanion companion = WeatherInfoActivity.Companion;
        // Pull-to-refresh reloads the weather in the payload activity.
        weatherInfoActivity.refreshWeather();
    }

    @Override // com.android.launcher3.util.SecureSettingsObserver.OnChangeListener
    public void onSettingsChanged(boolean z) {
        // Forwards the new notification-settings state to the listener.
        NotificationListener.onNotificationSettingsChanged((NotificationListener) payload, z);
    }

    @Override // com.android.launcher3.PagedView.ComputePageScrollsLogic
    public boolean shouldIncludeView(View view) {
        TaskView taskView = (TaskView) payload;
        QsbFloatProperty qsbFloatProperty = SwipeHandler.FLOAT_PROPERTY;
        // A view counts for page scrolls unless it is GONE (8) or is the payload task view itself;
        // an INVISIBLE view still counts.
        return view.getVisibility() != 8 && view != taskView;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // declared RuntimeException is never returned.
        throw (T) thrown;
    }
}
