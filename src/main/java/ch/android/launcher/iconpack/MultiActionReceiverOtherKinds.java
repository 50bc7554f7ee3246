/*
 * Routes each broadcast by kind to the object in target. Kind 4 refreshes a smartspace controller,
 * kind 3 moves every dynamic clock to the broadcast's time zone, and kind 2 reloads the calendar
 * package and its pinned shortcuts for each user profile. Kind 1 notifies a recents tracker, and
 * any other kind passes the default locale to a locale tracker's listener. The target must be of
 * the type its kind casts to.
 */
package ch.android.launcher.iconpack;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.os.UserHandle;

import clock.AutoUpdateClock;
import clock.ClockLayers;
import clock.DynamicClock;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.LauncherModel;
import com.android.launcher3.compat.UserManagerCompat;
import com.android.launcher3.shortcuts.DeepShortcutManager;
import com.android.launcher3.util.MainThreadInitializedObject;
import com.google.android.apps.nexuslauncher.smartspace.SmartspaceController;
import locale.LocaleTracker;
import recents.RecentsTracker;

import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

/**
 * The kinds of MultiActionReceiver 1 to 4 and the locale branch (any kind outside 0 to 8), split
 * out unchanged: the recents tracker, the calendar's pinned shortcuts, the dynamic clock icon, the
 * smartspace controller and the locale tracker.
 */
public final class MultiActionReceiverOtherKinds extends BroadcastReceiver {
    public Object target;
    /**
     * Kinds 0 and 5 and above, and negative values, all reach the locale branch.
     */
    public int kind;


    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 4: {
                ((SmartspaceController) this.target).refresh();
                return;
            }
            case 3: {
                DynamicClock dynamicClock = (DynamicClock) this.target;
                String timeZoneId = intent.getStringExtra("time-zone");
                ComponentName clockComponent = DynamicClock.COMPONENT_NAME;
                // A missing time-zone extra falls back to the default zone; an id TimeZone does
                // not recognise yields GMT.
                TimeZone timeZone = timeZoneId == null ? TimeZone.getDefault() : TimeZone.getTimeZone(timeZoneId);
                for (AutoUpdateClock clock : (Set<AutoUpdateClock>) dynamicClock.clocks) {
                    ClockLayers layers = clock.layers;
                    // Clocks whose layers are still null are skipped and not redrawn.
                    if (layers != null) {
                        layers.time.setTimeZone(timeZone);
                        clock.invalidateSelf();
                    }
                }
                return;
            }
            case 2: {
                // For each profile the model is told the calendar package changed before its
                // pinned shortcuts are queried again.
                for (UserHandle user : UserManagerCompat.getInstance(context).getUserProfiles()) {
                    LauncherModel model = LauncherAppState.getInstance(context).getModel();
                    model.onPackageChanged("com.google.android.calendar", user);
                    List<ShortcutInfo> shortcuts = DeepShortcutManager.getInstance(context).queryForPinnedShortcuts("com.google.android.calendar", user);
                    // An empty result leaves that profile's pinned shortcuts as they are.
                    if (shortcuts.isEmpty()) continue;
                    model.updatePinnedShortcuts("com.google.android.calendar", shortcuts, user);
                }
                return;
            }
            case 1: {
                RecentsTracker tracker = (RecentsTracker) this.target;
                MainThreadInitializedObject instance = RecentsTracker.INSTANCE;
                tracker.onChange();
                return;
            }
            default:
                ((LocaleTracker) this.target).listener.onLocaleChanged(Locale.getDefault());
                return;
        }
    }

    /**
     * No check ties kind to target's type; a mismatch throws ClassCastException only when a
     * broadcast arrives.
     */
    public MultiActionReceiverOtherKinds(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
