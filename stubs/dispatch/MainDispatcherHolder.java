// Stands in for kotlinx.coroutines' holder of the main-thread dispatcher (MainDispatcherLoader).
package dispatch;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcherHolder {
    private MainDispatcherHolder() {}

    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
}
