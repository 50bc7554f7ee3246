// Stands in for kotlinx.coroutines's MainDispatcherLoader: a_2 is Dispatchers.Main.
package xd;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class q_2 {
    public static final MainCoroutineDispatcher a_2 = Dispatchers.getMain();

    private q_2() {}
}
