/*
 * Lists the experiences, each paired with the string that identifies it. ExperienceLookup scans
 * getEntries() and compares these strings exactly, so they must stay unique for each lookup to
 * return the intended constant.
 */
package app.welvebex;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Experience {
    HOME_SCREEN_DEFAULT("HomeScreenDefaultExperience"),
    PLUS_ONE_DEFAULT("PlusOneDefaultExperience"),
    SEARCH_BAR_MIDDLE("SearchBarAtMiddle"),
    PLATFORM_WIDGET_DISABLED("PlatformWidgetDisabled"),
    HORIZONTAL_APP_DRAWER("HorizontalAppDrawer"),

    DO_NOT_INSTALL_APP_PLUS_ONE("DoNotInstallAppOnPlusOne"),
    APP_DRAWER_BG_TRANSPARENT("ABT"),
    APP_DRAWER_SEARCH_BAR_BOTTOM("ASBB");

    private final String value;

    /**
     * Built once from values() in declaration order, which is the order lookups scan.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static final ExperienceLookup Companion = new ExperienceLookup();

    Experience(String str) {
        this.value = str;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
