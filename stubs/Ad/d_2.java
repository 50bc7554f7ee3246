// Stands in for kotlinx.coroutines.sync's Mutex() factory (MutexKt).
package Ad;

import kotlinx.coroutines.sync.Mutex;

public final class d_2 {
    /** A new mutex, unlocked. */
    public static Mutex a() {
        return kotlinx.coroutines.sync.MutexKt.Mutex(false);
    }
}
