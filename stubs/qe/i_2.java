// Stands in for okio.Buffer (build/Remap.java points references at it).
package qe;

public final class i_2 {
}
