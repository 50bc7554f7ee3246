package com.android.launcher3.icons;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.UserHandle;

import com.android.launcher3.ItemInfoWithIcon;
import com.android.launcher3.LauncherModel;
import com.android.launcher3.util.ComponentKey;

import java.util.HashMap;

/** Loads app titles and icons once and keeps them, keyed by component and user. */
public class IconCache {

    /** Told when an icon loaded in the background is ready. */
    public interface ItemInfoUpdateReceiver {
        void reapplyItemInfo(ItemInfoWithIcon info);
    }

    /** A pending background load; cancel() keeps its receiver from being told. */
    public static class IconLoadRequest {
        private final Handler mHandler;
        private final Runnable mEndRunnable;
        private volatile boolean mCancelled;

        IconLoadRequest(Handler handler, Runnable endRunnable) {
            mHandler = handler;
            mEndRunnable = endRunnable;
        }

        public void cancel() {
            mCancelled = true;
            mHandler.removeCallbacks(mEndRunnable);
        }
    }

    private static class CacheEntry {
        Bitmap icon;
        CharSequence title;
    }

    private final Context mContext;
    private final int mIconSize;
    private final LauncherApps mLauncherApps;
    private final HashMap<ComponentKey, CacheEntry> mCache = new HashMap<>();
    private final Handler mWorkerHandler = new Handler(LauncherModel.getWorkerLooper());
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public IconCache(Context context, int iconSize) {
        mContext = context.getApplicationContext();
        mIconSize = iconSize;
        mLauncherApps = mContext.getSystemService(LauncherApps.class);
    }

    /** Fills in the item's title and icon from its target component. */
    public synchronized void getTitleAndIcon(ItemInfoWithIcon info, boolean useLowResIcon) {
        getTitleAndIcon(info, null);
    }

    /** Fills in the item's title and icon, from the activity when the caller has it already. */
    public synchronized void getTitleAndIcon(ItemInfoWithIcon info, LauncherActivityInfo activityInfo) {
        ComponentName cn = info.getTargetComponent();
        if (cn == null) {
            if (info.iconBitmap == null) {
                info.iconBitmap = makeDefaultIcon();
            }
            return;
        }
        CacheEntry entry = cacheLocked(cn, info.user, activityInfo);
        if (entry.title != null) {
            info.title = entry.title;
            info.contentDescription = entry.title;
        }
        info.iconBitmap = entry.icon;
    }

    public IconLoadRequest updateIconInBackground(ItemInfoUpdateReceiver caller, ItemInfoWithIcon info) {
        IconLoadRequest[] request = new IconLoadRequest[1];
        Runnable endRunnable = () -> {
            if (!request[0].mCancelled) {
                caller.reapplyItemInfo(info);
            }
        };
        request[0] = new IconLoadRequest(mMainHandler, endRunnable);
        mWorkerHandler.post(() -> {
            getTitleAndIcon(info, false);
            mMainHandler.post(endRunnable);
        });
        return request[0];
    }

    /** Drops what is kept for a package, so that its next load reads it again. */
    public synchronized void removeIconsForPkg(String packageName, UserHandle user) {
        mCache.keySet().removeIf(key -> key.componentName.getPackageName().equals(packageName) && key.user.equals(user));
    }

    private CacheEntry cacheLocked(ComponentName cn, UserHandle user, LauncherActivityInfo activityInfo) {
        ComponentKey key = new ComponentKey(cn, user);
        CacheEntry entry = mCache.get(key);
        if (entry == null) {
            entry = new CacheEntry();
            LauncherActivityInfo activity = activityInfo != null || mLauncherApps == null ? activityInfo
                    : mLauncherApps.resolveActivity(new Intent(Intent.ACTION_MAIN).setComponent(cn), user);
            Drawable drawable = null;
            if (activity != null) {
                entry.title = activity.getLabel();
                drawable = activity.getIcon(0);
            }
            entry.icon = drawable == null ? makeDefaultIcon() : createIconBitmap(drawable);
            mCache.put(key, entry);
        }
        return entry;
    }

    public Bitmap createIconBitmap(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(mIconSize, mIconSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, mIconSize, mIconSize);
        drawable.draw(canvas);
        return bitmap;
    }

    public Bitmap makeDefaultIcon() {
        return createIconBitmap(mContext.getPackageManager().getDefaultActivityIcon());
    }
}
