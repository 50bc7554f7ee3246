/*
 * Single cached thread pool shared through a static field, created at class load.
 */
package app.search3;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ExecutorHolder {
	public static final ExecutorService executor = Executors.newCachedThreadPool();
}
