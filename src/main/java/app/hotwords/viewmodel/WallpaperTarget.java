package app.hotwords.viewmodel;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import J3.c_2;
import K3.f_2;
import kotlin.Pair;

/**
 * Image load callbacks forward the outcome to imageLoadingLiveData as a (success, bitmap) pair.
 */
public final class WallpaperTarget extends c_2 {
    public final WallpaperViewModel viewModel;

    public WallpaperTarget(WallpaperViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public final void b(Object bitmap, f_2 transition) {
        Bitmap bitmapObject = (Bitmap) bitmap;
        viewModel.imageLoadingLiveData.postValue(new Pair(true, bitmapObject));
    }

    @Override
    public final void g(Drawable placeholder) {

    }

    @Override
    public final void i(Drawable errorDrawable) {
        // On failure it posts (false, null). Mask 37 is 32+4+1, so only the source is dropped, and
        // the picture name and thumb are null when no category is selected.
        viewModel.imageLoadingLiveData.postValue(new Pair(false, null));
        WallpaperViewModel.logEvent(viewModel, "_image_loading_failure",
                viewModel.selectedCategory != null ? viewModel.selectedCategory.getPictureName() : null,
                viewModel.selectedCategory != null ? viewModel.selectedCategory.getImageThumb() : null,
                null, 37);
    }
}
