// Stands in for kotlinx.coroutines.Dispatchers as the shrunk code reads it: Main is Dispatchers.Main.
package launcher;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class AppDispatchers {
    public static final MainCoroutineDispatcher Main = Dispatchers.getMain();

    private AppDispatchers() {}
}
