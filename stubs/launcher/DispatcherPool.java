// Stands in for kotlinx.coroutines.Dispatchers: background is IO.
package launcher;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherPool {
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    private DispatcherPool() {}
}
