/*
 * Describes one wallpaper list entry, made of an element type and a category list, together with a
 * medium rectangle ad configuration. Equality, hashing and the string form cover the type and the
 * list but not adConfig.
 */
package app.wallpaper;

import Rb.s_2;


import adconfig.AdConfig;

import config.AppConfig;

import com.google.android.gms.ads.AdSize;

import abtest.RemoteConfigs;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WpListCategory {

    public final WallpaperElementType elementType;

    public final List categoryList;

    public final AdConfig adConfig;

    // Bits of i select defaults for elementType (1) and categoryList (2)
    public WpListCategory(WallpaperElementType wallpaperElementType, List list, int i) {
        // Example: i = 3 replaces both arguments with defaults, i = 1 only the type, and i = 0
        // neither; a set bit overrides whatever was passed.
        if ((i & 1) != 0) {
            wallpaperElementType = WallpaperElementType.WALLPAPER;
        }
        if ((i & 2) != 0) {
            list = s_2.a_2;
        }
        this.elementType = wallpaperElementType;
        this.categoryList = list;
        AdSize[] sizes = new AdSize[1];
        sizes[0] = AdSize.MEDIUM_RECTANGLE;
        // The fixed ID is used only when AppConfig.isDebug is exactly TRUE; null or FALSE reads
        // the category key from remote config, once per instance.
        String adUnitId = Intrinsics.areEqual(AppConfig.isDebug, Boolean.TRUE) ? "ca-app-pub-3940256099942544/6300978111" : RemoteConfigs.getString("platform_wallpaper_category_ad_unit_ID");
        this.adConfig = new AdConfig("Wallpaper", sizes, adUnitId, "Homescreen_Wallpaper", false, 104);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WpListCategory)) {
            return false;
        }
        WpListCategory wpListCategory = (WpListCategory) obj;
        return this.elementType == wpListCategory.elementType && Intrinsics.areEqual(this.categoryList, wpListCategory.categoryList);
    }

    @Override
    public int hashCode() {
        return this.categoryList.hashCode() + (this.elementType.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "WpListCategory(elementType=" + this.elementType + ", categoryList=" + this.categoryList + ")";
    }
}
