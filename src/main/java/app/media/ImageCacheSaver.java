/*
 * Writes a bitmap as a PNG under the app cache's images folder and turns that file into a content
 * URI through FileProvider; an IOException during the write is logged and yields null instead of a
 * URI.
 */
package app.media;

import logging.Logger2;

import kotlin2.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageCacheSaver {
    public static final String TAG = ImageCacheSaver.class.getSimpleName();
    public final Context context;

    public ImageCacheSaver(Context context) {
        this.context = context;
    }

    /**
     * Writes the bitmap to cache/images/<name>.png and returns a content URI for that path. A
     * write IOException is logged, and null is returned.
     */
    public final Uri saveBitmapToCache(Bitmap bitmap, String name) {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(name, "name");

        Uri uri = null;
        File file = null;
        try {
            file = new File(context.getApplicationContext().getCacheDir(), "images");
            file.mkdirs();
            // FileOutputStream truncates an existing file, so saving twice under one name replaces
            // the earlier image.
            FileOutputStream fileOutputStream = new FileOutputStream(file + "/" + name + ".png");
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.close();
        } catch (IOException e) {
            Logger2.log(TAG, "saveImgToCache error: " + e.getMessage());
            return null;
        }

        if (file != null) {
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            TextUtils.isEmpty(name);
            // Rebuilds the same images/<name>.png path that was written, this time as a File for
            // FileProvider.
            File imageFile = new File(file, name.concat(".png"));
            // The authority is the package name plus ".provider"; getUriForFile throws
            // IllegalArgumentException if no provider root covers this file, and nothing here
            // catches it.
            uri = FileProvider.getUriForFile(applicationContext, applicationContext.getPackageName() + ".provider", imageFile);
            Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(...)");
        }
        return uri;
    }
}
