// Stands in for gRPC's io.grpc.InternalLogId (build/Remap.java points references at it).
package Fb;

public final class O_2 {
    private O_2() {}
}
