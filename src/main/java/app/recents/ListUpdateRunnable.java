/*
 * Second half of a task-list load, run on the loader's main executor: it publishes the loaded
 * list, the index as loadedVersion and the reload flag as loaded into the TaskLoader, then runs
 * the callback.
 */
package app.recents;

import java.util.ArrayList;

public final class ListUpdateRunnable implements Runnable {
    public final Runnable callback;
    public final ArrayList items;
    public final int index;
    public final TaskLoader loader;
    public final boolean reload;

    public ListUpdateRunnable(TaskLoader taskLoader, ArrayList arrayList, int i, boolean z, Runnable runnable) {
        this.loader = taskLoader;
        this.items = arrayList;
        this.index = i;
        this.reload = z;
        this.callback = runnable;
    }

    @Override
    public final void run() {
        TaskLoader taskLoader = this.loader;
        taskLoader.recentTasks = this.items;
        taskLoader.loadedVersion = this.index;
        taskLoader.loaded = this.reload;
        // Runs last so the callback sees all three fields already updated.
        this.callback.run();
    }
}
