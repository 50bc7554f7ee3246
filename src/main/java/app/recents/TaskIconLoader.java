/*
 * Builds badged icons for recents tasks on top of IconLoader. Each bitmap is drawn with a
 * LauncherIcons factory that is obtained and recycled within the same call. Default icons are kept
 * per user id in mIconCache and guarded by synchronizing on that array. The constructor always
 * sets mIsColorExtractionEnabled to true, so createBadgedBitmap always turns color extraction off.
 */
package app.recents;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;
import android.util.LruCache;
import android.util.SparseArray;

import androidx.appcompat.content.res.AppCompatResources;

import com.android.launcher3.FastBitmapDrawable;
import com.android.launcher3.graphics.DrawableFactory;
import com.android.launcher3.icons.BitmapInfo;
import com.android.launcher3.icons.LauncherIcons;
import com.android.systemui.shared.recents.model.IconLoader;
import com.android.systemui.shared.recents.model.TaskKeyLruCache;

public abstract class TaskIconLoader extends IconLoader {

    public final DrawableFactory mDrawableFactory;
    /**
     * Maps user id to BitmapInfo; only getDefaultIcon touches it, and only inside a block
     * synchronized on it.
     */
    public final SparseArray mIconCache = new SparseArray<>();
    public final boolean mIsColorExtractionEnabled;

    public TaskIconLoader(Context context, TaskKeyLruCache iconCache,
            LruCache badgeCache) {
        super(context, iconCache, badgeCache);
        mDrawableFactory = DrawableFactory.INSTANCE.get(context);
        mIsColorExtractionEnabled = true;
    }

    /**
     * Draws the drawable over the given wrapper background color and badges it for the user. The
     * factory is recycled on both the success path and the failure path.
     */
    public final BitmapInfo createBadgedBitmap(int userId, int color, Drawable drawable, boolean isInstantApp) {
        LauncherIcons iconFactory = LauncherIcons.obtain(mContext);
        BitmapInfo bitmapInfo;
        try {
            if (mIsColorExtractionEnabled) {
                iconFactory.disableColorExtraction();
            }
            iconFactory.setWrapperBackgroundColor(color);
            bitmapInfo = iconFactory.createBadgedIconBitmap(drawable, UserHandle.of(userId), 26, isInstantApp, null);
        } catch (Throwable e) {
            // Recycle the factory without hiding the original failure.
            if (iconFactory != null) {
                try {
                    iconFactory.recycle();
                } catch (Throwable suppressed) {
                    e.addSuppressed(suppressed);
                }
            }
            throw e;
        }
        // This recycle sits outside the try, so a failure here propagates on its own rather than
        // as a suppressed error.
        iconFactory.recycle();
        return bitmapInfo;
    }

    @Override
    public final Drawable createBadgedDrawable(Drawable drawable, int userId, ActivityManager.TaskDescription desc) {
        // The task's primary color becomes the wrapper background, and the icon is never treated
        // as an instant app.
        BitmapInfo bitmapInfo = createBadgedBitmap(userId, desc.getPrimaryColor(),drawable,false);
        return new FastBitmapDrawable(bitmapInfo);
    }

    @Override
    public final Drawable getBadgedActivityIcon(ActivityInfo info, int userId, ActivityManager.TaskDescription desc) {
        // The unbadged icon is loaded so that the user badge is added only once, by
        // createBadgedBitmap.
        Drawable drawable = info.loadUnbadgedIcon(mContext.getPackageManager());
        BitmapInfo bitmapInfo = createBadgedBitmap(userId, desc.getPrimaryColor(),
                drawable, info.applicationInfo.isInstantApp());
        // Unlike createBadgedDrawable, the result goes through DrawableFactory together with the
        // activity info.
        return mDrawableFactory.newIcon(mContext, bitmapInfo, info);
    }

    @Override
    public final Drawable getDefaultIcon(int userId) {
        synchronized (mIconCache) {
            Drawable drawable;
            BitmapInfo iconInfo = (BitmapInfo) mIconCache.get(userId);
            if (iconInfo == null) {
                drawable = AppCompatResources.getDrawable(mContext, android.R.drawable.sym_def_app_icon);
                iconInfo = createBadgedBitmap(userId, 0,drawable,false);
                mIconCache.put(userId, iconInfo);
            }
            Drawable fastBitmapDrawable = new FastBitmapDrawable(iconInfo);
            return fastBitmapDrawable;
        }
    }
}
