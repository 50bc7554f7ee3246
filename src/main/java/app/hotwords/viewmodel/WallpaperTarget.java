/*
 * Glide target that reports a loaded bitmap as Pair(true, bitmap) on the view model's
 * imageLoadingLiveData; on failure it posts Pair(false, null) and logs an event, and clearing does
 * nothing.
 */
package app.hotwords.viewmodel;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import kotlin.Pair;

public final class WallpaperTarget extends CustomTarget {
    public final WallpaperViewModel viewModel;

    public WallpaperTarget(WallpaperViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public final void onResourceReady(Object bitmap, Transition transition) {
        Bitmap bitmapObject = (Bitmap) bitmap;
        viewModel.imageLoadingLiveData.postValue(new Pair(true, bitmapObject));
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {

    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        viewModel.imageLoadingLiveData.postValue(new Pair(false, null));
        // Mask 37 is 32 + 4 + 1, so only source is dropped; the picture name goes as itemId and
        // the thumbnail as itemName, both null when no category is selected.
        WallpaperViewModel.logEvent(viewModel, "_image_loading_failure",
                viewModel.selectedCategory != null ? viewModel.selectedCategory.getPictureName() : null,
                viewModel.selectedCategory != null ? viewModel.selectedCategory.getImageThumb() : null,
                null, 37);
    }
}
