// Stands in for datatransport's TransportContext (build/Remap.java points references at it).
package a4;

public abstract class t_2 {
}
