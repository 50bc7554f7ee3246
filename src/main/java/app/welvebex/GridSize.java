/*
 * Pairs the two grid sizes with their string values. GridSizeLookup scans getEntries() in
 * declaration order for an exact string match.
 */
package app.welvebex;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GridSize {
    GRID_4_BY_4("4_by_4"),
    GRID_5_BY_5("5_by_5");

    private final String value;

    GridSize( String str) {
        this.value = str;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static final GridSizeLookup Companion = new GridSizeLookup();

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
