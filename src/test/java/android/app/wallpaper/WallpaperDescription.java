package android.app.wallpaper;

/**
 * Test class path only: Robolectric 4.18.1's ShadowWallpaperManager names this API 36 type, which
 * android-all 15 lacks, so WallpaperManager could not load in tests without it. Never used.
 */
public final class WallpaperDescription {
}
