/*
 * Gives element-level decoding by passing each typed element read to the matching single-value
 * decode method, so subclasses only supply the primitive reads, decodeNotNullMark and
 * decodeSerializableValue. The companion holds process-wide state: an ActivityComponent built on
 * first use under a lock, three ad flags, and a flag for custom app order. It also has helpers to
 * build an ad view and to open the app selector. getInstance builds the component only when appId,
 * bannerAdUnitId and interstitialAdUnitId are all non-null. Otherwise it returns null, and a later
 * call tries again.
 */
package app.di2

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.ads.appId
import app.ads.bannerAdUnitId
import app.ads.interstitialAdUnitId
import app.appselect.AppSelectCallback
import app.compat.UserHandleCompat
import app.launcher.metadata.Descriptor
import app.serial.CompositeDecoder
import app.serial.Decoder
import app.serial.DeserializationStrategy
import app.serial.SerializationStrategy
import app.serial.descriptors.NestedDescriptor
import app.serial.descriptors.PrimitiveDescriptor
import app.callbacks3.UnaryAction
import ch.android.launcher.preferences.SelectableAppsActivity
import com.android.launcher3.util.ComponentKey
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.protobuf.ExtensionRegistryLite

abstract class AdManagerHelper : Decoder, CompositeDecoder {
    /**
     * Every element read ignores descriptor and index, so values must come from the input in the
     * same order the elements are asked for.
     */
    override fun decodeByteElement(descriptor: PrimitiveDescriptor, index: Int): Byte = decodeByte()

    override fun decodeLongElement(descriptor: PrimitiveDescriptor, index: Int): Long = decodeLong()

    override fun <T> decodeSerializableElement(
        descriptor: Descriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?
    ): T {
        // previousValue is not used, so each element is decoded fresh rather than merged into an
        // earlier value.
        return decodeSerializableValue(deserializer)
    }

    abstract override fun <T> decodeSerializableValue(
        deserializer: DeserializationStrategy<T>
    ): T

    override fun decodeBooleanElement(descriptor: Descriptor, index: Int): Boolean = decodeBoolean()

    override fun decodeCharElement(descriptor: PrimitiveDescriptor, index: Int): Char = decodeChar()

    override fun decodeDoubleElement(descriptor: PrimitiveDescriptor, index: Int): Double = decodeDouble()

    override fun decodeFloatElement(descriptor: PrimitiveDescriptor, index: Int): Float = decodeFloat()

    override fun decodeIntElement(descriptor: Descriptor, index: Int): Int = decodeInt()

    override fun decodeShortElement(descriptor: PrimitiveDescriptor, index: Int): Short = decodeShort()

    override fun decodeStringElement(descriptor: Descriptor, index: Int): String = decodeString()

    override fun <T> decodeNullableSerializableElement(
        descriptor: NestedDescriptor,
        index: Int,
        deserializer: SerializationStrategy<T>,
        previousValue: T?
    ): T? {
        // When the descriptor reports isMarked(), the value is decoded without calling
        // decodeNotNullMark. Otherwise a false mark returns null and decodeSerializableValue is
        // not called.
        return if (deserializer.descriptor.isMarked() ||
            decodeNotNullMark()) decodeSerializableValue(deserializer) else null
    }

    abstract override fun decodeInt(): Int

    abstract override fun decodeLong(): Long

    abstract override fun decodeShort(): Short

    abstract override fun decodeByte(): Byte

    abstract override fun decodeFloat(): Float

    abstract override fun decodeDouble(): Double

    abstract override fun decodeBoolean(): Boolean

    abstract override fun decodeChar(): Char

    abstract override fun decodeString(): String

    abstract override fun decodeNotNullMark(): Boolean

    companion object {
        fun resetInstance() {
            instance = null
        }

        @JvmStatic
        fun createAdView(context: Context, adSize: AdSize, adUnitId: String): AdManagerAdView {
            // The view is built on the application context rather than the context passed in, and
            // it gets a single ad size.
            return AdManagerAdView(context.applicationContext).apply {
                setAdSizes(adSize)
                setAdUnitId(adUnitId)
            }
        }

        private var instance: ActivityComponent? = null

        /**
         * Passing resetInstance = true drops the cached component first, so this call builds a new
         * one from this activity's base context.
         */
        fun getInstance(appCompatActivity: AppCompatActivity, resetInstance: Boolean): ActivityComponent? {
            if (resetInstance) {
                instance = null
            }
            if (instance == null) {
                // The null check is repeated inside the lock so that two callers who both saw null
                // build the component only once.
                synchronized(AdManagerHelper::class) {
                    if (instance == null) {
                        // If any of the three ids is null, nothing is built and null is returned.
                        // The ids are read again below, which is why they carry `?: ""` fallbacks.
                        if (appId != null && bannerAdUnitId != null && interstitialAdUnitId != null) {
                            instance = DaggerActivityComponent.builder()
                                .launcherStateHolder(
                                    LauncherStateHolder(
                                        appCompatActivity.baseContext,
                                        appId ?: "",
                                        bannerAdUnitId ?: "",
                                        interstitialAdUnitId ?: ""))
                                .build()
                        }
                    }
                }
            }
            return instance
        }

        private var isInitialized: Boolean = false
        /**
         * Ads start enabled but without consent, and initialized starts false. These flags are
         * only stored and returned here, with no check linking one to another.
         */
        private var isAdsEnabled = true
        private var isAdsConsent = false

        /** Set while the drawer shows the user's own app order (the search menu's sort toggle). */
        @JvmField
        var customAppsOrder = false

        fun isInitialized(): Boolean = isInitialized

        fun isAdsEnabled(): Boolean = isAdsEnabled

        fun isAdsConsent(): Boolean = isAdsConsent

        fun setInitialized(initialized: Boolean) {
            isInitialized = initialized
        }

        fun setAdsEnabled(enabled: Boolean) {
            isAdsEnabled = enabled
        }

        fun setAdsConsent(consent: Boolean) {
            isAdsConsent = consent
        }

        fun launchAppSelector(
            context: Context, selection: Collection<ComponentKey>,
            uiController: UnaryAction?, profile: UserHandleCompat
        ) {
            // The selection travels as ComponentKey.toString strings under "selection". The
            // callback gets a Handler on the main looper along with uiController, and
            // "filterIsWork" carries the profile.
            context.startActivity(
                Intent(context, SelectableAppsActivity::class.java)
                    .putStringArrayListExtra(
                        "selection",
                        ArrayList(selection.map<ComponentKey, String>(
                            ComponentKey::toString)))
                    .putExtra(
                        "callback", AppSelectCallback(
                            context, Handler(Looper.getMainLooper()), uiController))
                    .putExtra("filterIsWork", profile)
            )
        }

        private var extensionRegistry: ExtensionRegistryLite? = null
    }
}
