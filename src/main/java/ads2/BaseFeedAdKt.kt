/*
 * Loads Google Ad Manager banner ads into feed container FrameLayouts and picks a container
 * background that fits the requested ad sizes. loadFeedAd is the entry point. It either reuses a
 * view from AdCacheManager and preloads the next one with preloadAd, or hands off to
 * loadAdWithMargins when the model already holds a view, or to loadAd to create one. The AdConfig
 * model is the shared state: its adView, viewLoaded, adSizes and isAdaptiveAd fields are read and
 * written across these functions. Adaptive ads need a measured container width, so onLayoutReady
 * waits for layout before it sizes and loads them.
 */
@file:JvmName("BaseFeedAdKt")

package ads2

import adconfig.AdConfig
import adconfig.AppOpenAdConfig
import ads.AdHelper
import ads.DelegatingAdListener
import android.graphics.Rect
import app.quickstep.anim.OverlayContext
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import logging.Logger2
import app.search3.ViewUtils

@JvmField
val scope: kotlinx.coroutines.CoroutineScope = sd.H_2.b(sd.H_2.d() + xd.q_2.a_2)

@JvmField
val adConfig: kotlinx.coroutines.sync.Mutex = Ad.d_2.a()

internal fun getAdaptiveAdSize(frameLayout: android.widget.FrameLayout): com.google.android.gms.ads.AdSize {
    val context = frameLayout.context
    val windowManager = context.getSystemService("window") as android.view.WindowManager

    // The width comes from different sources by API level: on API 30+ it is the container's own
    // width, and below that it is the full system display width.
    val widthPixels: Float = if (android.os.Build.VERSION.SDK_INT >= 30) {
        val metrics = windowManager.getCurrentWindowMetrics()
        val bounds = metrics.getBounds()
        val layoutWidth = frameLayout.getWidth().toFloat()
        // A container that has not been measured yet reports width 0, so the current window bounds
        // width is used instead.
        if (layoutWidth == 0.0f) {
            bounds.width().toFloat()
        } else {
            layoutWidth
        }
    } else {
        val displayMetrics = android.content.res.Resources.getSystem().getDisplayMetrics()
        displayMetrics.widthPixels.toFloat()
    }

    val context2 = frameLayout.context
    val resources = context2.getResources()
    val displayMetrics2 = resources.getDisplayMetrics()
    val density = displayMetrics2.density

    // The anchored adaptive API expects density-independent pixels. For example, 1080 px at
    // density 2.75 gives 392.7, which is truncated to 392 dp.
    return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
        frameLayout.getContext(),
        (widthPixels / density).toInt()
    )
}

internal fun attachAdView(
    frameLayout: android.widget.FrameLayout,
    view: com.google.android.gms.ads.admanager.AdManagerAdView
) {
    // Clearing the background drops any placeholder drawable set while the ad was loading.
    frameLayout.setBackground(null as android.graphics.drawable.Drawable?)
    frameLayout.removeAllViews()
    // A View can have only one parent, and addView throws if the ad view is still attached
    // elsewhere, for example a cached view shown in an earlier container.
    val parent = view.getParent()
    val viewGroup = parent as? android.view.ViewGroup
    viewGroup?.removeView(view)
    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the ad fills the container's width and takes
    // its own height.
    val layoutParams = android.widget.FrameLayout.LayoutParams(-1, -2)
    view.setLayoutParams(layoutParams)
    frameLayout.addView(view, layoutParams)
}

/**
 * Returns null when no drawable matches, and callers then leave the background unchanged. A single
 * size maps to its own drawable. Two or more sizes choose by whether MEDIUM_RECTANGLE is among
 * them. For example, [BANNER, MEDIUM_RECTANGLE] gets the same numeric resource as a lone
 * MEDIUM_RECTANGLE, and [BANNER, LARGE_BANNER] gets adsheadlinebackground. An empty array gets
 * null.
 */
internal fun getBackgroundResForSizes(adSizes: Array<com.google.android.gms.ads.AdSize>): Int? {
    Logger2.log("##BaseFeedAd##", adSizes.toString())
    val size = adSizes.size
    var res: Int?
    val adsheadlinebackground = Integer.valueOf(R.drawable.adsheadlinebackground)
    if (size == 1) {
        val adSize = adSizes[0]
        if (adSize == com.google.android.gms.ads.AdSize.BANNER) {
            res = Integer.valueOf(R.drawable.banner)
        } else if (adSize == com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE) {
            res = Integer.valueOf(2131230874)
        } else if (adSize == com.google.android.gms.ads.AdSize.LARGE_BANNER) {
            res = adsheadlinebackground
        } else {
            res = null
        }
    } else {
        if (adSizes.size >= 2) {
            if (adSizes.contains(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE)) {
                res = Integer.valueOf(2131230874)
            } else {
                res = adsheadlinebackground
            }
        } else {
            res = null
        }
    }
    return res
}

internal fun getAdBackgroundRes(isDarkTheme: Boolean): Int {
    if (isDarkTheme) {
        return R.drawable.ads_container_background_dark
    } else {
        return R.drawable.ads_container_background
    }
}

internal fun getMediumRectBackgroundRes(isDarkTheme: Boolean): Int {
    if (isDarkTheme) {
        return R.drawable.ads_medium_rectangle_background_static_dark
    } else {
        return R.drawable.ads_medium_rectangle_background_static
    }
}

/**
 * Both isSplitEnabled and a valid ad unit must hold before anything is shown. If either fails, the
 * container is emptied and hidden.
 */
public fun loadFeedAd(
    adContainer: android.widget.FrameLayout,
    listener: app.listener.AnimationUpdateListener?,
    model: AdConfig,
    isPreload: Boolean,
    isSplitEnabled: Boolean,
    returnMediumRectSizeBackground: Boolean,
    returnLargeBannerBackground: Boolean
) {
    if (isSplitEnabled && AdHelper.validateAdUnit(model.adUnitId, true)) {
        ViewUtils.show(adContainer)
        if (isPreload) {
            Logger2.log("##BaseFeedAd##", "ad preloading is enabled")
            val adUnitId = model.adUnitId

            // Destroy previous ad if any
            AdCacheManager.instance.destroyAd(adUnitId, false, null)

            // The preload path needs the view that AdCacheManager returns to be an AdManagerAdView
            // or null; any other type makes the cast throw.
            val cachedView = AdCacheManager.instance.get(adUnitId, true)
            val adView = cachedView as com.google.android.gms.ads.admanager.AdManagerAdView?
            val adSizes = model.adSizes
            val isNewView = adView == null

            val finalAdView = if (adView == null) {
                com.google.android.gms.ads.admanager.AdManagerAdView(adContainer.getContext()).apply {
                    setAdUnitId(adUnitId)
                    setAdSizes(*adSizes)
                    Logger2.log("##BaseFeedAd##", "AdManagerAdView created newly for adUnitId - $adUnitId")
                    getBackgroundResForSizes(adSizes)?.let { bgRes ->
                        adContainer.setBackgroundResource(bgRes)
                    }
                }
            } else {
                Logger2.log("##BaseFeedAd##", "AdManagerAdView loaded from cache for adUnitId - $adUnitId")
                adView
            }

            model.adView = finalAdView
            val adEventSource = model.eventSource

            // Only a freshly built view gets listeners and a request. It is handed to
            // AdLoadListener together with the container rather than attached here.
            if (isNewView) {
                applyContainerBackground(
                    adContainer,
                    model,
                    returnMediumRectSizeBackground,
                    returnLargeBannerBackground
                )
                // Attach listeners and load ad fresh (only when newly created)
                val adLoadListener = AdLoadListener(adContainer, finalAdView, model, listener)
                val adUnitConfig = AppOpenAdConfig(finalAdView.adUnitId, model.adSource, adEventSource)
                finalAdView.adListener = DelegatingAdListener(
                    adUnitConfig,
                    adLoadListener,
                    finalAdView
                )
                AdHelper.attachPaidEventListener(finalAdView, adUnitConfig, null)

                val adRequest = AdManagerAdRequest.Builder().build()
                AdHelper.loadBannerAd(finalAdView.context, finalAdView, adRequest)
            } else {
                // Cached view: just attach to container & preload next ad silently
                attachAdView(adContainer, finalAdView)
                // A cached view is shown at once, and a new request is started in the background
                // for the same unit and sizes so a later call can find one in the cache.
                preloadAd(adContainer.context, adUnitId, adSizes, adEventSource)
            }
        } else if (model.adView != null) {
            loadAdWithMargins(
                adContainer,
                Rect(),
                model,
                listener,
                isSplitEnabled,
                returnMediumRectSizeBackground,
                returnLargeBannerBackground
            )
        } else {
            // checkAdValidOrNot is true here because the ad unit was already validated above, so
            // loadAd skips its own check.
            loadAd(
                adContainer,
                listener,
                model,
                isSplitEnabled,
                returnMediumRectSizeBackground,
                returnLargeBannerBackground,
                true
            )
        }
    } else {
        Logger2.log("##BaseFeedAd##", "ad is disabled")
        adContainer.removeAllViews()
        ViewUtils.hide(adContainer)
    }
}

/**
 * Adaptive ads get their size here and not at creation, since the size depends on the container's
 * laid-out width.
 */
internal fun onLayoutReady(
    model: AdConfig,
    adContainer: android.widget.FrameLayout,
    context: android.content.Context,
    adBackgroundMediumRect: Boolean,
    adBackgroundDirectRes: Boolean,
) {
    val adManagerAdView = model.adView ?: return
    if (model.isAdaptiveAd) {
        // The container's parent is cast straight to View, so a parent that is not a View would
        // throw.
        if (adContainer.getParent() != null) {
            val parent = adContainer.getParent();
            (parent as android.view.View).setPadding(0, 0, 0, 0);
        }
        Logger2.log("##BaseFeedAd##", " waiting for adContainer.viewTreeObserver ");
        // isLaidOut alone is not enough: a pending layout request could still change the width, so
        // both conditions are needed before measuring.
        if (adContainer.isLaidOut() && !adContainer.isLayoutRequested()) {
            // viewLoaded makes the adaptive request happen at most once per model, even if this
            // runs again on later layouts.
            if (!model.viewLoaded) {
                Logger2.log("##BaseFeedAd##", " adContainer view loaded now ");
                model.viewLoaded = true;
                adManagerAdView.setAdSizes(getAdaptiveAdSize(adContainer));
                applyContainerBackground(
                    adContainer,
                    model,
                    adBackgroundMediumRect,
                    adBackgroundDirectRes
                );
                val adRequest = AdManagerAdRequest.Builder().build();
                AdHelper.loadBannerAd(context, adManagerAdView, adRequest);
            } else {
                Logger2.log("##BaseFeedAd##", " adContainer viewLoaded already ");
            }
        } else {
            // If layout is not final yet, the same work is deferred to AdContainerLayoutListener,
            // which receives every argument needed to repeat it.
            val listener = AdContainerLayoutListener(
                model,
                adContainer,
                adManagerAdView,
                adBackgroundMediumRect,
                adBackgroundDirectRes,
                context
            );
            adContainer.addOnLayoutChangeListener(listener);
        }
    } else {
        // Non-adaptive views already had their fixed sizes set in loadAd, so the request can go
        // out at once.
        val adRequest = AdManagerAdRequest.Builder().build();
        AdHelper.loadBannerAd(context, adManagerAdView, adRequest);

    }
}

fun loadAd(
    adContainer: android.widget.FrameLayout,
    listener: app.listener.AnimationUpdateListener?,
    model: AdConfig,
    isSplitEnabled: Boolean,
    adBackgroundMediumRect: Boolean,
    adBackgroundDirectRes: Boolean,
    checkAdValidOrNot: Boolean
) {
    val isAdaptiveAd = model.isAdaptiveAd
    Logger2.log("##BaseFeedAd##", "isAdaptiveAd$isAdaptiveAd")
    val adUnitId = model.adUnitId
    Logger2.log("##BaseFeedAd##", "ad loading for adunit $adUnitId ")

    // Validation runs only when checkAdValidOrNot is false. A failed check hides the container and
    // returns before any view is touched.
    if (!checkAdValidOrNot) AdHelper.validateAdUnit(adUnitId, true).let {
        if (!it) {
            ViewUtils.hide(adContainer)
            return
        }
    }

    // When split is disabled, the model's view is detached from its parent and the container is
    // cleared, but model.adView is kept for later reuse.
    if (!isSplitEnabled) {
        model.adView?.let {
            if (it.parent != null) (it.parent as android.view.ViewGroup).removeView(it)
        }
        adContainer.background = null
        adContainer.removeAllViews()
        Logger2.log("##BaseFeedAd##", "ad disabled $adUnitId ")
        return
    }

    // A view is created only once per model. The application context is used so the view does not
    // hold a reference to the container's context.
    if (model.adView == null) {
        adContainer.removeAllViews()
        val frameLayout = com.google.android.gms.ads.admanager.AdManagerAdView(
            adContainer.context.applicationContext
        )
        model.adView = frameLayout
        frameLayout.setAdUnitId(adUnitId)
        // Adaptive ads get no sizes or background here. Both are set later from the measured
        // width, as onLayoutReady does.
        if (!isAdaptiveAd) {
            model.adView?.setAdSizes(*model.adSizes)
            applyContainerBackground(
                adContainer,
                model,
                adBackgroundMediumRect,
                adBackgroundDirectRes
            )
        }
        // FeedAdListener receives 0 here, while loadAdWithMargins passes 1 for the same slot.
        val feedAdListener = FeedAdListener(model, listener, adContainer, 0)
        model.adView?.let { adManagerAdView ->
            val adUnitConfig = AppOpenAdConfig(adManagerAdView.getAdUnitId(), model.adSource, model.eventSource)
            frameLayout.adListener = DelegatingAdListener(
                adUnitConfig,
                feedAdListener,
                adManagerAdView
            )
            AdHelper.attachPaidEventListener(adManagerAdView, adUnitConfig, null)
        }
    }


    // Handler.post always queues the work on the main thread, even when already on it, so
    // OverlayContext runs after this call returns.
    android.os.Handler(android.os.Looper.getMainLooper()).post(
        OverlayContext(
            adContainer,
            model,
            adBackgroundMediumRect,
            adBackgroundDirectRes
        )
    )
}

/**
 * loadFeedAd calls this with an empty Rect, so margins are reset to zero on that path.
 */
internal fun loadAdWithMargins(
    adContainer: android.widget.FrameLayout,
    adContainerMargins: android.graphics.Rect,
    model: AdConfig,
    listener: app.listener.AnimationUpdateListener?,
    isSplitEnabled: Boolean,
    adBackgroundMediumRect: Boolean,
    adBackgroundDirectRes: Boolean
) {
    val adUnitId = model.adUnitId
    val adSource = model.adSource
    Logger2.log("##BaseFeedAd##", "ad loading for adUnit $adUnitId adSource $adSource ")
    // A failed global check and a disabled split both reset RecyclerView margins to zero before
    // hiding, so a hidden item takes no space.
    if (!AdHelper.validateAdUnit(adUnitId, true)) {
        val layoutParams = adContainer.layoutParams
        // Margins can only be set when the container's layout params are
        // RecyclerView.LayoutParams; any other params are left as they are.
        if (layoutParams is RecyclerView.LayoutParams) {
            layoutParams.setMargins(0, 0, 0, 0)
        }
        ViewUtils.hide(adContainer)
        Logger2.log(
            "##BaseFeedAd##",
            "ad disabled globally $adUnitId "
        )
        return
    }
    if (!isSplitEnabled) {
        model.adView?.let {
            if (it.parent != null) (it.parent as android.view.ViewGroup).removeView(it)
        }
        val layoutParams = adContainer.layoutParams
        if (layoutParams is RecyclerView.LayoutParams) {
            layoutParams.setMargins(0, 0, 0, 0)
        }
        ViewUtils.hide(adContainer)
        Logger2.log(
            "##BaseFeedAd##",
            "ad disabled locally $adUnitId "
        )
        return
    }
    val layoutParams = adContainer.layoutParams
    if (layoutParams is RecyclerView.LayoutParams) {
        layoutParams.setMargins(
            adContainerMargins.left,
            adContainerMargins.top,
            adContainerMargins.right,
            adContainerMargins.bottom
        )
    }
    applyContainerBackground(
        adContainer,
        model,
        adBackgroundMediumRect,
        adBackgroundDirectRes
    )
    val adManagerAdView = model.adView
    // If the model has no view yet, margins and background are still applied but nothing is
    // attached or loaded.
    if (adManagerAdView != null) {
        adManagerAdView.layoutParams = android.widget.FrameLayout.LayoutParams(
            -1,
            -2
        )
        adContainer.removeAllViews()
        // The view is detached from its old parent first, because addView would throw if it still
        // had one.
        if (adManagerAdView.parent != null) (adManagerAdView.parent as android.view.ViewGroup).removeView(
            adManagerAdView
        )
        adContainer.addView(adManagerAdView)
        model.adView = adManagerAdView
        val feedAdListener = FeedAdListener(model, listener, adContainer, 1)
        val adUnitConfig = AppOpenAdConfig(adManagerAdView.getAdUnitId(), adSource, model.eventSource)
        // The listener is replaced on every call, so events from the reused view go to the current
        // container and listener.
        adManagerAdView.adListener = DelegatingAdListener(
            adUnitConfig,
            feedAdListener,
            adManagerAdView
        )
        AdHelper.attachPaidEventListener(adManagerAdView, adUnitConfig, null)
        // The work is queued on the main thread through DispatchRunnable with 11, the view's
        // context and the view.
        android.os.Handler(android.os.Looper.getMainLooper()).post(
            app.tasks.DispatchRunnable(
                11,
                adManagerAdView.getContext(),
                adManagerAdView
            )
        )
    }
}

/**
 * The view built here is never attached to any container. PreloadNextAdListener receives the unit
 * id and the view, which is the only route by which the loaded view can be reached.
 */
internal fun preloadAd(
    context: android.content.Context,
    adUnitId: String,
    adSizes: Array<com.google.android.gms.ads.AdSize>,
    eventSourceName: String?
) {
    val adView = com.google.android.gms.ads.admanager.AdManagerAdView(context).apply {
        setAdUnitId(adUnitId)
        setAdSizes(*adSizes)
        val preloadNextAdListener = PreloadNextAdListener(adUnitId, this)
        val adUnitConfig = AppOpenAdConfig(this.getAdUnitId(), "", eventSourceName)
        adListener = DelegatingAdListener(
            adUnitConfig,
            preloadNextAdListener,
            this
        )
        AdHelper.attachPaidEventListener(this, adUnitConfig, null)
    }

    val adRequest = com.google.android.gms.ads.admanager.AdManagerAdRequest.Builder().build()

    AdHelper.loadBannerAd(context, adView, adRequest)
}

/**
 * The task runs on AdExecutors.EXECUTOR instead of on the caller's thread, and the Future returned
 * by submit is not kept.
 */
internal fun submitAdTask(
    eventName: String?,
    adSource: String,
    adUnitId: String,
    eventSourceName: String?,
    enqueuedAds: Int
) {
    AdEventTask(
        eventName, adSource, adUnitId, eventSourceName,
        enqueuedAds
    ).also {
        AdExecutors.EXECUTOR
            .submit(it)
    }
}

internal fun applyContainerBackground(
    adContainer: android.widget.FrameLayout,
    model: AdConfig,
    adBackgroundMediumRect: Boolean,
    adBackgroundDirectRes: Boolean,
) {
    val adSizes = model.adSizes

    // In this mode the size-based lookup decides everything, and a null result leaves the current
    // background in place.
    if (adBackgroundMediumRect) {
        val adBackgroundRes = getBackgroundResForSizes(adSizes)
        adBackgroundRes?.let { res -> adContainer.setBackgroundResource(res) }
        return
    }

    // adBackgroundDirectRes is passed as the isDarkTheme flag of the two helper functions. For
    // example, [MEDIUM_RECTANGLE] with true gives the dark medium-rectangle drawable.
    // [LARGE_BANNER] with true gives large_banner, and with false gives the numeric resource. An
    // empty array falls back to getAdBackgroundRes.
    val background =
        if (adSizes.size == 1)
            when (adSizes[0]) {
                com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE ->
                    getMediumRectBackgroundRes(adBackgroundDirectRes)
                com.google.android.gms.ads.AdSize.BANNER ->
                    getAdBackgroundRes(adBackgroundDirectRes)
                com.google.android.gms.ads.AdSize.LARGE_BANNER ->
                    if (adBackgroundDirectRes) R.drawable.large_banner else 2131230869
                else -> getAdBackgroundRes(adBackgroundDirectRes)
            }
        else if (adSizes.size < 2)
            getAdBackgroundRes(adBackgroundDirectRes)
        else if (adSizes.contains(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE))
            getMediumRectBackgroundRes(adBackgroundDirectRes)
        else if (adBackgroundDirectRes) R.drawable.large_banner else 2131230869

    adContainer.setBackgroundResource(background)
}
