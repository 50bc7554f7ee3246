/*
 * View model for the wallpaper screens: it holds one-shot LiveData channels that the UI observes,
 * plus the categories and selected category that its jobs read. loadCategories raises loading and
 * hands the use case to AppHelper.execute with two ApiResultHandler instances;
 * WallpaperListBuilder, ApplyWallpaperJob and WallpaperTarget post their results back into its
 * LiveData. logEvent sends analytics events through its coroutine scope, with a bit mask that
 * drops fields.
 */
package app.hotwords.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.lorrovia.app.android.wallpaper.data.models.WpRawCategory;

import abtest.RemoteConfigs;

import adconfig.AppOpenAdConfig;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import app.network.SingleLiveEvent;

import usecases.WallpapersUseCase;

import app.util2.AppHelper;

import app.wallpaper.WpListCategories;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperViewModel extends ViewModel {
    public final Context context;
    public final WallpapersUseCase wallpapersUseCase;
    public final String wallpaperApiBaseUrl;
    public final String wallpaperApiUrlPath;
    public final SingleLiveEvent categoriesLiveData;
    public final SingleLiveEvent appliedLiveData;
    public final SingleLiveEvent errorLiveData;
    public final SingleLiveEvent progressLiveData;
    public final SingleLiveEvent imageLoadingLiveData;
    /**
     * Set TRUE by loadCategories and posted FALSE by ApplyWallpaperJob after a wallpaper is set.
     */
    public final SingleLiveEvent loadingLiveData;
    public final SingleLiveEvent messageLiveData;
    /**
     * Receives the row list built by WallpaperListBuilder from categories.
     */
    public final SingleLiveEvent wallpapersLiveData;
    /**
     * Read by WallpaperListBuilder; while it is null that job posts nothing.
     */
    public WpListCategories categories;
    public WpRawCategory selectedCategory;
    public final String providerLink;
    public final AppOpenAdConfig appOpenAdConfig;
    public final WallpaperTarget imageTarget;
    /** The screen to show (navigation.WallpaperScreen); WallpapersActivity starts at HOME and switches on each value. */
    public final SingleLiveEvent screenType = new SingleLiveEvent();

    /**Initialize the ViewModel */
    public WallpaperViewModel(Context context, WallpapersUseCase wallpapersUseCase,
                                       String wallpaperApiBaseUrl, String wallpaperApiUrlPath) {
        super();
        // Each check throws, naming the null argument, before any field is assigned.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(wallpapersUseCase, "wallpapersUseCase");
        Intrinsics.checkNotNullParameter(wallpaperApiBaseUrl, "wallpaperApiBaseUrl");
        Intrinsics.checkNotNullParameter(wallpaperApiUrlPath, "wallpaperApiUrlPath");

        this.categoriesLiveData = new SingleLiveEvent();
        this.appliedLiveData = new SingleLiveEvent();
        this.errorLiveData = new SingleLiveEvent();
        this.progressLiveData = new SingleLiveEvent();
        this.imageLoadingLiveData = new SingleLiveEvent();
        this.loadingLiveData = new SingleLiveEvent();
        this.messageLiveData = new SingleLiveEvent();
        this.context = context;
        this.wallpapersUseCase = wallpapersUseCase;
        this.wallpaperApiBaseUrl = wallpaperApiBaseUrl;
        this.wallpaperApiUrlPath = wallpaperApiUrlPath;
        this.wallpapersLiveData = new SingleLiveEvent();
        // Read once here, so later remote config changes do not reach an existing view model.
        this.providerLink = RemoteConfigs.getString("platform_wallpaper_provider_link");
        // The fixed unit id is used only when D5.g_2.i equals Boolean.TRUE; null or FALSE falls
        // back to the remote config value.
        this.appOpenAdConfig = new AppOpenAdConfig(Intrinsics.areEqual(D5.g_2.i, Boolean.TRUE)
              ? "ca-app-pub-3940256099942544/9257395921" :
                RemoteConfigs.getString("Platform_Wallpaper_AppOpenAd_Unit_Id"),
                "Wallpaper", "Homescreen_Wallpaper"
        );
        // Built last, after every LiveData it posts into has been created.
        this.imageTarget = new WallpaperTarget(this);
    }
    public final SingleLiveEvent getAppliedLiveData() {
        return this.appliedLiveData;
    }
    public final SingleLiveEvent getErrorLiveData() {
        return this.errorLiveData;
    }
    public final SingleLiveEvent getCategoriesLiveData() {
        return this.categoriesLiveData;
    }

    /** Load Wallpapers categories */
    public final void loadCategories() {
        this.loadingLiveData.setValue(Boolean.TRUE);
        Unit unit = Unit.INSTANCE;
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        ApiResultHandler successHandler = new ApiResultHandler(this, 0);
        ApiResultHandler errorHandler = new ApiResultHandler(this, 1);
        // The view model's own coroutine scope is handed over, so the work is tied to this view
        // model's lifetime; the two handlers differ only by 0 and 1.
        AppHelper.execute( wallpapersUseCase, viewModelScope, unit, successHandler, errorHandler, (16));
    }

    /** Launches the WallpaperAppOpenAdJob in the view model scope */
    public final void loadWallpapers() {
        // A new job bound to this view model is made on each call.
        D5.g_2.P0(ViewModelKt.getViewModelScope(this), sd.Q_2.c, null, new WallpaperAppOpenAdJob(this), 2);
    }

    /** Logs a wallpaper event; bits 8, 16 and 32 of i drop itemId, itemName and source */
    public static void logEvent(WallpaperViewModel wallpaperViewModel, String eventName, String itemId, String itemName, String source, int i) {
        // Worked case: i = 5 keeps all three and i = 37 drops only source; bits other than 8, 16
        // and 32 have no effect here.
        itemId = (i & 8) != 0 ? null : itemId;
        itemName = (i & 16) != 0 ? null : itemName;
        source = (i & 32) != 0 ? null : source;
        // Throws a NullPointerException when the view model is null, before any job is built.
        wallpaperViewModel.getClass();
        D5.g_2.P0(
                ViewModelKt.getViewModelScope(wallpaperViewModel),
                sd.Q_2.c,
                null,
                new AnalyticsEventJob("wallpaper", eventName, null, itemId, itemName, source),
                2);
    }
}
