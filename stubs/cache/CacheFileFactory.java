// Stands in for the cache-folder getter that Glide's DiskLruCacheFactory(String folder, long size) makes:
// the disk cache lives in the folder of that path.
package cache;

import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

import java.io.File;

public final class CacheFileFactory implements DiskLruCacheFactory.CacheDirectoryGetter {
    private final String folder;

    public CacheFileFactory(String folder) {
        this.folder = folder;
    }

    @Override
    public File getCacheDirectory() {
        return new File(folder);
    }
}
