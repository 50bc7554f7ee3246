package ch.android.launcher.iconpack;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * One receiver class handles several broadcasts, and kind selects the branch. target is cast to
 * the type that branch expects, so kind and target must be set together. Kind 0 (PackLoader's date
 * change) is here; kinds 5 to 8 (served libraries' own receivers) wait in
 * MultiActionReceiverLibraryKinds, kinds 1 to 4 and the locale branch in MultiActionReceiverOtherKinds.
 */
public final class MultiActionReceiver extends BroadcastReceiver {
    public Object target;
    public int kind;

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(context, "context");
                PackLoader packLoader = (PackLoader) this.target;
                // Field 5 is Calendar.DAY_OF_MONTH. Only the day number is compared, so going from
                // the 5th of one month to the 5th of the next counts as no change.
                int day = Calendar.getInstance().get(5);
                // Refreshes the loaded packs once the day of month changes
                if (day != packLoader.currentDay) {
                    // The stored day is updated before the packs are notified.
                    packLoader.currentDay = day;
                    Collection values = ((HashMap) packLoader.packCache.loadedPacks).values();
                    Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
                    for (LoadedPack entry : (Collection<LoadedPack>) values) {
                        entry.pack.onDateChanged();
                    }
                }
                return;
            }
            default:
                throw new IllegalArgumentException("MultiActionReceiverOtherKinds or MultiActionReceiverLibraryKinds serves kind " + this.kind);
        }
    }

    public MultiActionReceiver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
