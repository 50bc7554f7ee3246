/*
 * Callbacks for stream start, attribute interception, errors, writability changes and shutdown.
 */
package app.rpc;

import io.grpc.Attributes;
import io.grpc.Status;

public interface StreamCallbacks {
    void onStart();

    Attributes intercept(Attributes clientStream);

    void onError(Status status);

    public void setWritable(boolean z);

    public void shutdown();
}
