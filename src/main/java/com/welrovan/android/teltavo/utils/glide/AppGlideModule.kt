package com.welrovan.android.teltavo.utils.glide

import cache.CacheFileFactory
import app.utils.b_2
import android.content.Context
import com.bumptech.glide.d_2

class AppGlideModule : b_2() {
    override fun a(context: Context, builder: d_2) {
        val cacheFileFactory = CacheFileFactory(context.cacheDir.absolutePath)
        // Cache files live under context.cacheDir; the size argument is 1024 * 1024 = 1,048,576.
        builder.i =  w3.f_2(cacheFileFactory, 1024L * 1024)
    }
}
