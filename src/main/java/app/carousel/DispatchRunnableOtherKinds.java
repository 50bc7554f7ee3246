/*
 * A Runnable that runs one of many unrelated bodies, chosen by the kind field, against a single
 * target object. The constructor stores the target and kind, and run casts the target to the type
 * its case expects, so the two must be paired correctly. Kind 6 schedules a new instance of itself
 * after each run, which repeats the work. Kinds 11 and 13 always throw. Any kind without its own
 * case falls to the default branch.
 */
package app.carousel;

import A7.K_2;
import A7.o_2;
import A7.p_2;
import A7.s_2;
import A7.x_2;
import A7.z_2;

import E7.v_2;

import F7.r_2;

import Hb.B2;
import Hb.D2_2;
import Hb.E2_2;
import Hb.U1_2;
import Hb.X_2;

import O4.j0_2;

import O7.F_2;
import O7.u_2;

import app.consent.ui.ConsentDialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ScheduledFuture;

import k4.C_2;


import y7.n_2;

import font.l_2;

/**
 * The kinds of app.carousel.DispatchRunnable that are library internals (Material carousel, side
 * sheet and text field, Firestore, gRPC, FCM) or need the consent dialog (kind 20), split out
 * unchanged; the program's kinds 16-19 stand in DispatchRunnable.java. Left out of the build.
 */
public final class DispatchRunnableOtherKinds implements Runnable {
    /**
     * Kinds with no case of their own (1, 16 to 19, 23 and above, negatives) all reach the default
     * branch, which casts the target to D2_2; a mismatched target fails with ClassCastException.
     */
    public final int kind;
    public final Object target;

    public DispatchRunnableOtherKinds(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Read only by kind 10: it stays true unless the tracker's state has already left UNKNOWN,
        // and it is then passed with the message about a timer that should have been canceled.
        boolean stillUnknown = true;
        switch (this.kind) {
            case 0:
                ((CarouselLayoutManager) this.target).requestLayout();
                return;
            // The c flag is cleared before the settle check. If the drag helper is absent or
            // reports that settling is done, f(b) is applied only when the behavior's h is 2;
            // while it is still settling, the tracker's a is called with b again.
            case 2:
                b6.g_2 settleTracker = (b6.g_2) this.target;
                settleTracker.c = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settleTracker.e;
                ViewDragHelper viewDragHelper = sideSheetBehavior.i;
                if (viewDragHelper == null || !viewDragHelper.continueSettling(true)) {
                    if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.f(settleTracker.b);
                    }
                } else {
                    settleTracker.a(settleTracker.b);
                }
                return;
            case 3:
                ((y6.d_2) this.target).t(true);
                return;
            case 4:
                // The popup state is read once, so t and the stored m always see the same value.
                y6.j_2 dropdownDelegate = (y6.j_2) this.target;
                boolean isPopupShowing = dropdownDelegate.h.isPopupShowing();
                dropdownDelegate.t(isPopupShowing);
                dropdownDelegate.m = isPopupShowing;
                return;
            case 5:
                ((TextInputLayout) this.target).d.requestLayout();
                return;
            case 6:
                // The backfill runs inside Q under its label, and the count it returns is logged.
                // A fresh kind-6 runnable is then scheduled with delay A7.d_2.g. If Q throws,
                // nothing is rescheduled and the loop stops.
                l_2 backfillScheduler = (l_2) this.target;
                A7.d_2 indexBackfiller = (A7.d_2) backfillScheduler.d;
                indexBackfiller.getClass();
                Object[] objArr = new Object[1];
                objArr[0] = (Integer) indexBackfiller.b.Q("Backfill Indexes", new C_2(indexBackfiller, 17));
                r_2.a("IndexBackfiller", "Documents written: %s", objArr);
                backfillScheduler.b = ((F7.f_2) backfillScheduler.c).a(F7.e.INDEX_BACKFILL, A7.d_2.g, new DispatchRunnableOtherKinds(backfillScheduler, 6));
                return;
            case 7:
                // The a flag is set before calling a(), so that call already sees the collection
                // as done.
                j0_2 gcScheduler = (j0_2) this.target;
                A7.j_2 localStore = (A7.j_2) gcScheduler.c;
                o_2 referenceSet = (o_2) gcScheduler.g;
                localStore.getClass();
                localStore.a.Q("Collect garbage", new androidx.privacysandbox.ads.adservices.java.internal.InflateDispatchListener(21, localStore, referenceSet));
                gcScheduler.a = true;
                gcScheduler.a();
                return;
            case 8:
                // The one-element array lets the p_2 row callback report a result back to this
                // method. Overlays are rebuilt only when that flag comes back true. The
                // BUILD_OVERLAYS row is deleted only after every user is processed, so if any
                // user's rebuild throws, the row stays.
                z_2 migrationRunner = (z_2) this.target;
                Boolean[] boolArr = {false};
                K_2 sqlDb = migrationRunner.a;
                sqlDb.g0("SELECT migration_name FROM data_migrations").F(new p_2(boolArr, 3));
                if (boolArr[0].booleanValue()) {
                    HashSet hashSet = new HashSet();
                    sqlDb.g0("SELECT DISTINCT uid FROM mutation_queues").F(new p_2(hashSet, 4));
                    x_2 overlayContext = sqlDb.h;
                    Iterator it = hashSet.iterator();
                    while (it.hasNext()) {
                        x7.e user = new x7.e((String) it.next());
                        s_2 mutationQueue = sqlDb.u(user, sqlDb.t(user));
                        // For each user, the keys touched by every batch in the queue are gathered
                        // first, and overlays are then built for exactly those keys.
                        HashSet hashSet2 = new HashSet();
                        Iterator it2 = ((com.google.android.material.datepicker.e) mutationQueue).j().iterator();
                        while (it2.hasNext()) {
                            hashSet2.addAll(((C7.i_2) it2.next()).b());
                        }
                        new A7.g_2(overlayContext, mutationQueue, sqlDb.p(user), sqlDb.t(user)).e(overlayContext.g(hashSet2));
                    }
                    sqlDb.f0("DELETE FROM data_migrations WHERE migration_name = ?", "BUILD_OVERLAYS");
                    return;
                }
                return;
            case 9:
                // The stream is marked Open before its listener's onOpen runs. A timer is started
                // only when a is null, so a repeated open does not start a second one.
                l4.x_2 streamObserver = (l4.x_2) this.target;
                String simpleName = ((E7.c_2) streamObserver.b).getClass().getSimpleName();
                Object[] objArr2 = new Object[1];
                objArr2[0] = Integer.valueOf(System.identityHashCode((E7.c_2) streamObserver.b));
                r_2.a(simpleName, "(%x) Stream is open", objArr2);
                E7.c_2 stream = (E7.c_2) streamObserver.b;
                stream.getClass();
                stream.i = E7.C_2.Open;
                stream.m.onOpen();
                if (stream.a == null) {
                    stream.a = stream.f.a(stream.h, E7.c_2.q, new E7.a(stream, 1));
                    return;
                }
                return;
            case 10:
                // The pending timer reference c is cleared first, and the tracker then moves to
                // OFFLINE after logging the timeout.
                v_2 onlineStateTracker = (v_2) this.target;
                onlineStateTracker.c = null;
                if (onlineStateTracker.a != n_2.UNKNOWN) {
                    stillUnknown = false;
                }
                I2.b_2.v(stillUnknown, "Timer should be canceled if we transitioned to a different state.");
                Locale locale = Locale.ENGLISH;
                onlineStateTracker.a("Backend didn't respond within 10 seconds\n");
                onlineStateTracker.b(n_2.OFFLINE);
                return;
            case 11:
                // This kind never returns normally. An OutOfMemoryError is rethrown as a new
                // OutOfMemoryError with the original as its cause; any other throwable is wrapped
                // in a RuntimeException.
                Throwable th = (Throwable) this.target;
                if (th instanceof OutOfMemoryError) {
                    StringBuilder sb = new StringBuilder("Firestore (25.1.2) ran out of memory. Check your queries to make sure they are not loading an excessive amount of data.");
                    OutOfMemoryError outOfMemoryError = new OutOfMemoryError(sb.toString());
                    outOfMemoryError.initCause(th);
                    throw outOfMemoryError;
                }
                throw new RuntimeException("Internal error in Cloud Firestore (25.1.2).", th);
            case 12:
                // The scheduler's d is called first. Only when the future r is non-null does l
                // run, followed by the stored runnable g.
                p3.e scheduledTask = (p3.e) this.target;
                ((F7.f_2) scheduledTask.c).d();
                if (((ScheduledFuture) scheduledTask.r) != null) {
                    scheduledTask.l();
                    ((Runnable) scheduledTask.g).run();
                    return;
                }
                return;
            case 13:
                // The exception is rethrown unchanged on whatever thread runs this runnable.
                RuntimeException runtimeException = (RuntimeException) this.target;
                i7.a instance = F7.v_2.a;
                throw runtimeException;
            case 14:
                u_2 prefsQueue = (u_2) this.target;
                // The deque is locked for the whole write so no item can change during iteration.
                // Each item is followed by separator d: items "a" and "b" with "," are stored as
                // "a,b,", and an empty deque stores "". commit writes synchronously.
                synchronized ((ArrayDeque) prefsQueue.e) {
                    SharedPreferences.Editor editor = ((SharedPreferences) prefsQueue.b).edit();
                    String key = (String) prefsQueue.c;
                    StringBuilder builder = new StringBuilder();
                    for (String item : (ArrayDeque<String>) prefsQueue.e) {
                        builder.append(item);
                        builder.append((String) prefsQueue.d);
                    }
                    editor.putString(key, builder.toString()).commit();
                }
                return;
            case 15:
                // The intent's action is logged, then b is completed with null.
                F_2 serviceIntent = (F_2) this.target;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + serviceIntent.a.getAction() + " finishing.");
                serviceIntent.b.d(null);
                return;
            case 20:
                ((ConsentDialog) this.target).show();
                return;
            case 21:
                // b is called on the pending task only when it exists and its j reports true. The
                // d field is cleared in every case.
                Hb.s_2 scheduler = (Hb.s_2) this.target;
                com.google.protobuf.l_2 pendingTask = scheduler.e;
                if (pendingTask != null && pendingTask.j()) {
                    scheduler.e.b();
                }
                scheduler.d = null;
                return;
            case 22:
                ((U1_2) this.target).e();
                return;
            default:
                // The rest of the work is posted through the channel's executor, wrapped as X_2
                // kind 12.
                E2_2 channel = ((D2_2) this.target).b;
                B2 executorRef = channel.e;
                ((Hb.s_2) executorRef).a(new X_2(channel, 12));
                return;
        }
    }
}
