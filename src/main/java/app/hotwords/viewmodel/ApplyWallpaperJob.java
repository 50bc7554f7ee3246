/*
 * Coroutine body that sets a bitmap as wallpaper on the screens picked by a WallpaperDestination,
 * then logs an "_image_applied" event and updates the view model. The view model's loading flag is
 * posted FALSE and its applied flag TRUE. invoke runs a fresh copy made by create, and
 * invokeSuspend finishes without suspending.
 */
package app.hotwords.viewmodel;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import com.lorrovia.app.android.wallpaper.data.models.WpRawCategory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import lombok.SneakyThrows;

import placement.WallpaperDestination;
import kotlin.ResultKt;

public final class ApplyWallpaperJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final WallpaperViewModel viewModel;
    public final WallpaperDestination destination;
    public final WallpaperManager wallpaperManager;
    public final WpRawCategory category;
    public ApplyWallpaperJob(WallpaperDestination destination, WallpaperManager wallpaperManager, Bitmap bitmap, WallpaperViewModel viewModel, WpRawCategory category, Continuation continuation) {
        super(2, continuation);
        this.destination = destination;
        this.wallpaperManager = wallpaperManager;
        this.bitmap = bitmap;
        this.viewModel = viewModel;
        this.category = category;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        WallpaperViewModel viewModel = this.viewModel;
        WpRawCategory category = this.category;
        // Copies all five captured values into a new instance, so each invoke starts from fresh
        // state with the same inputs.
        return new ApplyWallpaperJob(this.destination, this.wallpaperManager, this.bitmap, viewModel, category, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ApplyWallpaperJob) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @SneakyThrows
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        WallpaperDestination destination = this.destination;
        Bitmap bitmap = this.bitmap;
        WallpaperManager wallpaperManager = this.wallpaperManager;

        // WallpaperManager which-flags: 1 is the home (system) screen, 2 the lock screen and 3
        // both; a null crop hint uses the whole bitmap and true allows backup. Any other
        // destination sets nothing, yet still logs and reports success below.
        switch (destination) {
            case HOME:
                wallpaperManager.setBitmap(bitmap, null, true, 1);
                break;
            case LOCK:
                wallpaperManager.setBitmap(bitmap, null, true, 2);
                break;
            case LOCK_AND_HOME:
                wallpaperManager.setBitmap(bitmap, null, true, 3);
                break;
            default:
                break;
        }
        WpRawCategory category = this.category;
        String c = category.getCategory();
        String pictureName = category.getPictureName();
        // Mask 5 sets none of bits 8, 16 and 32, so logEvent keeps the category as itemId, the
        // picture name as itemName and the destination type as source.
        WallpaperViewModel.logEvent(this.viewModel, "_image_applied", c, pictureName, destination.getType(), 5);
        // These posts run only after setBitmap returns; an IOException from it leaves
        // invokeSuspend through @SneakyThrows before they happen.
        this.viewModel.loadingLiveData.postValue(Boolean.FALSE);
        this.viewModel.getAppliedLiveData().postValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
