// Stands in for datatransport's EventInternal (build/Remap.java points references at it).
package a4;

public abstract class i_2 {
}
