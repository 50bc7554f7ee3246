/*
 * Receives battery broadcasts and writes charging, full and percentage state into the
 * BatteryStatusProvider it was built with. When the enable_battery_status remote flag is on, it
 * asks the provider to refresh its event card. The fields are always updated; only the refresh
 * depends on the flag.
 */
package app.smartspace.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ch.android.launcher.smartspace.BatteryStatusProvider;

import abtest.RemoteConfigs;
import kotlin.jvm.internal.Intrinsics;

public final class BatteryStatusReceiver extends BroadcastReceiver {
   public final BatteryStatusProvider provider;

   public BatteryStatusReceiver(BatteryStatusProvider provider) {
      this.provider = provider;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      Intrinsics.checkNotNullParameter(intent, "intent");
      BatteryStatusProvider provider = this.provider;
      int status = intent.getIntExtra("status", -1);
      boolean charging;
      // Status 2 is BatteryManager's charging value and 5 its full value; any other status clears
      // both flags.
      if (status == 2) {
         charging = true;
      } else {
         charging = false;
      }

      provider.charging = charging;
      boolean full;
      if (status == 5) {
         full = true;
      } else {
         full = false;
      }

      provider.full = full;
      int level = intent.getIntExtra("level", 0);
      // The level is scaled to a percentage and truncated: level 45 with scale 50 gives 90. A
      // missing level gives 0, and a missing scale defaults to 100.
      provider.level = (int)((float)level * 100.0F / (float)intent.getIntExtra("scale", 100));
      if (RemoteConfigs.getBoolean("enable_battery_status")) {
         provider.updateData(null, provider.getEventCard());
      }

   }
}
