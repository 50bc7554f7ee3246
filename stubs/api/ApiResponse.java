// Stands in for retrofit2.Response (build/Remap.java points references at it; the fields read
// raw() and body()).
package api;

public abstract class ApiResponse<T> {
    public network.RawResponse raw;
    public T body;
}
