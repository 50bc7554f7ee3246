/*
 * Collects unrelated top-level helpers: a runtime type check, dynamic proxy creation, polymorphic
 * JSON decoding, in-place blurring of one band of a bitmap, class and descriptor lookups, and a
 * binary search over line offsets. The functions keep no state of their own. decodePolymorphic
 * uses discriminatorOf to choose which key names the subtype, then calls itself again on a tree
 * decoder built for the chosen subtype.
 */
package app.utils

import abtest.RemoteConfigs
import android.content.Context
import android.graphics.Bitmap
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import app.classpath.ClassLoaderFinder
import app.launcher.metadata.Descriptor
import app.launcher.metadata.PlainClassDescriptor
import app.launcher.util.LocationMapper
import classid.ClassId
import com.google.android.gms.ads.AdSize
import com.hoko.blur.util.BitmapUtil
import effects.ActivityAnimator
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import jsontree.JsonTreeDecoder
import jvmmetadata.JvmMetadataVersion
import kotlinclass.KotlinBinaryClass
import kotlinclass.KotlinClassFinder
import linetable.LineTable
import select.OverlayContext
import serialization.DeserializationStrategy
import serializers.NullableDescriptor
import serializers.SerializableValue
import serialjson.Json
import serialjson.JsonClassDiscriminator
import serialjson.JsonDecoder
import serialjson.JsonObject
import serialjson.JsonPrimitive
import types.ClassBody
import types.ClassNode
import util.reflect.KClassRef

/**
 * Only checks: it throws ClassCastException naming the type from describe() when o is not an
 * instance, and otherwise returns without converting anything.
 */
public fun KClassRef<*>.castOrThrow(o: Any?) {
    if (!isInstance(o)) {
        throw ClassCastException("Value cannot be cast to " + describe())
    }
}

/**
 * Returns null when no handler is given. Otherwise it builds a proxy that implements just this
 * type and routes every call to handler, using FindAutoLinkProvider's class loader. This type must
 * be an interface, or Proxy.newProxyInstance throws IllegalArgumentException.
 */
public fun <T> Class<T>.newProxy(handler: InvocationHandler?): T? {
    if (handler == null) {
        return null
    }
    return cast(Proxy.newProxyInstance(FindAutoLinkProvider::class.java.classLoader, arrayOf<Class<*>>(this), handler))
}

/**
 * The first JsonClassDiscriminator annotation found on the descriptor wins. If there is none, the
 * classDiscriminator from json's configuration is used.
 */
public fun Descriptor.discriminatorOf(json: Json): String {
    for (annotation in annotations) {
        if (annotation is JsonClassDiscriminator) {
            return annotation.discriminator
        }
    }
    return json.configuration.classDiscriminator
}

public fun clearListener(context: OverlayContext) {
    context.setListener(null)
}

/**
 * Strategies that are not SerializableValue decode directly and take no part in the discriminator
 * handling below.
 */
public fun JsonDecoder.decodePolymorphic(strategy: DeserializationStrategy<Any?>): Any? {
    if (strategy !is SerializableValue) {
        return strategy.deserialize(this)
    }

    // With useArrayPolymorphism set, no discriminator key is looked up here.
    if (json.configuration.useArrayPolymorphism) {
        return strategy.deserialize(this)
    }

    // The whole value is read as a tree, so later decoding works on element rather than on this
    // decoder. Any non-object body is rejected with position -1.
    val element = decodeJsonElement()
    val descriptor = strategy.descriptor
    if (element !is JsonObject) {
        throw LocationMapper.exceptionOf(-1, "Expected " + JsonObject::class + " as the serialized body of " + descriptor.fqName + ", but had " + element::class)
    }
    val discriminator = strategy.descriptor.discriminatorOf(json)

    // 获取 discriminator 的值
    val element2 = element[discriminator]
    // A missing discriminator key leaves null, which is still passed on; the failure message then
    // says the discriminator is missing. A present key whose value is not a JsonPrimitive throws
    // instead.
    var discriminatorValue: String? = null
    if (element2 != null) {
        val primitive = element2 as? JsonPrimitive
            ?: throw IllegalArgumentException("Element " + element2::class + " is not a JsonPrimitive")
        discriminatorValue = primitive.content
    }
    // When no serializer matches, the exception carries the full element text as its source.
    val actualSerializer = strategy.findPolymorphicDeserializer(this, discriminatorValue)
        ?: throw LocationMapper.exceptionWithSource("Polymorphic serializer was not found for " + (if (discriminatorValue == null) "missing class discriminator ('null')" else "class discriminator '$discriminatorValue'"), element.toString(), -1)

    // 递归处理 polymorphic deserializer
    return JsonTreeDecoder(json, element, discriminator, actualSerializer.descriptor)
        .decodePolymorphic(actualSerializer)
}

// Blurs one slice of the bitmap: select 0 slices by rows, 1 by columns.
public fun blurSection(
    algorithm: Int,
    radius: Int,
    sectionsCount: Int,
    line: Int,
    select: Int,
    bitmap: Bitmap,
) {
    val width = bitmap.getWidth()
    val height = bitmap.getHeight()
    var x = 0
    var y =
        0
    var sectionWidth =
        0
    var sectionHeight =
        0
    // Rows example: height 100 with 3 sections gives bands of 33 starting at y 0, 33 and 66. The
    // last band grows to 100 - 33 * 2 = 34, so the leftover row is included. A select other than 0
    // or 1 leaves the region at 0 by 0.
    if (select == 0) {
        sectionHeight = height / sectionsCount
        sectionWidth = width
        x = 0
        y = line * sectionHeight
        if (line == sectionsCount - 1) {
            sectionHeight = height - sectionHeight * (sectionsCount - 1)
        }
    } else if (select == 1) {
        // Columns follow the same rule: width 10 with 3 sections gives x 0, 3 and 6, and the last
        // band is 10 - 6 = 4 wide.
        sectionWidth = width / sectionsCount
        sectionHeight = height
        x = line * sectionWidth
        y = 0
        if (line == sectionsCount - 1) {
            sectionWidth = width - sectionWidth * (sectionsCount - 1)
        }
    }
    // The stride equals the band width, so the array holds exactly the band in row-major order.
    val intArray = IntArray(sectionWidth * sectionHeight)
    bitmap.getPixels(intArray, 0, sectionWidth, x, y, sectionWidth, sectionHeight)
    // Algorithm 1 passes select through to blurPixels. Algorithm 2 blurs rows for 0, columns for 1
    // and both otherwise. Any other algorithm value leaves the pixels unchanged, but they are
    // still written back.
    when (algorithm) {
        1 -> LocationMapper.blurPixels(sectionWidth, sectionHeight, radius, select, intArray)
        2 -> {
            if (select == 0) {
                ActivityAnimator.blurRows(intArray, sectionWidth, sectionHeight, radius)
            } else if (select == 1) {
                ActivityAnimator.blurColumns(intArray, sectionWidth, sectionHeight, radius)
            } else {
                ActivityAnimator.blurRows(intArray, sectionWidth, sectionHeight, radius)
                ActivityAnimator.blurColumns(intArray, sectionWidth, sectionHeight, radius)
            }
        }
    }
    // setPixels throws IllegalStateException on an immutable bitmap, so BitmapUtil.replaceBitmap
    // writes the band in that case.
    if (bitmap.isMutable()) {
        bitmap.setPixels(intArray, 0, sectionWidth, x, y, sectionWidth, sectionHeight)
    } else {
        BitmapUtil.replaceBitmap(bitmap, intArray, x, y, sectionWidth, sectionHeight)
    }
}

/** 按二进制类ID加载类文件 */
public fun KotlinClassFinder.findClassData(classId: ClassId, jvmMetadataVersion: JvmMetadataVersion): KotlinBinaryClass? {
    // Because of the cast, only a ClassLoaderFinder works here; any other finder throws
    // ClassCastException. A failed lookup yields null.
    return (this as ClassLoaderFinder).loadClassById(classId, jvmMetadataVersion)?.binaryClass
}

/**
 * A nullable descriptor resolves through original, so it reports the wrapped class. Any other kind
 * of descriptor gives null.
 */
public val Descriptor.kClass: KClassRef<*>?
    get() {
        return when (this) {
            is PlainClassDescriptor -> kClass
            is NullableDescriptor   -> original.kClass
            else                    -> null
        }
    }

/**
 * Returns the declaration only when it is a ClassBody with hasAd set; otherwise it returns null.
 */
public fun ClassNode.findAdView(): ClassBody? {
    val body = declaration() as? ClassBody
    return body?.takeIf { it.hasAd }
}

/**
 * Uses the same test as findAdView but as a boolean, so a declaration that is not a ClassBody
 * counts as false.
 */
public val ClassNode.isPreloaded: Boolean
    get() {
        val body = declaration() as? ClassBody
        return body?.hasAd ?: false
    }

public fun LineTable.isOpaque(line: Int): Int {
    val cpy = line + 1

    val storageOffset = lines.size
    val dataOffset = this.offsets
    val startingTickCount = 0
    var remainingTicks = storageOffset - 1
    var base = startingTickCount

    while (base <= remainingTicks) {
        // Infix ushr binds looser than +, so the sum is halved as unsigned and stays correct even
        // if it overflows.
        val timePhase = remainingTicks + base ushr 1
        val wordsToLeft = dataOffset[timePhase]
        if (wordsToLeft < cpy) {
            base = timePhase + 1 // 搜索更大的值
        } else {
            if (wordsToLeft <= cpy) { // 找到所需值
                return timePhase
            }
            remainingTicks = timePhase - 1 // 搜索更小的值
        }
    }
    // base is never negative here, so inv() always gives a negative value and the expression
    // returns base itself.
    val search = base.inv()
    return if (search < 0) search.inv() else search
}

/**
 * Base class whose hooks are all empty, so a subclass overrides only the ones it needs. newProxy
 * also borrows its class loader.
 */
public abstract class FindAutoLinkProvider {
    public open fun registerComponents(context: Context, registry: com.bumptech.glide.d_2) {
    }

    public open fun initialize() {
    }

    public open fun applyOptions(builder: com.bumptech.glide.k_2) {
    }
}
