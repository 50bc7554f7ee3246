// Stands in for kotlinx.coroutines.CoroutineExceptionHandler's companion: a is its key.
package sd;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class C_2 {
    public static final CoroutineContext.Key<CoroutineExceptionHandler> a = CoroutineExceptionHandler.Key;

    private C_2() {}
}
