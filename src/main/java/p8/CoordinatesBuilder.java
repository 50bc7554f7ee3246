/*
 * Builder for Coordinates that can reset latitude or longitude to 0.0 on the message it is
 * building.
 */
package p8;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CoordinatesBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void clearLatitude() {
        // Makes the builder hold its own copy before mutating, so the shared default instance it
        // was created from is never changed.
        copyOnWrite();
        Coordinates.resetLatitude((Coordinates) this.instance);
    }

    public final void clearLongitude() {
        copyOnWrite();
        Coordinates.resetLongitude((Coordinates) this.instance);
    }

    public CoordinatesBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
