// Stands in for datatransport's TransportRuntime (build/Remap.java points references at it).
package a4;

public abstract class x_2 {
}
