// Stands in for gRPC's io.grpc.InternalChannelz.ChannelTrace.Event (build/Remap.java points references
// at it; a is description, b severity; new K_2(...) is New.of, through the event's builder).
package Fb;

import io.grpc.InternalChannelz.ChannelTrace.Event;
import io.grpc.InternalWithLogId;

public final class K_2 {
    public final String a;
    public final J_2 b;

    public K_2(String description, J_2 severity, long timestampNanos, InternalWithLogId channelRef, InternalWithLogId subchannelRef) {
        throw new UnsupportedOperationException();
    }

    public static final class New {
        public static Event of(String description, Event.Severity severity, long timestampNanos,
                InternalWithLogId channelRef, InternalWithLogId subchannelRef) {
            return new Event.Builder().setDescription(description).setSeverity(severity)
                    .setTimestampNanos(timestampNanos).setChannelRef(channelRef).setSubchannelRef(subchannelRef).build();
        }
    }
}
