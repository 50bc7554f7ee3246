// Stands in for kotlinx.coroutines.sync's Mutex() factory (MutexKt).
package Ad;

public final class d_2 {
    /** A new mutex, unlocked. */
    public static c_2 a() {
        return (c_2) kotlinx.coroutines.sync.MutexKt.Mutex(false);
    }
}
