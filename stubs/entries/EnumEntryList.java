// Stands in for kotlin.enums.EnumEntries (build/Remap.java points references at it).
package entries;

public interface EnumEntryList<E extends Enum<E>> extends kotlin.enums.EnumEntries<E> {
}
