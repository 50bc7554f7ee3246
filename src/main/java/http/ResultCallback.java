/*
 * Receives a fetch's outcome: either an error Throwable or an HttpResult.
 */
package http;

import java.io.IOException;

public interface ResultCallback {
    void onError(Throwable t);

    void onSuccess(HttpResult result) throws IOException;
}
