// Stands in for com.bumptech.glide.load.engine.cache.DiskLruCacheFactory (build/Remap.java points
// references at it).
package w3;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

public class f_2 implements DiskCache.Factory {
    public f_2(DiskLruCacheFactory.CacheDirectoryGetter cacheDirectoryGetter, long diskCacheSize) {
        throw new UnsupportedOperationException();
    }

    @Override
    public DiskCache build() {
        throw new UnsupportedOperationException();
    }
}
