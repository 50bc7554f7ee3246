package cache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** The disk cache policy of the wallpaper thumbnails: Glide's default choice per source. */
public final class CachePolicy {
    public static final DiskCacheStrategy STANDARD = DiskCacheStrategy.AUTOMATIC;

    private CachePolicy() {}
}
