// Stands in for the CCT TransportBackend (package-private in the library, so build/Remap.java points
// references at TransportBackend; a is decorate).
package Y3;

public interface d_2 extends b4.i_2 {
    a4.i_2 a(a4.i_2 event);
}
