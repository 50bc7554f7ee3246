/*
 * Implements a long list of media, image-loading, DRM, speed, pooling and lifecycle interfaces,
 * mostly with fixed answers: many methods do nothing, return a constant or throw. The companion
 * object holds most of the logic. It sorts load errors into fallback choices and retry delays,
 * clamps a buffer pool size and builds a rounded, shadowed background. The instance methods that
 * do work map metadata MIME types to decoders, build a track choice per definition, launch the
 * weather info screen and pick a synchronous or asynchronous codec adapter by platform level. The
 * class has no fields, so no member depends on another having been called first.
 */
package app.media.dummy

import adapters.SyncCodecAdapterFactory
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.media.MediaDrmException
import android.os.Bundle
import android.util.Log
import android.view.View
import beacon.BeaconCallback
import beacon.BeaconResponse
import buffers.SizedBufferPool
import bytes.ByteArrayFactory
import cache.CacheKeyWriter
import codec.CodecAdapter
import codec.CodecAdapterFactory
import codec.CodecConfiguration
import collect.FixedList
import collect.FixedSequence
import com.lorrovia.app.android.weathersdk.ui.home.WeatherInfoActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import crypto.CryptoSettings
import drm.DrmEventListener
import drm.DrmKeyRequest
import drm.DrmProvisionRequest
import drm.MediaDrmBridge
import extractor.InputReader
import extractor.SeekIndex
import extractor.UnseekableIndex
import fallback.FallbackChoice
import functions.Releasable
import icy.StreamTitleDecoder
import id3.TagFrameDecoder
import imageloading.ImageRequests
import images.ImageLoadListener
import images.ImageRequest
import images.ImageTarget
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest
import kotlin.math.max
import kotlin.math.min
import lifecycle.Shutdownable
import loading.LoadErrorDetails
import logging.DebugLog
import media.MediaParseException
import media.TrackFormat
import memory.CacheSizeListener
import messages.MessageTableDecoder
import metadata.MetadataDecoderProvider
import pooling.ObjectFactory
import pools.PoolEntry
import providers.ProviderNames
import render.RendererHandle
import scte35.SpliceDecoder
import security.SecureCheck
import selection.AdaptiveTrackChoice
import selection.FixedTrackChoice
import selection.TrackChoice
import selection.TrackChoiceDefinition
import selection.TrackChoiceFactory
import speed.SpeedController
import state.EmptyCheck
import support.AsyncCodecAdapterFactory
import support.HostLifecycle
import support.RequestManagerBuilder
import support.RequestTreeNode
import upstream.BadResponseCodeException
import upstream.BandwidthEstimator
import upstream.CleartextBlockedException
import upstream.DataReadException
import upstream.FallbackAvailability
import upstream.UnexpectedLoadException
import util.Clocks
import util.LogUtil
import util.MimeTypeUtil
import util.PlatformUtil

class DummyMediaSupport : StreamSeeker, CodecAdapterFactory, ImageLoadListener, MetadataDecoderProvider,
    CacheKeyWriter, ObjectFactory, SpeedController, CacheSizeListener, RequestManagerBuilder, EmptyCheck,
    TrackChoiceFactory, Shutdownable, MediaDrmBridge, BeaconCallback, SecureCheck, Releasable {

    constructor(mode: Int) {
        if (mode != 1) {
            DebugLog.log("##SwipeUpOverlayView##", "VerticalProgressWrapper : constructor")
        } else {
            DebugLog.log("##SwipeUpOverlayView##", "VerticalProgressWrapper : constructor")
        }
    }

    constructor(values: IntArray, animator: ValueAnimator)

    constructor()

    companion object {

        // Only an HTTP response-code error with status 403, 404, 410, 416, 500 or 503 can produce
        // a choice. It prefers fallback type 1 with 300000 ms, then type 2 with 60000 ms. It
        // returns null if neither type is available, and for any other status or exception type.
        // Example: a 404 with only type 2 available gives FallbackChoice(2, 60000).
        @JvmStatic
        fun getFallbackRetryPolicy(
            fallbackOptions: FallbackAvailability,
            loadErrorInfo: LoadErrorDetails
        ): FallbackChoice? {
            val iOException = loadErrorInfo.exception
            if (iOException is BadResponseCodeException) {
                val errorCode = iOException.responseCode
                return if (errorCode == 403 || errorCode == 404 || errorCode == 410 || errorCode == 416 || errorCode == 500 || errorCode == 503) {
                    if (fallbackOptions.isAvailable(1)) {
                        FallbackChoice(1, 300000L)
                    } else {
                        if (fallbackOptions.isAvailable(2)) {
                            FallbackChoice(2, 60000L)
                        } else {
                            null
                        }
                    }
                } else {
                    null
                }
            }
            return null
        }

        // Returns the large negative sentinel for errors it treats as non-retryable. Otherwise it
        // returns a delay that grows with the error count.
        @JvmStatic
        fun getRetryDelayMs(loadErrorInfo: LoadErrorDetails): Long {
            val iOException = loadErrorInfo.exception
            if (iOException is MediaParseException ||
                iOException is FileNotFoundException ||
                iOException is CleartextBlockedException ||
                iOException is UnexpectedLoadException
            ) {
                return -9223372036854775807L
            }

            // Walks the cause chain looking for a read error with reason 2008.
            fun isFatalError(iOException: Throwable?): Boolean {
                var cause = iOException
                while (cause != null) {
                    if (cause is DataReadException && cause.reason == 2008) return true
                    cause = cause.cause
                }
                return false
            }

            // A read error with that reason anywhere in the cause chain is handled the same way as
            // the exception types checked above.
            if (isFatalError(iOException)) return -9223372036854775807L
            // One second per earlier failure, capped at five seconds. errorCount 1 gives 0 ms, 3
            // gives 2000 ms, and 8 gives 7000 ms capped to 5000 ms. An errorCount of 0 would give
            // -1000.
            return min(((loadErrorInfo.errorCount - 1) * 1000), 5000).toLong()
        }

        @JvmStatic
        fun createAllocator(size: Int): SizedBufferPool {
            // Clamps the requested size into 4096..1048576. For example, 100 becomes 4096, 2000000
            // becomes 1048576 and 65536 stays as is.
            val minBufferLength = min(1048576, max(4096, size))
            return SizedBufferPool(
                ByteArrayFactory(), minBufferLength
            )
        }

        // Builds a one-layer drawable: a rounded rectangle filled with backgroundColor and
        // carrying a centered blur shadow. It is inset by shadowPadding on every side so the blur
        // has room inside the drawable's bounds.
        @JvmStatic
        fun createShadowBackground(
            view: View,
            backgroundColor: Int,
            shadowColor: Int,
            cornerRadius: Int,
            shadowPadding: Int,
            shadowRadius: Int
        ): LayerDrawable {
            // RoundRectShape takes an x and a y radius for each of the four corners, so it needs
            // eight values; all of them are cornerRadius.
            val outerRadius = FloatArray(8) { cornerRadius.toFloat() }
            val shape = ShapeDrawable()
            val rect = Rect()
            // An empty rect gives the shape zero padding.
            shape.setPadding(rect)
            shape.paint.color = backgroundColor
            shape.paint.setShadowLayer(
                shadowRadius.toFloat(), 0.0f, 0.0f, shadowColor
            )
            // A paint shadow layer on non-text drawing is rendered on a software layer. This
            // switches the entire view, not only its background, to software rendering.
            view.setLayerType(
                View.LAYER_TYPE_SOFTWARE, shape.paint
            )
            shape.shape = RoundRectShape(
                outerRadius, null, null
            )

            val layerDrawable = LayerDrawable(arrayOf<Drawable>(shape))
            layerDrawable.setLayerInset(
                0,
                shadowPadding,
                shadowPadding,
                shadowPadding,
                shadowPadding
            )
            return layerDrawable
        }

        // Looks the name up in ProviderNames.displayNames. An unknown name throws
        // IllegalStateException through error() instead of returning a default.
        @JvmStatic
        fun getProviderNameResId(providerName: String): Int {
            return (ProviderNames.displayNames[providerName]
                ?: error("No display name for provider $providerName"))
        }

    }

    /**
     * Starts WeatherInfoActivity with the id, scheme, token and both URLs as extras, and passes
     * options through to startActivity.
     */
    fun startWeatherInfoActivity(
        context: Context,
        flavourName: String,
        authToken: String,
        reservedId: Int? = -1,
        options: Bundle? = null,
        flag: Int,
        baseUrl: String,
        cloudFunctionUrl: String
    ) {
        context.let {
            val intent = Intent(context, WeatherInfoActivity::class.java)
            intent.putExtra("appwidget_id", reservedId)
            intent.putExtra("app_scheme", flavourName)
            intent.putExtra("auth_token",
                authToken)
            intent.putExtra("weather_base_url",
                baseUrl)
            intent.putExtra("cloud_function_url",
                cloudFunctionUrl)
            // flag is a non-null Int, so addFlags always runs; a value of 0 adds no flags.
            flag.let { intent.addFlags(it) }
            context.startActivity(intent, options)
            // overridePendingTransition exists only on Activity, so a non-Activity context starts
            // the screen with the default transition.
            if (context is Activity) {
                context.overridePendingTransition(2130772050,
                    2130772040)
            }

        }
    }

    /**
     * Chooses a decoder by the track's sample MIME type. The emsg and DVB AIT types both use
     * MessageTableDecoder and differ only in its int argument. A null or unlisted type falls
     * through to the exception.
     */
    fun createMetadataDecoder(format: TrackFormat): kotlin.jvm.internal.j_2 {
        val mimeType = format.sampleMimeType
        if (mimeType != null) {
            when (mimeType) {
                "application/id3" -> {
                    return TagFrameDecoder(null)
                }

                "application/x-emsg" -> {
                    return MessageTableDecoder(1)
                }

                "application/x-scte35" -> {
                    return SpliceDecoder()
                }

                "application/x-icy" -> {
                    return StreamTitleDecoder()
                }

                "application/vnd.dvb.ait" -> {
                    return MessageTableDecoder(0)
                }
            }
        }
        throw IllegalArgumentException(
            "Attempted to create decoder for unsupported MIME type: $mimeType"
        )
    }

    /**
     * Produces exactly one entry per definition, at the same index, so the result lines up with
     * the input array.
     */
    fun createTrackSelections(
        definitions: Array<TrackChoiceDefinition?>,
        randomAccessFactory: BandwidthEstimator
    ): Array<TrackChoice?> {
        // Overrides are computed once for the whole array and read back by the same index as the
        // definitions.
        val overrides: FixedList<FixedSequence> = AdaptiveTrackChoice.getCheckpoints(definitions)
        val selections = arrayOfNulls<TrackChoice?>(definitions.size)
        for (i in definitions.indices) {
            val kValueStoreFileManager = definitions[i]
            // A null or trackless definition yields null. One track yields a fixed choice. Two or
            // more tracks yield an adaptive choice with fixed tuning values and the default clock.
            selections[i] = if (kValueStoreFileManager == null) {
                null
            } else if (kValueStoreFileManager.tracks.isEmpty()) {
                null
            } else if (kValueStoreFileManager.tracks.size == 1) {
                FixedTrackChoice(
                    kValueStoreFileManager.tracks[0],
                    kValueStoreFileManager.type,
                    kValueStoreFileManager.group
                )
            } else {
                val override = overrides[i]
                AdaptiveTrackChoice(
                    kValueStoreFileManager.group,
                    kValueStoreFileManager.tracks,
                    kValueStoreFileManager.type,
                    randomAccessFactory,
                    10_000,
                    25_000L,
                    25_000L,
                    1279,
                    719,
                    0.7f,
                    0.75f,
                    override,
                    Clocks.DEFAULT
                )
            }
        }
        return selections
    }

    /**
     * Returns 6 only when the input is 7; every other value, including 6 or 8, maps to 3.
     */
    fun mapChannelCount(codecMaxInputChannelCount: Int): Int {
        return (if (codecMaxInputChannelCount == 7) 6 else 3)
    }

    /**
     * Accepts exactly the five MIME types that createMetadataDecoder handles, so a format that
     * passes here never reaches that method's exception. Both lists must change together.
     */
    fun supportsFormat(format: TrackFormat): Boolean {
        val mimeType = format.sampleMimeType
        return "application/id3" == mimeType || "application/x-emsg" == mimeType ||
            "application/x-scte35" == mimeType || "application/x-icy" == mimeType ||
            "application/vnd.dvb.ait" == mimeType
    }

    override fun getPropertyString(propertyName: String?, value: String?): String? {
        return null
    }

    override fun setListener(listener: DrmEventListener?) {
    }

    /**
     * Opening a session always throws MediaDrmException. A DRM flow therefore stops before the key
     * and provisioning methods below, each of which throws IllegalStateException.
     */
    override fun openSession(): ByteArray? {
        throw MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.")
    }

    override fun closeSession(sessionId: ByteArray?) {
    }

    override fun release() {
    }


    override fun build(
        glide: Glide,
        hostLifecycle: HostLifecycle,
        treeNode: RequestTreeNode,
        context: Context?
    ): RequestManager? {
        // Wraps Glide, the host lifecycle and the request tree node in an ImageRequests manager;
        // context may be null here.
        return ImageRequests(glide, hostLifecycle, treeNode, context)
    }

    override fun setCacheSize(p0: Int) {

    }

    override fun onImageLoaded(
        target: ImageTarget?,
        resource: Bitmap?,
        model: Map<String?, String?>?,
        nsHostHandle: Int
    ) {

    }

    override fun getBufferRatio(): Float {
        return 0f
    }

    override fun createRequest(
        request: ImageTarget?
    ): ImageRequest? {

        return null
    }

    /**
     * Beacon outcomes are only logged. Neither callback retries or passes the result on.
     */
    override fun onSuccess(response: BeaconResponse?) {
        Log.d("##CustomUrlUtil##", "yahoo beacon fired")
    }

    override fun onError(throwable: Throwable?) {
        Log.d("##CustomUrlUtil##", "error while firing yahoo beacon: ${throwable?.message}")
    }

    /**
     * Throws IllegalStateException on every call, as isSpeedSupported does. getMaxSpeed reports 1,
     * and canAdjustRate reports false for any speed.
     */
    override fun getRenderer(): RendererHandle? {
        throw IllegalStateException("not implemented")
    }

    override fun getMaxSpeed(): Float {
        return 1f
    }

    override fun isSpeedSupported(speed: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun canAdjustRate(speed: Float): Boolean {
        return false
    }

    override fun onTimeUpdate(time: Long) {

    }

    override fun getKeyRequest(): DrmProvisionRequest? {
        throw IllegalStateException()
    }

    override fun provideProvisionResponse(response: String?, bytes: ByteArray?): Boolean {
        throw IllegalStateException()
    }

    override fun signBytes(bytes: ByteArray?, data: ByteArray?): ByteArray? {
        throw IllegalStateException()
    }

    override fun restoreKeys(sessionId: ByteArray?, keySetId: ByteArray?) {
        throw IllegalStateException()
    }

    override fun getKeyStatus(sessionId: ByteArray?): CryptoSettings? {
        throw IllegalStateException()
    }

    override fun removeKeys(sessionId: ByteArray?) {
        throw IllegalStateException()
    }

    override fun queryKeyStatus(sessionId: ByteArray?): Map<String, String?> {
        throw IllegalStateException()
    }

    override fun isSecure(): Boolean {
        return true
    }

    override fun updateDigest(bytes: ByteArray?, value: Any?, digest: MessageDigest?) {

    }

    /**
     * Returns an index that cannot seek and carries the sentinel duration. getDurationUs,
     * separately, reports -1 for any input.
     */
    override fun createTimeline(): SeekIndex {
        return UnseekableIndex(-9223372036854775807L);
    }

    override fun getDurationUs(input: InputReader?): Long {
        return -1;
    }

    override fun getMaxSessions(): Int {
        return 1
    }

    override fun isEmpty(): Boolean {
        return true
    }

    /**
     * Each call returns a new PoolEntry; nothing is reused between calls.
     */
    override fun create(): Any {
        return PoolEntry()
    }

    override fun createKeyRequestData(
        sessionId: ByteArray?,
        schemeDatas: List<*>?,
        keyType: Int,
        optionalParameters: HashMap<*, *>?
    ): DrmKeyRequest? {
        throw IllegalStateException()
    }

    override fun shutdown() {
    }

    /**
     * Only API 31 and above use the asynchronous adapter, labelled with the track type derived
     * from the sample MIME type. Lower levels go through the synchronous factory.
     */
    @Throws(IOException::class)
    override fun createCodecAdapter(input: CodecConfiguration): CodecAdapter {
        return when {
            PlatformUtil.sdkInt >= 23 && PlatformUtil.sdkInt >= 31 -> {
                val trackType = MimeTypeUtil.getTrackType(input.format.sampleMimeType)
                LogUtil.info(
                    "DMCodecAdapterFactory",
                    "Creating an asynchronous MediaCodec adapter for track type ${PlatformUtil.getTrackTypeName(trackType)}"
                )

                return AsyncCodecAdapterFactory(
                    trackType,
                    0
                )
                    .createCodecAdapter(input)
            }

            else -> SyncCodecAdapterFactory(26).createCodecAdapter(input)
        }
    }
}
