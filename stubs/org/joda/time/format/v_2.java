// Stands in for Joda-Time's ISODateTimeFormat as the tree's instant copies (app.time) print
// themselves: E is its dateTime() formatter, b prints an instant in the instant's own chronology.
package org.joda.time.format;

import org.joda.time.Chronology;

public final class v_2 {
    public static final v_2 E = new v_2(ISODateTimeFormat.dateTime());

    private final DateTimeFormatter formatter;

    private v_2(DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    public String b(app.time.BaseInstant instant) {
        return formatter.withChronology((Chronology) (Object) instant.getChronology()).print(instant.getMillis());
    }
}
