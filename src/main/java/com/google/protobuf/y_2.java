/*
 * Computes protobuf wire-format byte counts and declares the write operations that a concrete
 * encoder built on ByteSink must supply. The static size methods rest on two primitives: l2 sizes
 * 32-bit varints and n2 sizes 64-bit ones. j2 sizes a tag by passing the field number shifted left
 * three places to l2, and each field-level variant adds that tag size to a payload size. The final
 * write methods turn floats, doubles, booleans and signed ZigZag values into calls on the abstract
 * primitives, so a subclass only implements raw output. Sizes and writes must agree: a group
 * counts as two tags plus its body, and E2 writes exactly those pieces.
 */
package com.google.protobuf;

import animation.PrefsHolder;
import errors.WriteException;
import output.ByteSink;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class y_2 extends ByteSink {
    public static final Logger k = Logger.getLogger(y_2.class.getName());
    public PrefsHolder j;

    public static final boolean l = p1.e;

    /**
     * Tag plus a single payload byte, matching the one byte that s2 writes for a boolean.
     */
    public static int M1(int fieldNumber) {
        return j2(fieldNumber) + 1;
    }

    public static int N1(byte[] array) {
        int length = array.length;
        // The varint of the byte count is the prefix, so a 200-byte array costs 2 + 200 = 202
        // bytes.
        return l2(length) + length;
    }

    public static int O1(int fieldNumber, p_2 bytes) {
        int tagSize = j2(fieldNumber);
        return P1(bytes) + tagSize;
    }

    public static int P1(p_2 bytes) {
        int size = bytes.size();
        return l2(size) + size;
    }

    /**
     * Tag plus an 8-byte fixed-width payload; Q1, T1 and c2 compute the same value, and S1, U1 and
     * b2 compute the 4-byte counterpart.
     */
    public static int Q1(int fieldNumber) {
        return j2(fieldNumber) + 8;
    }

    public static int R1(int fieldNumber, int enumNumber) {
        int tagSize = j2(fieldNumber);
        return Y1(enumNumber) + tagSize;
    }

    public static int S1(int fieldNumber) {
        return j2(fieldNumber) + 4;
    }

    public static int T1(int fieldNumber) {
        return j2(fieldNumber) + 8;
    }

    public static int U1(int fieldNumber) {
        return j2(fieldNumber) + 4;
    }

    public static int V1(int fieldNumber, D0_2 group, V0_2 schema) {
        // start and end tag
        int tagSize = j2(fieldNumber) * 2;
        return ((b_2) group).getSerializedSize(schema) + tagSize;
    }

    public static int W1(D0_2 group) {
        // Unlike a2, no length prefix is added, because a group's extent is marked by its start
        // and end tags (see V1 and E2).
        return group.getSerializedSize();
    }

    public static int X1(int fieldNumber, int value) {
        int tagSize = j2(fieldNumber);
        return Y1(value) + tagSize;
    }

    // Negative values are sign-extended to ten bytes
    public static int Y1(int value) {
        if (value >= 0) {
            return l2(value);
        }
        return 10;
    }

    public static int Z1(int fieldNumber, long value) {
        int tagSize = j2(fieldNumber);
        return n2(value) + tagSize;
    }

    // Length prefix plus the message body
    public static int a2(D0_2 message) {
        int size = message.getSerializedSize();
        return l2(size) + size;
    }

    public static int b2(int fieldNumber) {
        return j2(fieldNumber) + 4;
    }

    public static int c2(int fieldNumber) {
        return j2(fieldNumber) + 8;
    }

    public static int d2(int fieldNumber, int value) {
        int tagSize = j2(fieldNumber);
        return e2(value) + tagSize;
    }

    // ZigZag-encoded 32-bit value
    public static int e2(int value) {
        // ZigZag maps -1 to 1, 1 to 2 and -2 to 3, so small negative values stay one byte instead
        // of the ten that Y1 charges.
        return l2((value >> 31) ^ (value << 1));
    }

    public static int f2(int fieldNumber, long value) {
        int tagSize = j2(fieldNumber);
        return g2(value) + tagSize;
    }

    // ZigZag-encoded 64-bit value
    public static int g2(long value) {
        return n2((value >> 63) ^ (value << 1));
    }

    public static int h2(int fieldNumber, String value) {
        int tagSize = j2(fieldNumber);
        return i2(value) + tagSize;
    }

    public static int i2(String value) {
        int length;
        try {
            // If s1_2.c throws r1_2, the size falls back to the getBytes(h0_2.a) length, the same
            // bytes that o2 writes, so the computed size matches the written output. Example:
            // "abc" gives 1 + 3 = 4.
            length = s1_2.c(value);
        } catch (r1_2 e) {
            length = value.getBytes(h0_2.a).length;
        }
        return l2(length) + length;
    }

    // Size of a tag, i.e. the field number shifted past the wire type bits
    public static int j2(int fieldNumber) {
        // Field 15 gives tag 120, one byte; field 16 gives 128, two bytes.
        return l2(fieldNumber << 3);
    }

    public static int k2(int fieldNumber, int value) {
        int tagSize = j2(fieldNumber);
        return l2(value) + tagSize;
    }

    // Bytes taken by the varint encoding of an unsigned 32-bit value
    public static int l2(int value) {
        // Each mask keeps only the bits above the lowest 7, 14, 21 or 28, so a zero result means
        // the value fits in that many varint bytes. A negative int has bit 31 set and ends at 5.
        // Example: 300 has bits above 7 but none above 14, giving 2.
        if ((value & -128) == 0) {
            return 1;
        }
        if ((value & -16384) == 0) {
            return 2;
        }
        if (((-2097152) & value) == 0) {
            return 3;
        }
        if ((value & (-268435456)) == 0) {
            return 4;
        }
        return 5;
    }

    public static int m2(int fieldNumber, long value) {
        int tagSize = j2(fieldNumber);
        return n2(value) + tagSize;
    }

    // Bytes taken by the varint encoding of an unsigned 64-bit value
    public static int n2(long value) {
        if (((-128) & value) == 0) {
            return 1;
        }
        // A negative long has bit 63 set, which needs ten 7-bit groups.
        if (value < 0) {
            return 10;
        }
        int size = 2;
        // This mask keeps the bits above the low 35, and the shifts then narrow the range step by
        // step. Example: 1L << 40 sets size 6 and shifts to 4096, which passes both later checks
        // unchanged, so the result is 6 (41 bits need six 7-bit groups).
        if (((-34359738368L) & value) != 0) {
            size = 6;
            value >>>= 28;
        }
        if (((-2097152) & value) != 0) {
            size += 2;
            value >>>= 14;
        }
        return (value & (-16384)) != 0 ? size + 1 : size;
    }

    public abstract void A2(int value) throws IOException;

    public abstract void B2(int fieldNumber, long value) throws IOException;

    public abstract void C2(long value) throws IOException;

    public final void D2(float value) throws IOException {
        // Raw bits keep NaN payloads intact. The value goes through A2, which K2 also uses.
        A2(Float.floatToRawIntBits(value));
    }

    public final void E2(int fieldNumber, D0_2 value) throws IOException {
        // Wire type 3 opens the group and 4 closes it, which is why V1 counts the tag twice.
        Q2(fieldNumber, 3);
        value.writeTo(this);
        Q2(fieldNumber, 4);
    }

    public final void F2(D0_2 value) {
        value.writeTo(this);
    }

    public abstract void G2(int fieldNumber, int value) throws IOException;

    public abstract void H2(int value) throws IOException;

    public abstract void I2(int fieldNumber, D0_2 value, V0_2 schema) throws IOException;

    public abstract void J2(D0_2 value) throws IOException;

    public final void K2(int value) throws IOException {
        A2(value);
    }

    public final void L2(long value) throws IOException {
        C2(value);
    }

    public final void M2(int value) throws IOException {
        // Same ZigZag transform as e2, so the bytes written match the size computed there.
        S2((value >> 31) ^ (value << 1));
    }

    public final void N2(long value) throws IOException {
        U2((value >> 63) ^ (value << 1));
    }

    public abstract void O2(int fieldNumber, String value) throws IOException;

    public abstract void P2(String value) throws IOException;

    public abstract void Q2(int fieldNumber, int wireType) throws IOException;

    public abstract void R2(int fieldNumber, int value) throws IOException;

    public abstract void S2(int value) throws IOException;

    public abstract void T2(int fieldNumber, long value) throws IOException;

    public abstract void U2(long value) throws IOException;

    // Writes a string that could not be encoded as UTF-8 through the lenient charset conversion
    public final void o2(String value, r1_2 cause) throws IOException {
        // Logs the cause at WARNING, then writes the length varint through S2 followed by the
        // bytes. An IndexOutOfBoundsException from the sink is rethrown as WriteException.
        k.log(Level.WARNING, "Converting ill-formed UTF-16. Your Protocol Buffer will not round trip correctly!", cause);
        byte[] bytes = value.getBytes(h0_2.a);
        try {
            S2(bytes.length);
            writeRawBytesRange(bytes, 0, bytes.length);
        } catch (IndexOutOfBoundsException e) {
            throw new WriteException(e);
        }
    }

    public abstract int p2();

    public abstract void q2(byte value) throws IOException;

    public abstract void r2(int fieldNumber, boolean value) throws IOException;

    public final void s2(boolean value) throws IOException {
        // Always writes exactly one byte, 1 or 0.
        q2(value ? (byte) 1 : (byte) 0);
    }

    public final void t2(byte[] value) throws IOException {
        u2(value, value.length);
    }

    public abstract void u2(byte[] value, int length) throws IOException;

    public abstract void v2(int fieldNumber, p_2 value) throws IOException;

    public abstract void w2(p_2 value) throws IOException;

    public final void x2(double value) throws IOException {
        C2(Double.doubleToRawLongBits(value));
    }

    public final void y2(int value) throws IOException {
        H2(value);
    }

    public abstract void z2(int fieldNumber, int value) throws IOException;
}
