package ads2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared fixed pool of three worker threads.
 */
public abstract class AdExecutors {
    /**
     * At most three tasks run at once; later ones wait in the queue.
     */
    public static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
}
