// Stands in for gRPC's io.grpc.ChannelLogger (build/Remap.java points references at it).
package Fb;

public abstract class g_2 {
}
