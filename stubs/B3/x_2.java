// Stands in for com.bumptech.glide.load.resource.bitmap.RoundedCorners (build/Remap.java points references at it).
package B3;

public final class x_2 extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {
    public x_2(int roundingRadius) { throw new UnsupportedOperationException(); }

    protected android.graphics.Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, android.graphics.Bitmap toTransform, int outWidth, int outHeight) { throw new UnsupportedOperationException(); }

    public void updateDiskCacheKey(java.security.MessageDigest messageDigest) { throw new UnsupportedOperationException(); }
}
