/*
 * Tracks a version counter for the recent-task stack and loads recent tasks from the activity
 * manager. Stack changes, pinning and unpinning bump stackVersion under the object's lock.
 * postWhenLoaded compares stackVersion with loadedVersion to either post its callback straight to
 * the main thread or hand a ListLoadRunnable to a background executor. Task removal reloads the
 * full list into recentTasks on the calling thread.
 */
package app.recents;

import android.app.ActivityManager;
import android.content.Context;

import com.android.launcher3.MainThreadExecutor;
import com.android.launcher3.Utilities;
import com.android.quickstep.TouchInteractionService;
import com.android.systemui.shared.recents.model.Task;
import com.android.systemui.shared.system.ActivityManagerWrapper;
import com.android.systemui.shared.system.KeyguardManagerCompat;
import com.android.systemui.shared.system.TaskStackChangeListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

public final class TaskLoader extends TaskStackChangeListener {
    public final MainThreadExecutor mainExecutor;
    public final KeyguardManagerCompat keyguardManager;
    public ArrayList recentTasks;
    public int stackVersion;
    public boolean loaded;
    public int loadedVersion;

    public TaskLoader(Context context) {
        this.recentTasks = new ArrayList();
        this.mainExecutor = new MainThreadExecutor();
        this.keyguardManager = new KeyguardManagerCompat(context);
        this.stackVersion = 1;
        if (Utilities.isRecentsEnabled()) {
            ActivityManagerWrapper.getInstance().registerTaskStackListener(this);
        }
    }

    /**
     * Returns the stack version read at entry, on both paths.
     */
    public final synchronized int postWhenLoaded(boolean changing, Consumer result) {
        Runnable runnable;
        int stackVersion = this.stackVersion;
        // A null consumer still gets a runnable: a CleanupRunnable is posted or passed along
        // instead of one that delivers a list.
        if (result == null) {
            runnable = new CleanupRunnable(0);
        } else {
            runnable = new androidx.browser.trusted.ValueDispatchRunnable(29, this, result);
        }

        // Reuse the cached list when it matches the current stack version
        if (loadedVersion == stackVersion && (!loaded || changing)) {
            // Example: with loadedVersion 5, stackVersion 5 and loaded true, a call with changing
            // false skips this branch and loads in the background. The same call with changing
            // true posts directly.
            mainExecutor.getHandler().post(runnable);
            return stackVersion;
        }
        // The version read at entry travels with the callback, so the load is tied to that version
        // rather than to whatever stackVersion is when it runs.
        TouchInteractionService.r0.execute(new ListLoadRunnable(this, changing, stackVersion, runnable));
        return stackVersion;
    }

    /**
     * Builds Task objects for up to numTasks recent tasks of the calling process's user, in
     * reverse of the order the activity manager returns them. With loadKeysOnly, each Task holds
     * only its key. Otherwise Task.from fills it in, passing whether that task's user's device is
     * locked.
     */
    public final ArrayList loadRecentTasks(int numTasks, boolean loadKeysOnly) {
        int userId = android.os.Process.myUserHandle().getIdentifier();

        ArrayList result = new ArrayList();
        List<ActivityManager.RecentTaskInfo> rawTasks = ActivityManagerWrapper.getInstance()
                .getRecentTasks(numTasks, userId);
        Collections.reverse(rawTasks);
        // A fresh cache per call queries each user's lock state at most once per load and never
        // reuses it across loads.
        DeviceLockCache lockCache = new DeviceLockCache(this);
        for (int i = 0, len = rawTasks.size(); i < len; ++i) {
            ActivityManager.RecentTaskInfo t = rawTasks.get(i);

            Task.TaskKey taskKey = new Task.TaskKey(t);
            Task task = null;
            {
                int taskUserId = taskKey.userId;
                if (!loadKeysOnly) {
                    task = Task.from(taskKey, t, lockCache.get(taskUserId));
                } else {
                    task = new Task(taskKey);
                }
                result.add(task);
            }
        }

        return result;
    }

    @Override
    public final void onTaskStackChanged() {
        // The counter changes under the same lock that postWhenLoaded holds while reading it.
        synchronized (this) {
            ++this.stackVersion;
        }
    }

    @Override
    public final void onTaskRemoved(int taskId) {
        // Reloads with Integer.MAX_VALUE as the count and full task data, on the callback's
        // thread, without changing stackVersion.
        this.recentTasks = this.loadRecentTasks(2147483647, false);
    }

    @Override
    public final void onActivityPinned(String packageName, int userId, int taskId, int stackId) {
        synchronized (this) {
            ++this.stackVersion;
        }
    }

    @Override
    public final void onActivityUnpinned() {
        synchronized (this) {
            ++this.stackVersion;
        }
    }
}
