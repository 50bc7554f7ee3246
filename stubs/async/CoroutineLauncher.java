// Stands in for kotlinx.coroutines' BuildersKt.launch, called in its default-argument form.
package async;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineLauncher {
    private CoroutineLauncher() {}

    /** BuildersKt.launch with Kotlin's default-argument mask (1: no context, 2: no start). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        if ((defaults & 1) != 0) context = EmptyCoroutineContext.INSTANCE;
        if ((defaults & 2) != 0) start = CoroutineStart.DEFAULT;
        return kotlinx.coroutines.BuildersKt.launch(scope, context, start, block);
    }
}
