// Stands in for datatransport's TransportContext as its AutoValue class (package-private in the library,
// so build/Remap.java points references at TransportContext; the field a is read through getBackendName()).
package a4;

public abstract class k_2 extends t_2 {
    public String a;
}
