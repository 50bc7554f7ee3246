// Stands in for the shrunk type of the wallpaper lists' loaded native ad (Google Mobile Ads'
// NativeAd). Ads never load here, so no instance is made and D5.g_2.nativeAd stays null.
package x2;

public abstract class d_2 {
}
