// Stands in for kotlin.collections.IndexedValue (build/Remap.java points references at it; a and b read index and value).
package Rb;

public final class v_2 {
    public final int a;
    public final Object b;

    public v_2(int index, Object value) {
        a = index;
        b = value;
    }
}
