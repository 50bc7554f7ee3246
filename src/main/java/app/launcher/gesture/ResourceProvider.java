/*
 * Deferred factory that maps a numeric id to one value derived from the context: gesture handler
 * values, launcher preferences and the launcher instance, theme flags and colors, a package check,
 * or a dialog shown as a side effect. Callers fix the id at construction and receive the value as
 * a plain Object when invoke runs, so each caller must cast it to the type its id produces. Any id
 * outside 0 to 18 falls through to the default color lookup.
 */
package app.launcher.gesture;

import kotlin.Unit;

import android.content.Context;
import android.content.res.TypedArray;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import ch.android.launcher.gestures.handlers.OpenCustomNotificationGestureHandler;
import ch.android.launcher.gestures.handlers.OpenOverlayGestureHandler;
import ch.android.launcher.gestures.handlers.OpenOverviewGestureHandler;
import ch.android.launcher.gestures.handlers.OpenSettingsGestureHandler;
import ch.android.launcher.gestures.handlers.OpenWidgetsGestureHandler;
import ch.android.launcher.gestures.handlers.SleepGestureHandler;
import ch.android.launcher.gestures.handlers.StartAppSearchGestureHandler;

import com.android.launcher3.Launcher;
import com.android.launcher3.Utilities;
import com.android.launcher3.util.PackageManagerHelper;

import colorscheme.ColorEventBus;

import state.LauncherAppState;

import app.ui.ThemeUtils;
import kotlin.jvm.functions.Function0;

public final class ResourceProvider implements Function0 {
    public final int id;
    public final Context context;

    public ResourceProvider(Context context, int id) {
        this.id = id;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        final Context context = this.context;
        switch (this.id) {
            case 0:
                // Ids 0 to 6 each delegate to one gesture handler's provideValue with this
                // context.
                return OpenCustomNotificationGestureHandler.provideValue(context);
            case 1:
                return OpenOverlayGestureHandler.provideValue(context);
            case 2:
                return OpenOverviewGestureHandler.provideValue(context);
            case 3:
                return OpenSettingsGestureHandler.provideValue(context);
            case 4:
                return OpenWidgetsGestureHandler.provideValue(context);
            case 5:
                return SleepGestureHandler.provideValue(context);
            case 6:
                return StartAppSearchGestureHandler.provideValue(context);
            case 7:
                return Utilities.getLawnchairPrefs(context);
            case 8:
                return Launcher.getLauncher(context);
            case 9:
                // Returns a Boolean from PackageManagerHelper for a fixed package name, using
                // flags 0.
                return Boolean.valueOf(PackageManagerHelper.isAppEnabled(context.getPackageManager(), "ninja.sesame.app.edge", 0));
            case 10:
                // Reads the windowShowWallpaper theme attribute and defaults to false when it is
                // absent. The recycle call must come after the read, because it hands the
                // TypedArray back for reuse.
                TypedArray array = context.obtainStyledAttributes(new int[]{android.R.attr.windowShowWallpaper});
                boolean showWallpaper = array.getBoolean(0, false);
                array.recycle();
                return Boolean.valueOf(showWallpaper);
            case 11:
                return ThemeUtils.getColorAttr(2130969776, context);
            case 12:
                // Prefer the current activity context when one is available
                Context activityContext = LauncherAppState.get(context).holder.context;
                // Falls back to the provider's own context when the holder's context is null.
                if (activityContext == null) {
                    activityContext = context;
                }
                // The dialog is built only for an AppCompatActivity; otherwise nothing is shown.
                // In both cases the result is Unit.
                if (activityContext instanceof AppCompatActivity) {
                    AlertDialog dialog = new AlertDialog.Builder(activityContext).setTitle(2132017664).setMessage(2132018393).setNegativeButton(android.R.string.cancel, null).create();
                    dialog.show();
                    // Styling runs after show, once the AlertDialog has created its views and
                    // buttons.
                    ThemeUtils.styleDialog(dialog);
                }
                return Unit.INSTANCE;
            case 13: {
                // Fall back to the color scheme when the control color equals the accent color
                int color = ThemeUtils.getColorAttr(android.R.attr.colorControlNormal, context);
                // Example: if colorControlNormal and colorAccent resolve to the same value, the
                // color scheme's color is returned; if they differ, colorControlNormal is
                // returned.
                return Integer.valueOf(color == ThemeUtils.getColorAttr(android.R.attr.colorAccent, context) ? ColorEventBus.Companion.getInstance(context).getColor() : color);
            }
            case 14: {
                // Same computation as id 13.
                int color = ThemeUtils.getColorAttr(android.R.attr.colorControlNormal, context);
                return Integer.valueOf(color == ThemeUtils.getColorAttr(android.R.attr.colorAccent, context) ? ColorEventBus.Companion.getInstance(context).getColor() : color);
            }
            case 15:
                // Ids 15 to 18 and the default case each return one fixed color resource, resolved
                // for this context.
                return Integer.valueOf(ContextCompat.getColor(context, 2131100923));
            case 16:
                return Integer.valueOf(ContextCompat.getColor(context, 2131100933));
            case 17:
                return Integer.valueOf(ContextCompat.getColor(context, 2131099790));
            case 18:
                return Integer.valueOf(ContextCompat.getColor(context, 2131099799));
            default:
                return Integer.valueOf(ContextCompat.getColor(context, 2131099791));
        }
    }
}
