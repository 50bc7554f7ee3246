// Stands in for kotlin.Unit (build/Remap.java points references at it; instance is Unit.INSTANCE).
package core;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
    public static final UnitValue instance = INSTANCE;

    private UnitValue() {}
}
