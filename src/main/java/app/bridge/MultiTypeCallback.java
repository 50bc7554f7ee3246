/*
 * Bundles many small callback bodies into one class that implements many single-method interfaces,
 * and the int type fixed at construction picks which body each interface method runs. Each method
 * switches on type independently, so one value can mean different things per method: 0 runs
 * WorkSpec.a in apply but AbtRegistrar.a in c. In apply, the database cases work together, with
 * type 21 running a query and handing the cursor on with a fresh type-23 instance that turns rows
 * into a list. The other methods build Firebase components, rebuild objects from keyed Bundle
 * entries, supply per-context launcher objects, or react to deeplink, bind and activity-result
 * callbacks.
 */
package app.bridge;

import K6.x0_2;

import X3.c_2;
import X3.h_2;

import Y6.e;
import Y6.o_2;

import Z6.l_2;

import a4.j_2;
import a4.t_2;

import analytics.AnalyticsLogger;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;
import androidx.work.impl.model.WorkSpec;

import app.recents.H_2;
import app.recents.s0_2;

import com.adjust.sdk.OnDeferredDeeplinkResponseListener;
import com.android.launcher3.InvariantDeviceProfile;
import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.LauncherModel;
import com.android.launcher3.PagedView;
import com.android.launcher3.appprediction.PredictionUiStateManager;
import com.android.launcher3.graphics.DrawableFactory;
import com.android.launcher3.model.AppLaunchTracker;
import com.android.launcher3.model.BaseLoaderResults;
import com.android.launcher3.util.MainThreadInitializedObject;
import com.android.launcher3.util.ResourceBasedOverride;
import com.android.quickstep.TaskOverlayFactory;
import com.android.systemui.shared.system.RemoteAnimationTargetCompat;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.firestore.FirestoreRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.welrovan.android.model.CustomAnalyticsEvent;

import g4.k_2;
import g4.m_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import util.reflect.J_2;

import k4.U_2;
import k4.V_2;
import k4.W_2;
import k4.X_2;
import k4.Z_2;
import k4.b0_2;
import k4.c0_2;
import k4.e0_2;
import k4.h0_2;
import k4.i0_2;
import k4.i_2;
import k4.k0_2;

import logging.Logger2;

import app.preferences.PreferenceStore;

import app.imageloader.d_2;

public final class MultiTypeCallback implements e, Function, d_2, MainThreadInitializedObject.ObjectProvider, ActivityResultCallback, PagedView.ComputePageScrollsLogic, LauncherModel.CallbackTask, f1.a, OnDeferredDeeplinkResponseListener, h_2, k_2, k4.h_2 {

    // Selects which of the bundled callback bodies this instance runs.
    public final int type;

    /**
     * No range check is made; any value a method does not match falls through to that method's
     * default branch.
     */
    public MultiTypeCallback(int typeId) {
        this.type = typeId;
    }

    /**
     * Ignores the exception whatever the type.
     */
    @Override
    public void a(Exception exception) {
    }

    @Override
    public Object apply(Object obj) {
        int actionId = this.type;
        switch (actionId) {
            case 0:
                // Type 0 passes the list straight to WorkSpec.a and returns its result.
                return WorkSpec.a((List) obj);
            case 19:
                Throwable thrown = (Throwable) obj;
                c_2 logger = m_2.r;
                // Types 19 and 20 never return: the incoming Throwable becomes the cause of an
                // h4.a thrown with a fixed message.
                throw new h4.a("Timed out while trying to acquire the lock.", thrown);
            case 20:
                Throwable thrownDb = (Throwable) obj;
                c_2 logger2 = m_2.r;
                throw new h4.a("Timed out while trying to open db.", thrownDb);
            case 21:
                SQLiteDatabase database = (SQLiteDatabase) obj;
                c_2 contextsLogger = m_2.r;
                // Selects each transport context that has at least one event row; distinct keeps a
                // context with many events to a single row. The column order of id, backend name,
                // priority and extras matches the indexes 1 to 3 read in case 23.
                Cursor cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                // The cursor is passed with a type-23 instance, whose apply builds the list of
                // rows; the result is cast to List.
                List queryAll = (List) m_2.R(cursor, new MultiTypeCallback(23));
                return queryAll;
            case 22:
                Cursor cursor16 = (Cursor) obj;
                c_2 innerLogger16 = m_2.r;
                // Reads only the first column of the first row; an empty cursor gives 0, unlike
                // the default branch, which gives null.
                if (cursor16.moveToNext()) {
                    return Long.valueOf(cursor16.getLong(0));
                }
                return 0L;
            case 23:
                Cursor cursor17 = (Cursor) obj;
                c_2 innerLogger17 = m_2.r;
                ArrayList eventsList = new ArrayList();
                // Loops until the cursor is exhausted, so an empty cursor yields an empty list.
                while (cursor17.moveToNext()) {
                    j_2 builder = t_2.a();
                    builder.b(cursor17.getString(1));
                    // Column 2 holds the priority as an int, passed through j4.a.b before it is
                    // set on the builder.
                    builder.c(j4.a.b(cursor17.getInt(2)));
                    // The extras string from column 3 goes through m_2.p and is written straight
                    // into the builder's b field rather than through a setter.
                    builder.b = m_2.p(cursor17.getString(3));
                    eventsList.add(builder.a());
                }
                return eventsList;
            default:
                // Any other type reads one long from the first row and returns null when there is
                // no row, so callers must handle a null result.
                Cursor cursor1 = (Cursor) obj;
                c_2 logger3 = m_2.r;
                if (cursor1.moveToNext()) {
                    return cursor1.getLong(0);
                }
                return null;
        }
    }

    /**
     * Each type returns one component instance built from the container; any unlisted type,
     * including negatives and values above 16, falls to FirebaseSessionsRegistrar.b.
     */
    @Override
    public Object c(j7.d_2 componentContainer) {
        switch (this.type) {
            case 0:
                return AbtRegistrar.a(componentContainer);
            case 1:
                // Types 1 to 3 each fetch an executor held in an ExecutorsRegistrar field through
                // get() and cast it.
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 2:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 3:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 4:
                o_2 dispatcher = ExecutorsRegistrar.a;
                // Type 4 returns l_2.INSTANCE without reading the container.
                return l_2.INSTANCE;
            case 5:
                return TransportRegistrar.c(componentContainer);
            case 6:
                return TransportRegistrar.b(componentContainer);
            case 7:
                return TransportRegistrar.a(componentContainer);
            case 8:
                return FirestoreRegistrar.a(componentContainer);
            case 9:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            case 10:
                return FirebasePerfRegistrar.a(componentContainer);
            case 11:
                // Reads a Set from the container keyed by the d8.a class.
                Set libraryVersions = componentContainer.f(Y6.t_2.a(d8.a.class));
                d8.c_2 registry = d8.c_2.b;
                // Creates the shared registry lazily: it checks the static field, then re-checks
                // it while holding the class lock before creating and storing one.
                if (registry == null) {
                    synchronized (d8.c_2.class) {
                        registry = d8.c_2.b;
                        if (registry == null) {
                            registry = new d8.c_2(0);
                            d8.c_2.b = registry;
                        }
                    }
                }
                // A new object combining the version set with the shared registry is built on
                // every call.
                return new d8.b_2(libraryVersions, registry);
            case 12:
                return FirebaseSessionsRegistrar.f(componentContainer);
            case 13:
                return FirebaseSessionsRegistrar.e(componentContainer);
            case 14:
                return FirebaseSessionsRegistrar.d(componentContainer);
            case 15:
                return FirebaseSessionsRegistrar.c(componentContainer);
            case 16:
                return FirebaseSessionsRegistrar.a(componentContainer);
            default:
                return FirebaseSessionsRegistrar.b(componentContainer);
        }
    }

    /**
     * Type 9 hands the callbacks to BaseLoaderResults.e; every other type only signals that
     * binding completed.
     */
    @Override
    public void execute(LauncherModel.Callbacks callbacks) {
        switch (this.type) {
            case 9:
                LauncherModel.Callbacks cb = callbacks;
                BaseLoaderResults.e(cb);
                break;
            default:
                LauncherModel.Callbacks cb2 = callbacks;
                cb2.onBindCompleted();
                break;
        }
    }

    /**
     * Each case rebuilds one object from keys stored as static fields on its class; an absent
     * nested bundle falls back to that class's default instance, except the event message, which
     * becomes null.
     */
    @Override
    public i_2 fromBundle(Bundle bundle) {
        switch (this.type) {
            case 26:
                String id = bundle.getString(i0_2.y, "");
                // getClass() acts as a null check on the id read above.
                id.getClass();
                Bundle presentationBundle = bundle.getBundle(i0_2.Q);
                b0_2 presentationState = presentationBundle == null ? b0_2.r : (b0_2) b0_2.T.fromBundle(presentationBundle);
                Bundle durationBundle = bundle.getBundle(i0_2.R);
                k0_2 suggestedDuration = durationBundle == null ? k0_2.q0 : (k0_2) k0_2.Y0.fromBundle(durationBundle);
                Bundle confBundle = bundle.getBundle(i0_2.S);
                // The configuration bundle is decoded by W_2.T and cast to X_2, with X_2.U as the
                // fallback.
                X_2 liveConfiguration = confBundle == null ? X_2.U : (X_2) W_2.T.fromBundle(confBundle);
                Bundle advertBundle = bundle.getBundle(i0_2.T);
                e0_2 advertisingInfo = advertBundle == null ? e0_2.c : (e0_2) e0_2.x.fromBundle(advertBundle);
                Bundle emsgBundle = bundle.getBundle(i0_2.U);
                c0_2 eventMessage = emsgBundle != null ? (c0_2) c0_2.X.fromBundle(emsgBundle) : null;
                // The constructor takes id, configuration, event message, presentation state,
                // duration and advertising info in that order, not in the order they were read.
                return new i0_2(id, liveConfiguration, eventMessage, presentationState, suggestedDuration, advertisingInfo);
            case 27:
                V_2 builder = new V_2();
                W_2 defaultSnapshot = W_2.r;
                long defaultStartMs = defaultSnapshot.a;
                // Start must be zero or more, and the result of that check goes to Q8.b_2.g before
                // the value is stored.
                long startMs = bundle.getLong(W_2.x, defaultStartMs);
                boolean validStart = startMs >= 0;
                Q8.b_2.g(validStart);
                builder.a = startMs;
                long defaultEndMs = defaultSnapshot.b;
                long endMs = bundle.getLong(W_2.y, defaultEndMs);
                // End passes the check when it is Long.MIN_VALUE or zero or more, so -1 fails it
                // while Long.MIN_VALUE passes.
                boolean validEnd = endMs == Long.MIN_VALUE || endMs >= 0;
                Q8.b_2.g(validEnd);
                builder.b = endMs;
                // Each missing key falls back to the matching field of the W_2.r default snapshot.
                boolean defaultMinOffsetSet = defaultSnapshot.c;
                boolean minOffsetSet = bundle.getBoolean(W_2.Q, defaultMinOffsetSet);
                builder.c = minOffsetSet;
                boolean defaultMaxOffsetSet = defaultSnapshot.d;
                boolean maxOffsetSet = bundle.getBoolean(W_2.R, defaultMaxOffsetSet);
                builder.d = maxOffsetSet;
                boolean defaultMinPlaybackSet = defaultSnapshot.g;
                boolean minPlaybackSet = bundle.getBoolean(W_2.S, defaultMinPlaybackSet);
                // The snapshot's g field maps to the builder's e field.
                builder.e = minPlaybackSet;
                return new X_2(builder);
            case 28:
                // Missing longs default to -9223372036854775807, which is Long.MIN_VALUE + 1, and
                // missing floats default to -Float.MAX_VALUE.
                return new b0_2(bundle.getLong(b0_2.x, -9223372036854775807L), bundle.getLong(b0_2.y, -9223372036854775807L), bundle.getLong(b0_2.Q, -9223372036854775807L), bundle.getFloat(b0_2.R, -3.4028235E38F), bundle.getFloat(b0_2.S, -3.4028235E38F));
            default:
                Bundle formatBundle = bundle.getBundle(c0_2.S);
                Z_2 eventStream = formatBundle == null ? null : (Z_2) Z_2.Y.fromBundle(formatBundle);
                Bundle messageBundle = bundle.getBundle(c0_2.T);
                U_2 messageData = messageBundle != null ? (U_2) U_2.d.fromBundle(messageBundle) : null;
                ArrayList<Bundle> eventsList = bundle.getParcelableArrayList(c0_2.U);
                // A missing list becomes the x0_2.g constant; a present one goes through J_2.O
                // with the given parser.
                x0_2 events = eventsList == null ? x0_2.g : J_2.O(new androidx.constraintlayout.core.state.b_2(28), eventsList);
                ArrayList<Bundle> eventBoxesList = bundle.getParcelableArrayList(c0_2.W);
                x0_2 eventBoxes = eventBoxesList == null ? x0_2.g : J_2.O(h0_2.W, eventBoxesList);
                Object schemeIdUriObj = bundle.getParcelable(c0_2.Q);
                // The scheme URI is required: a missing value throws NullPointerException here,
                // before anything is constructed.
                Objects.requireNonNull(schemeIdUriObj);
                return new c0_2((Uri) schemeIdUriObj, bundle.getString(c0_2.R), eventStream, messageData, events, bundle.getString(c0_2.V), eventBoxes, null);
        }
    }

    /**
     * Returns a per-context object for each listed type; unmatched types get a TaskOverlayFactory
     * from the resource-based override lookup.
     */
    @Override
    public Object get(Context context) {
        switch (this.type) {
            case 2:
                return InvariantDeviceProfile.a(context);
            case 4:
                return LauncherAppState.a(context);
            case 6:
                return PredictionUiStateManager.b(context);
            case 7:
                return DrawableFactory.a(context);
            case 8:
                return AppLaunchTracker.a(context);
            case 11:
                return new H_2(context);
            case 12:
                return new c1.W_2(context);
            case 13:
                return new c1.b0_2(context);
            default:
                s0_2[] unused = TaskOverlayFactory.a;
                return (TaskOverlayFactory) ResourceBasedOverride.Overrides.getObject(TaskOverlayFactory.class, context, 2132018568);
        }
    }

    /**
     * Type 15 returns the min argument unchanged; every other type returns 1.0 whatever the
     * target.
     */
    @Override
    public float l(RemoteAnimationTargetCompat app, float min) {
        switch (this.type) {
            case 15:
                return min;
            default:
                return 1.0f;
        }
    }

    /**
     * Records the deeplink as an analytics event and in the log, then keeps it in preferences;
     * returning false tells the Adjust SDK not to open the deeplink itself.
     */
    @Override
    public boolean launchReceivedDeeplink(Uri uri) {
        CustomAnalyticsEvent event = CustomAnalyticsEvent.Event.newEvent("Adjust_Deeplink_Callback_Success").addProperty("strvalue", uri);
        AnalyticsLogger.logEvent(event);
        Logger2.log("AdjustIntegration", "Adjust deeplink is  " + uri);
        String uriStr = uri.toString();
        // The URI is stored as text together with a boolean flag set to true.
        PreferenceStore.putString("pref_deferred_deeplink", uriStr);
        PreferenceStore.putBoolean("pref_onboarding_deffered_deplink_flow", true);
        Logger2.log("AdjustIntegration", "Adjust deeplink is  " + uri);
        return false;
    }

    /**
     * Casts the result to Boolean and forwards it to Launcher.K; a non-Boolean result throws
     * ClassCastException.
     */
    @Override
    public void onActivityResult(Object obj) {
        Boolean result = (Boolean) obj;
        Launcher.K(result);
    }

    /**
     * Delegates to PagedView.a whatever the type.
     */
    @Override
    public boolean shouldIncludeView(View view) {
        return PagedView.a(view);
    }
}
