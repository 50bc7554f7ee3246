// Stands in for the JSON encoder's date encoder (firebase-encoders-json keeps its own private): a
// Date is written as one RFC 3339 string in UTC, with milliseconds.
package t7;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import com.google.firebase.encoders.ValueEncoder;

public final class c_2 implements ValueEncoder {
    private static final DateFormat RFC_3339 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

    static {
        RFC_3339.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        ((r7.g_2) context).c(RFC_3339.format((Date) value));
    }
}
