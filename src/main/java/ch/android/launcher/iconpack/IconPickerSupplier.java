/*
 * Supplies values and runs steps for IconPickerActivity: a single Function0 whose invoke result
 * depends on the variant given at construction. Variant 0 looks up the list view, 1 loads the pack
 * named by the "pack" intent extra, and 2 gives the component name of an activity in the current
 * icon pack's package. Variant 3 queues variant 4 on the idle handler. Variant 4 loads icons,
 * passing variant 5 and a reference to addEntries, and then waits on a semaphore. Variant 5 yields
 * the activity's loadToken.
 */
package ch.android.launcher.iconpack;

import android.content.pm.LauncherActivityInfo;
import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.compat.LauncherAppsCompat;

import java.util.List;
import java.util.concurrent.Semaphore;

import app.ui.MappingFunction;
import app.ui.ThemeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class IconPickerSupplier implements Function0 {
    public final int variant;
    public final IconPickerActivity activity;

    public IconPickerSupplier(IconPickerActivity activity, int i) {
        this.variant = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        final IconPickerActivity iconPickerActivity = this.activity;
        // Variants 0 to 4 have their own branches, and every other value falls to the default and
        // returns loadToken.
        switch (this.variant) {
            case 0:
                int i = IconPickerActivity.initTrigger;
                return (RecyclerView) iconPickerActivity.findViewById(2131428195);
            case 1:
                int i2 = IconPickerActivity.initTrigger;
                PackId packId = (PackId) iconPickerActivity.getIntent().getParcelableExtra("pack");
                // A missing "pack" extra returns null instead of throwing, so the caller must cope
                // with having no pack.
                if (packId == null) {
                    return null;
                }
                Object instance = PackLoader.INSTANCE;
                PackLoader packLoader = iconPickerActivity.packLoader;
                packLoader.getClass();
                // checkNotNull turns a null pack from loadPack into an exception here rather than
                // a failure later on.
                Object pack = packLoader.loadPack(packId.packName, false, false);
                Intrinsics.checkNotNull(pack);
                return pack;
            case 2:
                int i3 = IconPickerActivity.initTrigger;
                LauncherAppsCompat launcherApps2 = LauncherAppsCompat.getInstance(iconPickerActivity);
                IconPackState iconPackState = (IconPackState) iconPickerActivity.iconPackState.getValue();
                // With no icon pack state the package argument is null; if Rb.q_2.o3 then gives
                // null, the supplier returns null as well.
                List<LauncherActivityInfo> activityList = launcherApps2.getActivityList(iconPackState != null ? iconPackState.packageName : null, android.os.Process.myUserHandle());
                Intrinsics.checkNotNullExpressionValue(activityList, "getActivityList(...)");
                LauncherActivityInfo launcherActivityInfo = (LauncherActivityInfo) Rb.q_2.o3(activityList);
                if (launcherActivityInfo != null) {
                    return launcherActivityInfo.getComponentName();
                }
                return null;
            case 3:
                int i4 = IconPickerActivity.initTrigger;
                Handler handler = (Handler) ThemeUtils.idleHandler.getValue();
                // Icon loading runs as variant 4 on the idle handler, not on the calling thread,
                // and this branch returns Unit at once.
                ThemeUtils.runOnHandler(handler, new IconPickerSupplier(iconPickerActivity, 4));
                return unit;
            case 4:
                int i5 = IconPickerActivity.initTrigger;
                IconPackState iconPackState2 = (IconPackState) iconPickerActivity.iconPackState.getValue();
                if (iconPackState2 != null) {
                    iconPackState2.loadIcons(new IconPickerSupplier(iconPickerActivity, 5), new PackFunctionRef(1, iconPickerActivity, IconPickerActivity.class, "addEntries", "addEntries(Ljava/util/List;)V", 0), new MappingFunction(8));
                }
                // Block until the task queued on the UI thread has run.
                final Semaphore semaphore = new Semaphore(0);
                iconPickerActivity.runOnUiThread(new androidx.constraintlayout.helper.widget.a(semaphore, 15));
                // The semaphore starts with zero permits, so this call returns only after a
                // release has happened.
                semaphore.acquireUninterruptibly();
                // Handing the permit back leaves the semaphore with one permit after the wait.
                semaphore.release();
                return unit;
            default:
                return iconPickerActivity.loadToken;
        }
    }
}
