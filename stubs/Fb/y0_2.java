// Stands in for gRPC's io.grpc.Status (build/Remap.java points references at it).
package Fb;

public final class y0_2 {
    private y0_2() {}
}
