/*
 * Captures one launchable activity for the selection list: its LauncherActivityInfo, a
 * ComponentKey of component plus user that identifies it in selection sets, and an icon drawable
 * built from the launcher's icon cache.
 */
package app.appselect;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.graphics.drawable.BitmapDrawable;

import com.android.launcher3.AppInfo;
import com.android.launcher3.ItemInfoWithIcon;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.util.ComponentKey;

import kotlin2.Intrinsics;

public final class AppEntry {
    public final BitmapDrawable icon;
    public final LauncherActivityInfo info;
    public final ComponentKey key;

    public AppEntry(LauncherActivityInfo launcherActivityInfo, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(launcherActivityInfo, "info");
        this.info = launcherActivityInfo;
        this.key = new ComponentKey(launcherActivityInfo.getComponentName(), launcherActivityInfo.getUser());
        ItemInfoWithIcon appInfo = new AppInfo(launcherActivityInfo, launcherActivityInfo.getUser());
        // getTitleAndIcon fills the temporary AppInfo's iconBitmap from the launcher icon cache;
        // the next line wraps that bitmap, so this call must come first.
        LauncherAppState.getInstance(context).getIconCache().getTitleAndIcon(appInfo, false);
        this.icon = new BitmapDrawable(context.getResources(), appInfo.iconBitmap);
    }
}
