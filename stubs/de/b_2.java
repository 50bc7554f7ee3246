// Stands in for OkHttp's internal helpers (okhttp3.internal.Util): the empty byte array, checkDuration and the immutable lists.
package de;

import java.util.concurrent.TimeUnit;

public final class b_2 {
    public static final byte[] a_2 = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;

    /** The duration in milliseconds, as OkHttp's builder keeps a timeout. */
    public static int b(long duration, TimeUnit unit) {
        return okhttp3.internal.Util.checkDuration("timeout", duration, unit);
    }

    /** Util.immutableListOf */
    public static <T> java.util.List<T> k(T[] elements) {
        return okhttp3.internal.Util.immutableListOf(elements);
    }

    /** Util.toImmutableList */
    public static <T> java.util.List<T> w(java.util.List<? extends T> list) {
        return okhttp3.internal.Util.toImmutableList(list);
    }
}
