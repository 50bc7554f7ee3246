/*
 * Static helpers that order bytes, byte sequences and numbers, build repeated or hex strings, and
 * turn a Status into a StatusException. The three byte and int comparators return only -1, 0 or 1,
 * and both byte comparators fall back to compareInts on the lengths.
 */
package app.bytes;

import app.dispatch.TypedAdapter;
import app.errors.StatusCode;
import app.errors.StatusException;
import app.status.Status;
import app.status.StatusThrowable;
import com.bumptech.glide.b_2;
import com.google.protobuf.p_2;

import java.security.SecureRandom;
import java.util.Iterator;

public abstract class ByteArrays {
    public static final TypedAdapter idGenerator;

    static {
        new SecureRandom();
        idGenerator = new TypedAdapter(10);
    }

    /**
     * Returns null both when the iterator is exhausted and when the next element is itself null,
     * so callers cannot tell these apart.
     */
    public static Object nextOrNull(Iterator iterator) {
        return iterator.hasNext() ? iterator.next() : null;
    }

    /**
     * Bytes compare as unsigned, so 0x80 (signed -128) masks to 128 and sorts after 0x01. When one
     * array is a prefix of the other, length decides: {1,2} sorts before {1,2,3}, and two empty
     * arrays give 0.
     */
    public static int compareBytes(byte[] left, byte[] right) {
        int min = Math.min(left.length, right.length);
        for (int i = 0; i < min; i++) {
            int leftByte = left[i] & 255;
            int rightByte = right[i] & 255;
            if (leftByte < rightByte) {
                return -1;
            }
            if (leftByte > rightByte) {
                return 1;
            }
        }
        return compareInts(left.length, right.length);
    }

    public static int compareByteStrings(p_2 left, p_2 right) {
        int min = Math.min(left.size(), right.size());
        for (int i = 0; i < min; i++) {
            int leftByte = left.h(i) & 255;
            int rightByte = right.h(i) & 255;
            if (leftByte < rightByte) {
                return -1;
            }
            if (leftByte > rightByte) {
                return 1;
            }
        }
        return compareInts(left.size(), right.size());
    }

    public static int compareInts(int left, int right) {
        if (left < right) {
            return -1;
        }
        return left > right ? 1 : 0;
    }

    // NaN and values below the long range sort first, values at or above it sort last.
    public static int compareDoubleToLong(double doubleValue, long longValue) {
        // The bound is Long.MIN_VALUE as a double; settling out-of-range values first keeps the
        // cast below from clamping them into false ties.
        if (Double.isNaN(doubleValue) || doubleValue < -9.223372036854776E18d) {
            return -1;
        }
        if (doubleValue >= 9.223372036854776E18d) {
            return 1;
        }
        // The cast drops the fraction toward zero: 3.7 against 4 compares 3 with 4 and returns -1,
        // while 3.7 against 3 ties and goes to b_2.q.
        int result = Long.compare((long) doubleValue, longValue);
        return result == 0 ? b_2.q(doubleValue, longValue) : result;
    }

    public static StatusException toStatusException(Status status) {
        StatusThrowable statusThrowable = new StatusThrowable(status);
        return new StatusException(statusThrowable.getMessage(), StatusCode.fromValue(status.code.value()), statusThrowable);
    }

    /**
     * "a" with count 3 and ", " gives "a, a, a"; count 0 gives an empty builder, and a negative
     * count gives one copy.
     */
    public static StringBuilder repeatJoin(CharSequence charSequence, int count, String separator) {
        StringBuilder sb = new StringBuilder();
        if (count != 0) {
            sb.append(charSequence);
            for (int i = 1; i < count; i++) {
                sb.append((CharSequence) separator);
                sb.append(charSequence);
            }
        }
        return sb;
    }

    public static String toHex(p_2 bytes) {
        int size = bytes.size();
        StringBuilder sb = new StringBuilder(size * 2);
        for (int i = 0; i < size; i++) {
            byte value = bytes.h(i);
            // The mask stops sign extension: byte -1 becomes 255, shifts to 15 and prints 'f', so
            // -1 renders as "ff" in lowercase.
            sb.append(Character.forDigit((value & 255) >>> 4, 16));
            sb.append(Character.forDigit(value & 15, 16));
        }
        return sb.toString();
    }
}
