/*
 * Binder whose only content is the ThumbnailData passed to its constructor, stored in a field
 * typed as Object.
 */
package app.quickstep.anim;

import android.os.Binder;

import com.android.systemui.shared.recents.model.ThumbnailData;

/**
 * Binder that carries a {@link ThumbnailData}.
 */
public final class ThumbnailBinder extends Binder {
    public final Object thumbnailData;

    public ThumbnailBinder(final ThumbnailData thumbnailData) {
        this.thumbnailData = thumbnailData;
    }
}
