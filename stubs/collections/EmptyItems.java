// Stands in for kotlin.collections.EmptyList (build/Remap.java points references at it).
package collections;

public final class EmptyItems extends java.util.AbstractList<Object> implements java.util.RandomAccess {
    public static final EmptyItems INSTANCE = new EmptyItems();
    public static final EmptyItems instance = INSTANCE;

    private EmptyItems() {}

    @Override public Object get(int index) { throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + "."); }

    @Override public int size() { return 0; }
}
