/*
 * Groups a list of wallpaper list categories under one element type and builds an ad configuration
 * for it: a single medium rectangle whose unit ID comes from the discover remote config key unless
 * AppConfig.isDebug is TRUE. Equality and hashing use the type and the list only.
 */
package app.wallpaper;


import adconfig.AdConfig;

import config.AppConfig;

import com.google.android.gms.ads.AdSize;

import abtest.RemoteConfigs;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WpParentCategories {

    public final WallpaperElementType elementType;

    public final List wpListCategories;

    public final AdConfig adConfig;

    public WpParentCategories(WallpaperElementType wallpaperElementType, List list) {
        this.elementType = wallpaperElementType;
        this.wpListCategories = list;
        AdSize[] sizes = new AdSize[1];
        sizes[0] = AdSize.MEDIUM_RECTANGLE;
        // isDebug must be exactly TRUE for the fixed ID; the remote key is read once when the
        // object is built, so later config changes don't reach existing instances.
        String adUnitId = Intrinsics.areEqual(AppConfig.isDebug, Boolean.TRUE) ? "ca-app-pub-3940256099942544/6300978111" : RemoteConfigs.getString("platform_wallpaper_discover_ad_unit_ID");
        this.adConfig = new AdConfig("Wallpaper", sizes, adUnitId, "Homescreen_Wallpaper", false, 104);
    }

    /**
     * Convenience form that defaults the element type to WALLPAPER.
     */
    public WpParentCategories(List list) {
        this(WallpaperElementType.WALLPAPER, list);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WpParentCategories)) {
            return false;
        }
        WpParentCategories wpParentCategories = (WpParentCategories) obj;
        return this.elementType == wpParentCategories.elementType && Intrinsics.areEqual(this.wpListCategories, wpParentCategories.wpListCategories);
    }

    @Override
    public int hashCode() {
        return this.wpListCategories.hashCode() + (this.elementType.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "WpParentCategories(elementType=" + this.elementType + ", wpListCategories=" + this.wpListCategories + ")";
    }
}
