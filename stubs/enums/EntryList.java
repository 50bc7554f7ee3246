// Stands in for kotlin.enums.EnumEntries (build/Remap.java points references at it).
package enums;

public interface EntryList<E extends Enum<E>> extends kotlin.enums.EnumEntries<E> {
}
