// Stands in for gRPC's io.grpc.Attributes (build/Remap.java points references at it).
package Fb;

public final class c_2 {
    private c_2() {}
}
