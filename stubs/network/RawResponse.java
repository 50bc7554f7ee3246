// Stands in for okhttp3.Response (build/Remap.java points references at it; the field reads
// headers()).
package network;

public abstract class RawResponse {
    public ResponseHeaders headers;

    public abstract boolean isSuccessful();
}
