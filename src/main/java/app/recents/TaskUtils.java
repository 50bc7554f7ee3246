/*
 * Static helpers for recents tasks: checking whether a user id belongs to this device user,
 * building a component key, loading a badged label, and finding a matching remote animation
 * target.
 */
package app.recents;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.UserHandle;
import android.util.Log;

import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.UserManagerCompat;
import com.android.launcher3.util.ComponentKey;
import com.android.systemui.shared.recents.model.Task;
import com.android.systemui.shared.system.RemoteAnimationTargetCompat;

import java.util.List;

public abstract class TaskUtils {

    /**
     * Returns true at once for the calling user; otherwise it returns true only if the id matches
     * one of the profiles. An empty profile list gives false.
     */
    public static boolean isUserProfile(int userId, Context context) {
        if (userId == UserHandle.myUserId()) {
            return true;
        }
        List<UserHandle> profiles = UserManagerCompat.getInstance(context).getUserProfiles();
        for (int i = profiles.size() - 1; i >= 0; i--) {
            if (userId == profiles.get(i).getIdentifier()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Prefers sourceComponent and falls back to the task's component when sourceComponent is null.
     */
    public static ComponentKey toComponentKey(Task.TaskKey key) {
        return new ComponentKey(key.sourceComponent == null ? key.getComponent() : key.sourceComponent,
                UserHandle.of(key.userId));
    }

    /**
     * The label is badged for the task's user. If the app info cannot be found, the failure is
     * logged and an empty string is returned.
     */
    public static CharSequence getTaskLabel(Context context, Task task) {
        LauncherAppsCompat lac = LauncherAppsCompat.getInstance(context);
        PackageManager pm = context.getPackageManager();
        UserHandle user = UserHandle.of(task.key.userId);
        ApplicationInfo appInfo = lac.getApplicationInfo(
                task.getTopComponent().getPackageName(), 0, user);
        if (appInfo == null) {
            Log.e("TaskUtils", "Failed to get title for task " + task);
            return "";
        }
        return pm.getUserBadgedLabel(appInfo.loadLabel(pm), user);
    }

    /**
     * Both mode and taskId must match on the same target; an empty array gives false.
     */
    public static boolean hasMatchingTarget(RemoteAnimationTargetCompat[] ts, int taskId, int mode) {
        for (RemoteAnimationTargetCompat t : ts) {
            if (t.mode == mode && t.taskId == taskId) {
                return true;
            }
        }
        return false;
    }
}
