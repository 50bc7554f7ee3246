/*
 * Glide rounds the bitmap's corners through this transformation. Its equality, hash and disk-cache
 * key all come from the class name and the radius, so transformations with the same radius share
 * cached results.
 */
package image;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/** The wallpaper thumbnails' second transformation: corners rounded by the given radius in pixels. */
public final class OverlayContext extends BitmapTransformation {
    private static final byte[] ID = "image.OverlayContext".getBytes(CHARSET);
    private final int radius;

    public OverlayContext(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight go unused: only the corners change, not the bitmap's size.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof OverlayContext && ((OverlayContext) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return "image.OverlayContext".hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
        // The key is the name bytes followed by the radius as four big-endian bytes, so radius 16
        // appends 00 00 00 10.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
