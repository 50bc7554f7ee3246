// Stands in for kotlinx.coroutines' BuildersKt.withContext.
package concurrency;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Takes block before context, unlike the library's withContext.
 */
public final class ContextSwitch {
    private ContextSwitch() {}

    /** BuildersKt.withContext(context, block, continuation) */
    public static Object withContext(Function2 block, CoroutineContext context, Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }
}
