// Stands in for kotlin.Unit (build/Remap.java points references at it).
package kotlinbase;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {}
}
