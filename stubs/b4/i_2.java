// Stands in for datatransport's TransportBackend (build/Remap.java points references at it).
package b4;

public interface i_2 {
}
