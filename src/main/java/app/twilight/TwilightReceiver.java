/*
 * Broadcast receiver that makes a TwilightManager recompute its state; its type tells the alarm
 * case (0) from the clock or time zone change case, and both end in updateTwilightState.
 */
package app.twilight;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class TwilightReceiver extends BroadcastReceiver {
    // 0: update alarm fired, otherwise time or time zone changed
    public final int type;
    public final TwilightManager manager;

    public TwilightReceiver(TwilightManager twilightManager, int i) {
        this.type = i;
        this.manager = twilightManager;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int i = this.type;
        TwilightManager twilightManager = this.manager;
        // The two branches differ only in their log line and in the null checks on the arguments,
        // which only the default branch performs.
        switch (i) {
            case 0:
                Log.d(TwilightReceiver.class.getSimpleName(), "onAlarm");
                twilightManager.updateTwilightState();
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                Log.d("TwilightManager", "onReceive: " + intent);
                twilightManager.updateTwilightState();
                return;
        }
    }
}
