// Stands in for datatransport's Clock (build/Remap.java points references at it).
package i4;

public interface a extends com.google.android.datatransport.runtime.time.Clock {
}
