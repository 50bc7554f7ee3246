/*
 * Loads the recent task list with Integer.MAX_VALUE as its limit on whichever thread runs it, then
 * posts a ListUpdateRunnable carrying the list, index, reload flag and callback to the loader's
 * main executor, so the loader's fields are written on that executor rather than on the loading
 * thread.
 */
package app.recents;

public final class ListLoadRunnable implements Runnable {
    public final Runnable callback;
    public final int index;
    public final TaskLoader loader;
    public final boolean reload;

    public ListLoadRunnable(TaskLoader taskLoader, boolean z, int i, Runnable runnable) {
        this.loader = taskLoader;
        this.reload = z;
        this.index = i;
        this.callback = runnable;
    }

    @Override
    public final void run() {
        TaskLoader taskLoader = this.loader;
        boolean z = this.reload;
        ListUpdateRunnable listUpdateRunnable = new ListUpdateRunnable(taskLoader, taskLoader.loadRecentTasks(Integer.MAX_VALUE, z), this.index, z, this.callback);
        taskLoader.mainExecutor.execute(listUpdateRunnable);
    }
}
