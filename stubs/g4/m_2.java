// Stands in for datatransport's SQLiteEventStore (build/Remap.java points references at it; K is
// runCriticalSection).
package g4;

public abstract class m_2 implements d_2, h4.c_2 {
    public abstract Object K(com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection criticalSection);
}
