// Stands in for datatransport's EventStore (build/Remap.java points references at it).
package g4;

public interface d_2 extends com.google.android.datatransport.runtime.scheduling.persistence.EventStore {
}
