/*
 * Contract for a field transform: its local result, its result from the server, and its base
 * value.
 */
package app.mutation;

import app.util.Timestamp;
import app.util3.Value;

public interface TransformOperation {
    Value applyToLocalView(Timestamp timestamp, Value value);

    Value applyToRemoteDocument(Value value, Value value2);

    Value computeBaseValue(Value value);
}
