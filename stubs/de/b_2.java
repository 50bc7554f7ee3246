// Stands in for OkHttp's internal helpers (okhttp3.internal.Util): the empty byte array and checkDuration.
package de;

import java.util.concurrent.TimeUnit;

public final class b_2 {
    public static final byte[] a_2 = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;

    /** The duration in milliseconds, as OkHttp's builder keeps a timeout. */
    public static int b(long duration, TimeUnit unit) {
        return okhttp3.internal.Util.checkDuration("timeout", duration, unit);
    }
}
