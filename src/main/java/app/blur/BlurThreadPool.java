/*
 * Provides two fixed-size static thread pools for blur work, each sized once at class load.
 * Machines with 3 or fewer processors get one thread, and larger ones get half the processor
 * count, so 8 cores give 4. invokeSubTasks runs a batch on the second pool.
 */
package app.blur;

import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BlurThreadPool {

    public static final int THREAD_COUNT = Runtime.getRuntime().availableProcessors() <= 3 ? 1 : (Runtime.getRuntime().availableProcessors() / 2);
    public static final ExecutorService workers = Executors.newFixedThreadPool(THREAD_COUNT);
    public static final ExecutorService subWorkers = Executors.newFixedThreadPool(THREAD_COUNT);

    public static void invokeSubTasks(ArrayList tasks) {
        if (tasks.size() > 0) {
            try {
                // invokeAll blocks until every task finishes. A task on workers that waits here
                // does not take threads from its own pool. An interrupt is only logged, and the
                // method returns normally.
                subWorkers.invokeAll(tasks);
            } catch (InterruptedException exception) {
                Log.e("e", "invoke blur sub tasks error", exception);
            }
        }
    }

}
