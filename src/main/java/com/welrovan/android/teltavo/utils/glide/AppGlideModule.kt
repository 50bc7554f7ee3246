/*
 * Gives Glide a disk cache built by CacheFileFactory under the app's cache directory.
 */
package com.welrovan.android.teltavo.utils.glide

import cache.CacheFileFactory
import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory

class AppGlideModule : com.bumptech.glide.module.AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        val cacheFileFactory = CacheFileFactory(context.cacheDir.absolutePath)
        // 1024L * 1024 caps the disk cache at 1,048,576 bytes.
        builder.setDiskCache(DiskLruCacheFactory(cacheFileFactory, 1024L * 1024))
    }
}
