// Stands in for gRPC's io.grpc.InternalChannelz.ChannelTrace.Event.Severity (build/Remap.java points
// references at it).
package Fb;

public enum J_2 {
    CT_UNKNOWN,
    CT_INFO,
    CT_WARNING,
    CT_ERROR
}
