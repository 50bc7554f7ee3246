/*
 * Supplies the two lazy values of a UriIconEntry. Index 0 opens the entry's URI read-only through
 * the content resolver and decodes it into a Bitmap. Any other index reports whether that load
 * succeeds, and in doing so triggers the decode. Throwables from index 0 leave invoke unchecked,
 * and the other index turns them into false.
 */
package ch.android.launcher.iconpack;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import java.io.FileDescriptor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class UriBitmapLoader implements Function0 {
    public final int index;
    public final UriIconEntry entry;

    public UriBitmapLoader(UriIconEntry entry, int index) {
        this.index = index;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        try {
            switch (index) {
                case 0: {
                    final UriIconEntry entry = this.entry;
                    final ParcelFileDescriptor openFileDescriptor = entry.context.getContentResolver().openFileDescriptor(entry.uri, "r");
                    // A null descriptor fails here rather than inside decoding.
                    Intrinsics.checkNotNull(openFileDescriptor);
                    final Bitmap decodeFileDescriptor;
                    // The descriptor is closed on both the failure and the success path. A null
                    // result from decodeFileDescriptor fails the not-null check and still closes
                    // it.
                    try {
                        final FileDescriptor fileDescriptor = openFileDescriptor.getFileDescriptor();
                        Intrinsics.checkNotNullExpressionValue(fileDescriptor, "getFileDescriptor(...)");
                        decodeFileDescriptor = BitmapFactory.decodeFileDescriptor(fileDescriptor);
                        Intrinsics.checkNotNullExpressionValue(decodeFileDescriptor, "decodeFileDescriptor(...)");
                    } catch (final Throwable failure) {
                        openFileDescriptor.close();
                        throw failure;
                    }
                    openFileDescriptor.close();
                    return decodeFileDescriptor;
                }
                default: {
                    try {
                        final Bitmap bitmap = (Bitmap)entry.bitmap.getValue();
                        // Any throwable from the load, null checks included, counts as not
                        // loadable; the bitmap itself is discarded.
                        return true;
                    }
                    catch (final Throwable ignored) {
                        return false;
                    }
                }
            }
        } catch (final Throwable thrown) {
            // Lets checked exceptions, such as FileNotFoundException from openFileDescriptor,
            // leave invoke even though it declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
