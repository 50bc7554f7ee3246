// Stands in for kotlin.enums.EnumEntries (build/Remap.java points references at it).
package Xb;

public interface a<E extends Enum<E>> extends kotlin.enums.EnumEntries<E> {
}
