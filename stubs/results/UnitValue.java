// Stands in for kotlin.Unit (build/Remap.java points references at it).
package results;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {}
}
