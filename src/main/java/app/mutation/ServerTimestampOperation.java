/*
 * Stateless transform, shared through INSTANCE. Locally it represents a server timestamp as a map
 * value, and remotely the server's value replaces that map.
 */
package app.mutation;

import com.google.protobuf.d1_2;
import com.google.protobuf.e1_2;

import app.util.Timestamp;
import app.util3.CompatUtils;
import app.util3.MapBuilder;
import app.util3.MapValue;
import app.util3.Value;
import app.util3.ValueBuilder;

public final class ServerTimestampOperation implements TransformOperation {
    public static final ServerTimestampOperation INSTANCE = new ServerTimestampOperation();

    @Override
    public final Value applyToLocalView(Timestamp timestamp, Value value) {
        // In the result map, __type__ is the string server_timestamp, __local_write_time__ is
        // built from the timestamp's seconds and nanoseconds, and __previous_value__ holds the
        // prior value when there is one.
        ValueBuilder typeBuilder = Value.newBuilder();
        typeBuilder.setStringValue("server_timestamp");
        Value typeValue = (Value) typeBuilder.build();
        ValueBuilder writeTimeBuilder = Value.newBuilder();
        d1_2 timestampBuilder = e1_2.p();
        timestampBuilder.j(timestamp.seconds);
        timestampBuilder.i(timestamp.nanoseconds);
        writeTimeBuilder.setTimestampValue(timestampBuilder);
        Value writeTimeValue = (Value) writeTimeBuilder.build();
        MapBuilder mapBuilder = MapValue.newBuilder();
        mapBuilder.put(typeValue, "__type__");
        mapBuilder.put(writeTimeValue, "__local_write_time__");
        // A prior value that is itself a server timestamp is first replaced by what
        // unwrapPreviousValue returns, so the new map does not hold the earlier map.
        if (CompatUtils.isServerTimestamp(value)) {
            value = CompatUtils.unwrapPreviousValue(value);
        }
        if (value != null) {
            mapBuilder.put(value, "__previous_value__");
        }
        ValueBuilder resultBuilder = Value.newBuilder();
        resultBuilder.setMapValue(mapBuilder);
        return (Value) resultBuilder.build();
    }

    @Override
    public final Value applyToRemoteDocument(Value value, Value value2) {
        // Returns the server-computed value and ignores the previous one.
        return value2;
    }

    @Override
    public final Value computeBaseValue(Value value) {
        return null;
    }
}
