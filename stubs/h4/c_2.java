// Stands in for datatransport's SynchronizationGuard (build/Remap.java points references at it).
package h4;

public interface c_2 extends com.google.android.datatransport.runtime.synchronization.SynchronizationGuard {
}
