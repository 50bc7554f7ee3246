/*
 * Handles several broadcast sources in one receiver, with kind choosing the branch in onReceive
 * and target holding the object that branch casts to. Kind 8 waits for a connectivity change,
 * starts a background sync once its task's check passes, then unregisters itself. Kind 7 builds an
 * install-state object from an app-update broadcast and passes it to each registered listener.
 * Kind 6 maps the active network to a type code and reports it to an observer. Kind 5 turns
 * media-notification action intents into player calls. Kind and target must match, or the cast
 * throws ClassCastException.
 */
package ch.android.launcher.iconpack;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.android.launcher3.AppUpdateListener;
import com.android.launcher3.LauncherViewModel;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashSet;
import java.util.Iterator;

import k4.I0_2;

/**
 * The kinds of MultiActionReceiver that copy served libraries' own receivers (FirebaseMessaging's
 * connectivity sync, Play app-update's listener registry, ExoPlayer's NetworkTypeObserver and
 * PlayerNotificationManager), split out unchanged. The typed constructors set 8, 7, 5 and 6.
 */
public final class MultiActionReceiverLibraryKinds extends BroadcastReceiver {
    /**
     * Kind 8 sets this to null after its sync starts, so later broadcasts stop at the null check.
     */
    public Object target;
    /**
     * The switch has no default, so a kind outside 5 to 8 ignores every broadcast.
     */
    public int kind;

    public MultiActionReceiverLibraryKinds(O7.w_2 syncTask) {
        this.kind = 8;
        this.target = syncTask;
    }

    /**
     * Casts target, so it must be called while target is still set, before kind 8's first
     * successful sync. Log level 3 is Log.DEBUG.
     */
    public final void register() {
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }
        Object syncTask = this.target;
        ((O7.w_2) syncTask).c.b.registerReceiver(this, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            // Acts only once the task's a() returns true; until then each connectivity change is
            // ignored and the receiver stays registered.
            case 8: {
                O7.w_2 syncTask = (O7.w_2) this.target;
                if (syncTask != null && syncTask.a()) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                    }
                    ((O7.w_2) this.target).c.getClass();
                    // Unregistering and clearing target right after starting the sync makes this
                    // branch run the sync at most once.
                    FirebaseMessaging.b(0L, (O7.w_2) this.target);
                    ((O7.w_2) this.target).c.b.unregisterReceiver(this);
                    this.target = null;
                }
                return;
            }
            case 7: {
                C6.d_2 registry = (C6.d_2) this.target;
                registry.getClass();
                // Broadcasts meant for other packages are only logged and dropped; a missing
                // package.name extra also fails this check.
                if (!context.getPackageName().equals(intent.getStringExtra("package.name"))) {
                    registry.a.d("ListenerRegistryBroadcastReceiver received broadcast for third party app: %s", intent.getStringExtra("package.name"));
                    return;
                }
                // Every extra is logged with its key before the state is built.
                registry.a.d("List of extras in received intent:");
                Iterator<String> keys = intent.getExtras().keySet().iterator();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object[] args = new Object[]{key, intent.getExtras().get(key)};
                    registry.a.d("Key: %s; value: %s", args);
                }
                registry.a.d("List of extras in received intent needed by fromUpdateIntent:");
                registry.a.d("Key: %s; value: %s", "install.status", intent.getIntExtra("install.status", 0));
                registry.a.d("Key: %s; value: %s", "error.code", intent.getIntExtra("error.code", 0));
                // Missing extras default to 0 or 0L. Example: a broadcast with only install.status
                // 2 gives a state with status 2, zero bytes and error code 0.
                E6.c_2 state = new E6.c_2(intent.getIntExtra("install.status", 0), intent.getLongExtra("bytes.downloaded", 0L), intent.getLongExtra("total.bytes.to.download", 0L), intent.getIntExtra("error.code", 0), intent.getStringExtra("package.name"));
                registry.a.d("ListenerRegistryBroadcastReceiver.onReceive: %s", state);
                synchronized (registry) {
                    // Iterating a copy taken under the registry's lock means a listener that adds
                    // or removes entries on this thread cannot cause a
                    // ConcurrentModificationException.
                    Iterator listeners = new HashSet<>(registry.d).iterator();
                    while (listeners.hasNext()) {
                        E6.b_2 listener = (E6.b_2) listeners.next();
                        // Each listener must be an AppUpdateListener; its view model receives the
                        // state.
                        LauncherViewModel.onInstallStateUpdated(((AppUpdateListener) listener).viewModel, state);
                    }
                }
                return;
            }
            case 6: {
                // Codes: 0 when the service is missing or access throws SecurityException; 1 when
                // nothing is connected. Otherwise the platform's network types are mapped: WIFI
                // (1) gives 2, WIMAX (6) gives 5, ETHERNET (9) gives 7, MOBILE (0) and MOBILE_DUN
                // or MOBILE_HIPRI (4, 5) go to m5.y_2.c, and any other type gives 8.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                int networkType;
                // Breaking out of unavailable gives 0; falling out of its end gives 1; break
                // resolved skips both.
                resolved: {
                    unavailable: {
                        if (connectivityManager == null) break unavailable;
                        NetworkInfo networkInfo;
                        try {
                            networkInfo = connectivityManager.getActiveNetworkInfo();
                        }
                        catch (SecurityException securityException) {
                            break unavailable;
                        }
                        if (networkInfo != null && networkInfo.isConnected()) {
                            int type = networkInfo.getType();
                            if (type != 0) {
                                if (type != 1) {
                                    if (type != 4 && type != 5) {
                                        if (type != 6) {
                                            if (type != 9) {
                                                networkType = 8;
                                            } else {
                                                networkType = 7;
                                            }
                                        } else {
                                            networkType = 5;
                                        }
                                    } else {
                                        networkType = m5.y_2.c(networkInfo);
                                    }
                                } else {
                                    networkType = 2;
                                }
                            } else {
                                networkType = m5.y_2.c(networkInfo);
                            }
                            break resolved;
                        }
                        networkType = 1;
                        break resolved;
                    }
                    networkType = 0;
                }
                // Here code 5 is not reported directly; a telephony callback is registered on the
                // main executor and unregistered at once. Only when that throws is 5 reported
                // directly.
                if (m5.K_2.a >= 31 && networkType == 5) {
                    m5.y_2 observer = (m5.y_2) this.target;
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        telephonyManager.getClass();
                        m5.x_2 callback = new m5.x_2(observer);
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callback);
                        telephonyManager.unregisterTelephonyCallback(callback);
                    }
                    catch (RuntimeException runtimeException) {
                        m5.y_2.a(observer, 5);
                    }
                    return;
                }
                // In every other case the code is reported to the observer as is.
                m5.y_2.a((m5.y_2) this.target, networkType);
                return;
            }
            case 5: {
                k5.g_2 notificationManager = (k5.g_2) this.target;
                I0_2 player = notificationManager.q;
                // Acts only when a player is set, flag r is true and the INSTANCE_ID extra equals
                // n. An intent with no INSTANCE_ID defaults to n and so passes.
                if (player != null && notificationManager.r && intent.getIntExtra("INSTANCE_ID", notificationManager.n) == ((k5.g_2) this.target).n) {
                    String action = intent.getAction();
                    // Each call below runs only when c returns true for its code. Play first calls
                    // H() if y() is 1, or seeks with f(q(), ...) if y() is 4, then calls L(true).
                    if ("com.google.android.exoplayer.play".equals(action)) {
                        int sdkInt = m5.K_2.a;
                        k4.G_2 playerImpl = (k4.G_2) player;
                        int state = playerImpl.y();
                        if (state == 1 && ((k4.f_2) player).c(2)) {
                            playerImpl.H();
                        } else if (state == 4) {
                            k4.f_2 seekable = (k4.f_2) player;
                            if (seekable.c(4)) {
                                seekable.f(((k4.G_2) seekable).q(), -9223372036854775807L, false);
                            }
                        }
                        k4.f_2 basePlayer = (k4.f_2) player;
                        if (basePlayer.c(1)) {
                            ((k4.G_2) basePlayer).L(true);
                        }
                    } else if ("com.google.android.exoplayer.pause".equals(action)) {
                        int sdkInt = m5.K_2.a;
                        k4.f_2 basePlayer = (k4.f_2) player;
                        if (basePlayer.c(1)) {
                            ((k4.G_2) basePlayer).L(false);
                        }
                    } else if ("com.google.android.exoplayer.prev".equals(action)) {
                        k4.f_2 basePlayer = (k4.f_2) player;
                        if (basePlayer.c(7)) {
                            basePlayer.i();
                        }
                    } else if ("com.google.android.exoplayer.rewind".equals(action)) {
                        k4.f_2 basePlayer = (k4.f_2) player;
                        if (basePlayer.c(11)) {
                            k4.G_2 playerImpl = (k4.G_2) basePlayer;
                            playerImpl.T();
                            // Rewind passes the negated u and fast-forward the positive v, each
                            // after T().
                            basePlayer.h(11, -playerImpl.u);
                        }
                    } else if ("com.google.android.exoplayer.ffwd".equals(action)) {
                        k4.f_2 basePlayer = (k4.f_2) player;
                        if (basePlayer.c(12)) {
                            k4.G_2 playerImpl = (k4.G_2) basePlayer;
                            playerImpl.T();
                            basePlayer.h(12, playerImpl.v);
                        }
                    } else if ("com.google.android.exoplayer.next".equals(action)) {
                        k4.f_2 basePlayer = (k4.f_2) player;
                        if (basePlayer.c(9)) {
                            basePlayer.g();
                        }
                    } else if ("com.google.android.exoplayer.stop".equals(action)) {
                        // Stop checks codes 3 and 20 separately, so both calls can run for one
                        // intent.
                        k4.f_2 basePlayer = (k4.f_2) player;
                        if (basePlayer.c(3)) {
                            ((k4.G_2) player).N();
                        }
                        if (basePlayer.c(20)) {
                            basePlayer.a();
                        }
                    } else if ("com.google.android.exoplayer.dismiss".equals(action)) {
                        ((k5.g_2) this.target).h(true);
                    } else if (action != null) {
                        ((k5.g_2) this.target).getClass();
                    }
                }
                return;
            }
        }
    }

    /**
     * Sets kind 7, the app-update registry branch.
     */
    public MultiActionReceiverLibraryKinds(C6.d_2 registry) {
        this.kind = 7;
        this.target = registry;
    }

    /**
     * Sets kind 5, the media-notification branch.
     */
    public MultiActionReceiverLibraryKinds(k5.g_2 notificationManager) {
        this.kind = 5;
        this.target = notificationManager;
    }

    /**
     * Sets kind 6, the network-type branch.
     */
    public MultiActionReceiverLibraryKinds(m5.y_2 networkTypeObserver) {
        this.kind = 6;
        this.target = networkTypeObserver;
    }
}
