/*
 * Wraps an OkHttp response as an HttpResult for ResultCallback.
 */
package http;

import okhttp3.Response;

public final class ResponseHolder implements HttpResult {
    public final Response response;

    public ResponseHolder(Response response) {
        this.response = response;
    }
}
