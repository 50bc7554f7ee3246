// Stands in for kotlin.Unit (build/Remap.java points references at it).
package core;

public final class VoidValue {
    public static final VoidValue INSTANCE = new VoidValue();

    private VoidValue() {}
}
