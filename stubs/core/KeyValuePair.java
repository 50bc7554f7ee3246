// Stands in for kotlin.Pair (build/Remap.java points references at it; key and value read first and second).
package core;

public final class KeyValuePair implements java.io.Serializable {
    public final Object key;
    public final Object value;

    public KeyValuePair(Object first, Object second) {
        key = first;
        value = second;
    }
}
