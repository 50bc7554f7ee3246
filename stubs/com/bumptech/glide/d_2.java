// Stands in for com.bumptech.glide.GlideBuilder (build/Remap.java points references at it; the field i
// is written through setDiskCache).
package com.bumptech.glide;

public class d_2 {
    public com.bumptech.glide.load.engine.cache.DiskCache.Factory i;
}
