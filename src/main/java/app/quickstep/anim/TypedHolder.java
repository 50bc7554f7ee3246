/*
 * Holds a count, an untyped data object and a type tag, and reads data as a different kind
 * depending on which constructor built the instance. Depending on that constructor it acts as a
 * growable long array, a lazily loaded array of media codec infos, a bitmap compressor with a
 * format and quality, a navigation mode paired with display rotation, or a reader of
 * variable-length integers whose count adds up the bytes read. Each method casts data to its own
 * expected type, so only the methods that match how the instance was built may be called.
 */
package app.quickstep.anim;

import K6.Q_2;
import K6.x0_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.view.WindowManager;

import app.recents.NavMode;
import app.recents.NavModeHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Date;

import app.text.TextUtils2;

import u3.N_2;

public final class TypedHolder implements E3.a, D4.x_2 {
    /**
     * Its meaning depends on how the instance was built: element count, codec list kind,
     * compression quality, display rotation, or bytes consumed.
     */
    public int count;
    public Object data;
    public int type;

    /**
     * Type 8 stores u7.d_2.DEFAULT as data and leaves count at 0; these are the inputs
     * createSettings passes on.
     */
    public static TypedHolder createDefault() {
        return new TypedHolder(8);
    }

    @Override
    public final MediaCodecInfo a(int index) {
        if (((MediaCodecInfo[]) this.data) == null) {
            // The codec list is queried once, on first use, and cached in data. This requires data
            // to start out null.
            this.data = new MediaCodecList(this.count).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.data)[index];
    }

    public final void add(long time) {
        int size = this.count;
        long[] values = (long[]) this.data;
        // Doubles the capacity when the array is full; starting from 32 slots, the 33rd add grows
        // the array to 64.
        if (size == values.length) {
            this.data = Arrays.copyOf(values, size * 2);
        }
        ((long[]) this.data)[this.count++] = time;
    }

    public final u7.a createSettings() {
        final u7.a settings = new u7.a(this.count, (u7.d_2) this.data);
        return settings;
    }

    public final long getLong(int index) {
        // Checks the index against count rather than the array length, so spare capacity is never
        // read.
        if (index >= 0 && index < this.count) {
            return ((long[]) this.data)[index];
        }
        throw new IndexOutOfBoundsException(TextUtils2.newBuilder("Invalid index ", index, ", size is ").append(this.count).toString());
    }

    @Override
    public final boolean f(String name, String value, android.media.MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureSupported(name);
    }

    public final Date getDate() {
        return (Date) this.data;
    }

    public final int getSize() {
        return this.count;
    }

    @Override 
    public final N_2 i(final N_2 resource, final s3.l_2 options) {
        final ByteArrayOutputStream stream = new ByteArrayOutputStream();
        final Bitmap bitmap = (Bitmap) resource.get();
        final Object data = this.data;
        final int quality = this.count;
        // Compresses using the format held in data and the quality held in count; the default path
        // of the int constructor gives JPEG at quality 100. The source resource is recycled
        // afterwards, so the caller must not use it again.
        bitmap.compress((Bitmap.CompressFormat) data, quality, stream);
        resource.recycle();
        return new B3.A_2(stream.toByteArray());
    }

    public final boolean hasSpecialButton() {
        // True only when the navigation mode is not NO_BUTTON and count is 3. For the Context
        // constructor, count is the display rotation, so 3 means Surface.ROTATION_270.
        if (((NavMode) this.data) != NavMode.NO_BUTTON && this.count == 3) {
            return true;
        }
        return false;
    }

    @Override 
    public final boolean k(final String s, final android.media.MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureRequired(s);
    }

    public final boolean hasSingleButton() {
        // Same check as hasSpecialButton, but for count 1, which is Surface.ROTATION_90 when count
        // holds the display rotation.
        if (((NavMode) this.data) != NavMode.NO_BUTTON && this.count == 1) {
            return true;
        }
        return false;
    }

    @Override 
    public final int m() {
        // Uses the same lazy caching as a, so a and m share one codec array.
        if (((MediaCodecInfo[]) this.data) == null) {
            this.data = new MediaCodecList(this.count).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.data).length;
    }

    @Override
    public final boolean s() {
        return true;
    }

    /**
     * Reads a variable-length integer; the leading zero bits of the first byte give the number
     * of bytes that follow.
     */
    public final long readVarInt(r4.i_2 reader) throws IOException {
        // Reads one byte into position 0 of the scratch buffer in data; the type 2 constructor
        // creates that buffer with size 8.
        reader.c(((m5.z_2) this.data).a_2, 0, 1, false);
        int firstByte = ((m5.z_2) this.data).a_2[0] & 0xFF;
        // A zero first byte has no length marker, so Long.MIN_VALUE is returned as a sentinel and
        // count does not change.
        if (firstByte == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 0x80;
        int length = 0;
        // Counts the leading zero bits of the first byte. For example, 0x40 stops at mask 0x40
        // with length 1, so one more byte follows.
        while ((firstByte & mask) == 0) {
            mask >>= 1;
            ++length;
        }
        // Clears the marker bit, so the remaining bits of the first byte become the highest bits
        // of the value.
        int value = firstByte & ~mask;

        // Reads the remaining length bytes into positions 1 through length.
        reader.c(((m5.z_2) this.data).a_2, 1, length, false);

        for (int j = 0; j < length; ++j) {
            byte[] bytes = ((m5.z_2) this.data).a_2;
            // Builds the value most significant byte first: a first byte of 0x41 gives 0x01, and a
            // following 0x02 gives (0x01 << 8) + 0x02 = 258.
            value = (bytes[j + 1] & 0xFF) + (value << 8);
        }
        // Adds the total number of bytes read, including the first; the example above adds 2.
        this.count += length + 1;
        return value;
    }

    @Override
    public final String toString() {
        // Only type 9 gets a custom string; every other type uses Object.toString.
        switch (this.type) {
            case 9: {
                return "ExistenceFilter{count=" + this.count + ", unchangedNames=" + (n8.h_2) this.data + "}";
            }
        }
        return super.toString();
    }

    public TypedHolder(int x, Object obj, int type) {
        this.type = type;
        this.count = x;
        this.data = obj;
    }

    public TypedHolder(Context context) {
        this.type = 0;
        this.data = NavModeHelper.getMode(context);
        // Stores the default display rotation in count, which hasSpecialButton and hasSingleButton
        // then compare against.
        this.count = context.getSystemService(WindowManager.class).getDefaultDisplay().getRotation();
    }

    public TypedHolder(final k5.g_2 g, final int x) {
        this(g, x, 5);
    }

    public TypedHolder(Object obj, int x, int type) {
        this.type = type;
        this.data = obj;
        this.count = x;
    }

    public TypedHolder() {
        this.type = 6;
        // count is left at 0, so add starts filling at index 0.
        this.data = new long[32];
    }

    public TypedHolder(final boolean b, final boolean b2) {
        this.type = 3;
        // count is 1 when either flag is true and 0 otherwise.
        this.count = (b || b2) ? 1 : 0;
    }

    public TypedHolder(final int x, final x0_2 source) {
        this.type = 4;
        this.count = x;
        this.data = Q_2.o(source);
    }

    public TypedHolder(int type) {
        this.type = type;
        switch (this.type) {
            case 6:
                this.type = 6;
                this.data = new long[32];
                break;
            case 8:
                u7.d_2 obj = u7.d_2.DEFAULT;
                this.data = obj;
                break;
            case 2:
                this.data = new m5.z_2(8);
                break;
            // Any type not listed above becomes type 1, with JPEG format and quality 100, which
            // are the settings method i uses for compression.
            default:
                this.type = 1;
                this.data = Bitmap.CompressFormat.JPEG;
                this.count = 100;
                break;
        }
    }
}
