package app.ads

/**
 * The ad ids of the wallpaper screens, set by the host that turns their ads on. While any of them is
 * null, AdManagerHelper.getInstance builds no component. Nothing in this program sets them.
 */
@JvmField
var appId: String? = null

@JvmField
var bannerAdUnitId: String? = null

@JvmField
var interstitialAdUnitId: String? = null
