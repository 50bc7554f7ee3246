/*
 * Holds one shared gesture controller per process, created on the main thread through INSTANCE.
 * Work is split over two handlers that both dispatch to GestureCallback: progressHandler on the
 * looper of the thread that builds the controller, and stateHandler on the background looper. The
 * constructor registers a listener with DeviceProfileRegistry and then calls enableQuickstepOnce,
 * which queues message 202 on the background handler, while sendProgress queues message 201 on the
 * progress handler.
 */
package app.recents;

import android.content.Context;
import android.os.Handler;

import com.android.launcher3.Utilities;
import com.android.launcher3.util.MainThreadInitializedObject;
import com.android.launcher3.util.UiThreadHelper;
import com.android.systemui.shared.recents.ISystemUiProxy;

import app.bridge.MultiTypeCallback;

public final class GestureController {
    public static final MainThreadInitializedObject INSTANCE = new MainThreadInitializedObject<>(new MultiTypeCallback(11));
    public final Context context;
    public int flags;
    public final Handler progressHandler;
    public float scale = 1.0f;
    public final Handler stateHandler;
    public ISystemUiProxy systemUiProxy;

    public GestureController(Context context) {
        this.context = context;
        // Handler(Callback) binds to the calling thread's looper, so the constructor must run on a
        // thread that has one.
        this.progressHandler = new Handler(new GestureCallback(this, 0));
        this.stateHandler = new Handler(UiThreadHelper.getBackgroundLooper(), new GestureCallback(this, 1));
        DeviceProfileRegistry instance = (DeviceProfileRegistry) DeviceProfileRegistry.INSTANCE.get(context);
        com.android.launcher3.uioverrides.b_2 listener = new com.android.launcher3.uioverrides.b_2(this, 1);
        instance.listeners.add(listener);
        enableQuickstepOnce();
    }

    public final void enableQuickstepOnce() {
        Context context2 = this.context;
        if (DeviceProfileRegistry.forContext(context2).hasGestures
                && !Utilities.getLawnchairPrefs(context2).sharedPrefs.getBoolean("launcher.has_enabled_quickstep_once", true)) {
            Utilities.getLawnchairPrefs(context2).sharedPrefs.edit().putBoolean("launcher.has_enabled_quickstep_once", true)
                    .putBoolean("launcher.apps_view_shown", false).apply();
        }
        // Posted on every call, whichever way the check went.
        this.stateHandler.obtainMessage(202).sendToTarget();
    }

    public final void sendProgress(float f, boolean z) {
        if (!DeviceProfileRegistry.forContext(this.context).hasGestures) {
            f = 1.0f;
        }
        // Dropping queued 201 messages first means only the latest progress is delivered; the
        // boolean travels as arg1 (1 or 0) and the float as obj.
        this.progressHandler.removeMessages(201);
        this.progressHandler.obtainMessage(201, z ? 1 : 0, 0, Float.valueOf(f)).sendToTarget();
    }
}
