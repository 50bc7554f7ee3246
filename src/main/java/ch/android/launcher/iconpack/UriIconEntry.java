/*
 * An icon pack item backed by an image URI, using the URI's text as both its id and its label. The
 * bitmap and its availability flag are each computed through Kotlin lazy values by
 * UriBitmapLoader. Calling isAvailable loads the bitmap, and a failed load gives false, while
 * getIcon throws that load's error.
 */
package ch.android.launcher.iconpack;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class UriIconEntry extends IconPackItem {

    public final Context context;
    public final Uri uri;
    /**
     * The only mutable field; it becomes the third part of the key from toPackKey.
     */
    public boolean enabled;
    public final String uriString;
    public final String label;
    public final Lazy bitmap;
    public final Lazy loadable;

    public UriIconEntry(Context context, Uri uri, boolean enabled) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.uri = uri;
        this.enabled = enabled;
        String uriString = uri.toString();
        Intrinsics.checkNotNullExpressionValue(uriString, "toString(...)");
        this.uriString = uriString;
        this.label = this.uriString;
        this.bitmap = LazyKt.lazy(new UriBitmapLoader(this, 0));
        this.loadable = LazyKt.lazy(new UriBitmapLoader(this, 1));
    }

    @Override
    public final Drawable getIcon(int density) {
        // The density argument is ignored. Each call wraps the same cached bitmap in a new
        // BitmapDrawable.
        return new BitmapDrawable(context.getResources(), (Bitmap) bitmap.getValue());
    }

    @Override
    public final String getLabel() {
        return label;
    }

    @Override
    public final String getId() {
        return uriString;
    }

    @Override
    public final boolean isAvailable() {
        // The first call triggers the bitmap load; later calls return the cached result.
        return ((Boolean) loadable.getValue()).booleanValue();
    }

    @Override
    public final PackKey toPackKey() {
        // String.valueOf turns the URI and the flag into text, so enabled true is stored as
        // "true".
        return new PackKey("lawnchairUriPack", String.valueOf(uri), String.valueOf(enabled));
    }

    public final boolean getEnabled() {
        return enabled;
    }
}
