// Stands in for kotlinx.coroutines.Dispatchers: a is Default, c is IO.
package sd;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class Q_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
    public static final CoroutineDispatcher c = Dispatchers.getIO();

    private Q_2() {}
}
