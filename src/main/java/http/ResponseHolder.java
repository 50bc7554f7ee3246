package http;

import ce.P_2;

/**
 * ApiClient.fetch only creates this for a successful response with a non-null body.
 */
public final class ResponseHolder implements HttpResult {
    public final P_2 response;

    public ResponseHolder(P_2 response) {
        this.response = response;
    }
}
