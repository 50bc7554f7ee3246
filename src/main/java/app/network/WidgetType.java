/*
 * Enumerates widget kinds, each carrying a fixed string identifier that WidgetCompanion.fromValue
 * maps back to its constant.
 */
package app.network;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WidgetType {
    /**
     * Identifiers should stay unique, because fromValue returns the first constant in this order
     * whose value matches.
     */
    RADAR("radarhome"),
    FLASHLIGHT("flashlight"),
    HOROSCOPE("horoscope"),
    CLOCK_HOME("clockhome"),
    CALENDER("calendarhome"),
    NEWS("homepagenews"),
    QR("qrscanner"),
    DOC_SCANNER("docscanner"),
    BIBLE("teltavo"),
    NOTES("noteshome"),
    CALCULATOR("calculator"),
    VOICE_RECORDER("voicerecorder"),
    FINDMYPHONE("findmyphone"),
    BATTERYDOCTOR("batterydoctor"),
    STEPTRACKER("steptracker");

    private static final EnumEntries entries;
    public static final WidgetCompanion Companion;

    static {
        // Built once during static initialisation, so getEntries always returns the same
        // EnumEntries list.
        entries = EnumEntriesKt.enumEntries(WidgetType.values());
        Companion = new WidgetCompanion();
    }

    private final String value;

    WidgetType(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
