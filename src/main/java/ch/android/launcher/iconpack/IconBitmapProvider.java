/*
 * Lazily builds the two icon forms of an IconEntryItem. Index 0 renders the entry's icon at a
 * density picked to fit the target pixel size and returns a badged BitmapInfo. Any other index
 * wraps that BitmapInfo's bitmap in a BitmapDrawable. Because that branch reads item.badgedIcon,
 * asking for the plain icon builds the badged one first.
 */
package ch.android.launcher.iconpack;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;

import com.android.launcher3.icons.BaseIconFactory;
import com.android.launcher3.icons.BitmapInfo;
import com.android.launcher3.icons.LauncherIcons;
import com.android.launcher3.util.ComponentKey;
import kotlin.jvm.functions.Function0;

public final class IconBitmapProvider implements Function0 {
    public final int index;
    public final EditIconActivity activity;
    public final IconEntryItem item;

    public IconBitmapProvider(EditIconActivity activity, IconEntryItem item, int index) {
        this.index = index;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                final BaseIconFactory obtain = LauncherIcons.obtain(activity);
                final IconPackItem entry = item.entry;
                final int dimensionPixelSize = item.activity.getResources().getDimensionPixelSize(2131166211);
                int n = 640;
                final int[] densities = {120, 160, 213, 240, 320, 480, 640};
                // Picks the lowest density whose 48dp icon still covers the target size
                for (int i = densities.length - 1; i >= 0; --i) {
                    // The loop walks from high to low density and overwrites n on each match, so
                    // the last match wins. For a 144px target, 640 gives 192 and 480 gives 144,
                    // both matches, and 320 gives 96, which fails, so n ends at 480. Above 192px
                    // nothing matches and n stays 640.
                    if (densities[i] * 48 / 160 >= dimensionPixelSize) {
                        n = densities[i];
                    }
                }
                final Drawable drawable = entry.getIcon(n);
                final int initToken = EditIconActivity.INIT_TOKEN;
                final ComponentKey value = (ComponentKey) activity.componentKey.getValue();
                UserHandle user;
                // The icon is badged for the component key's user, or for the current process's
                // user when there is no key or it has no user.
                if (value == null || (user = value.user) == null) {
                    user = android.os.Process.myUserHandle();
                }
                return obtain.createBadgedIconBitmap(drawable, user, true, false, null);
            }
            default: {
                // Reading badgedIcon here means the plain drawable always shows the badged bitmap.
                return new BitmapDrawable(activity.getResources(), ((BitmapInfo) item.badgedIcon.getValue()).icon);
            }
        }
    }
}
