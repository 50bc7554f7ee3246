// Stands in for okhttp3.Headers (build/Remap.java points references at it).
package network;

public abstract class ResponseHeaders {
    public abstract int size();

    public abstract String name(int index);

    public abstract String get(String name);
}
