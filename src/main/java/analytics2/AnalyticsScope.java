/*
 * Shared coroutine scope for analytics background jobs, plus the current set of blocked event
 * names.
 */
package analytics2;

import java.util.Set;

import sd.H_2;
import sd.Q_2;
import kotlinx.coroutines.CoroutineScope;

public abstract class AnalyticsScope {
    public static final CoroutineScope scope = H_2.b(H_2.f().plus(Q_2.a));
    public static Set blockedEvents = Rb.u_2.a;
}
