// Stands in for a shrunk holder of kotlinx.coroutines' dispatchers: background is Dispatchers.IO.
package launcher;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherHolder {
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    private DispatcherHolder() {}
}
