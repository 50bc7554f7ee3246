// Stands in for kotlinx.coroutines' scope and job builders: createScope is CoroutineScope(context),
// newJob is Job().
package launcher;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

public final class ScopeFactory {
    private ScopeFactory() {}

    public static CoroutineScope createScope(Object context) {
        return CoroutineScopeKt.CoroutineScope((CoroutineContext) context);
    }

    public static CoroutineContext newJob() {
        return JobKt.Job(null);
    }
}
