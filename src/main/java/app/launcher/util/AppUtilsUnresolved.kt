// The AppUtils helpers that need classes no file holds (Gd/Id/Dd serialization, fe logging, Cb, ad,
// hd/sc/Xc/Ec/pc/Tc type checker, zd/vd select clauses); moved here unchanged from AppUtils.kt so
// that the rest of AppUtils compiles. Excluded; if it comes in, its members join the object in AppUtils.kt.

package app.launcher.util

import analytics.Logger2
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView
import app.launcher.R
import checks.Checks
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import glide.GlideRequest
import glide.GlideRequests
import glide.ImageRequestListener
import Ec.I_2
import Xc.e
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import sc.j0_2
import app.types2.a0_2
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashSet
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Holds stateless helpers that share nothing and can be called in any order. The JSON builder
 * starts from fixed defaults, lets the caller override them, validates the result, and only then
 * returns the instance. It also runs extra checks on the serializers registered in the module. The
 * other helpers each stand alone: one writes a padded log line, one drains a stream, two work with
 * descriptor collections, one walks up superclasses, and one registers a delayed clause on a
 * scope.
 */
object AppUtils {
    @JvmStatic
    fun buildJson(builderAction: (Gd.f_2) -> Unit): Gd.n_2 {
        // The builder is seeded from the defaults so the caller's action only overrides what it
        // changes. Fields are not copied in order: builder.b takes default.a.f and builder.c takes
        // default.a.b.
        val default = Gd.b_2.d
        val builder = Gd.f_2()
        builder.a = default.a.a_2
        builder.b = default.a.f
        builder.c = default.a.b
        builder.d = default.a.c
        builder.e = default.a.d
        builder.f = default.a.e
        builder.g = default.a.g
        builder.h = default.a.h
        builder.i = default.a.i
        builder.j = default.a.j
        builder.k = default.a.k
        builder.l = default.a.l
        builder.m = default.b
        // The action runs before any check, so the checks below see the caller's final values.
        builderAction(builder)
        val prettyPrint = builder.f
        val indent = builder.g
        val arrayPolymorphism = builder.i
        val classDiscriminator = builder.j
        // A custom discriminator cannot be combined with array polymorphism. For example, i = true
        // with j = "kind" throws, while j = "type" passes.
        if (arrayPolymorphism && classDiscriminator != "type") {
            throw IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified".toString())
        }
        // Without pretty printing, the indent must stay four spaces. With it, only space, tab, CR
        // and LF are allowed. For example, "\t" passes and "->" throws at the '-'.
        if (!prettyPrint) {
            if (indent != "    ") {
                throw IllegalArgumentException("Indent should not be specified when default printing mode is used".toString())
            }
        } else if (indent != "    ") {
            for (charAt in indent) {
                if (charAt != ' ' && charAt != '\t' && charAt != '\r' && charAt != '\n') {
                    throw IllegalArgumentException(
                        "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had $indent"
                    )
                }
            }
        }
        // The arguments are passed in a different order than the builder fields. builder.b goes in
        // sixth position, after builder.f.
        val configuration = Gd.h_2(
            builder.a,
            builder.c,
            builder.d,
            builder.e,
            builder.f,
            builder.b,
            builder.g,
            builder.h,
            builder.i,
            builder.j,
            builder.k,
            builder.l
        )
        val module = builder.m
        val json = Gd.n_2(configuration, module)
        // The module checks run only when the module is not Id.b_2.a. If any check throws, nothing
        // is returned.
        if (module != Id.b_2.a) {
            val discriminator = configuration.j
            // Each provider in module.a goes through Checks.checkProvider. Its result is not used.
            for ((_, provider) in module.a) {
                Checks.checkProvider(provider)
            }
            for ((baseClass, serializers) in module.b) {
                for ((actualClass, actualSerializer) in serializers) {
                    val descriptor = actualSerializer.a()
                    val kind = descriptor.kind
                    // A subclass serializer whose kind is a Dd.d_2, or equals Dd.j_2.a, cannot be
                    // registered under a base class.
                    if (kind is Dd.d_2 || kind == Dd.j_2.a) {
                        throw IllegalArgumentException(
                            "Serializer for " + actualClass.q() + " can't be registered as a subclass for polymorphic serialization " + "because its kind " + kind + " is not concrete. To work with multiple hierarchies, register it as a base class."
                        )
                    }
                    val useArrayPolymorphism = configuration.i
                    // When the class discriminator is used instead of array polymorphism, these
                    // extra kinds are also rejected.
                    if (!useArrayPolymorphism && (kind == Dd.m_2.b || kind == Dd.m_2.c || kind is Dd.f_2 || kind is Dd.k_2)) {
                        throw IllegalArgumentException(
                            "Serializer for " + actualClass.q() + " of kind " + kind + " cannot be serialized polymorphically with class discriminator."
                        )
                    }
                    // Every element name is compared with the discriminator. For example, with
                    // discriminator "type", a subclass that has a property "type" throws at that
                    // index.
                    if (!useArrayPolymorphism) {
                        val elementsCount = descriptor.d()
                        var index = 0
                        while (index < elementsCount) {
                            val next = index + 1
                            val elementName = descriptor.e(index)
                            if (elementName == discriminator) {
                                throw IllegalArgumentException(
                                    "Polymorphic serializer for $actualClass has property '$elementName' that conflicts with JSON class discriminator. You can either change class discriminator in JsonConfiguration, " + "rename property with @SerialName annotation or fall back to array polymorphism"
                                )
                            }
                            index = next
                        }
                    }
                }
            }
            // These loops only cast. A provider that is not a Function1 throws ClassCastException.
            for ((_, provider) in module.c) {
                provider as Function1<*, *>
            }
            for ((_, provider) in module.e) {
                provider as Function1<*, *>
            }
        }
        return json
    }

    @JvmStatic
    fun logTagged(event: fe.a, owner: fe.c_2, tag: String) {
        // The tag is left-aligned and padded to 22 characters, so "net" is followed by 19 spaces.
        // The line is logged at the fine level.
        fe.f_2.j.fine(owner.b + " " + String.format("%-22s", tag) + ": " + event.a)
    }

    @JvmStatic
    fun Cb.j_2.drainInput() = try {
        while (available() != 0) {
            skip(available().toLong())
        }
    } catch (ignored: IOException) {
    }

    @JvmStatic
    fun ArrayList<KotlinType>.copyValueParameters(
        oldValueParameters: Collection<j0_2>,
        newOwner: sc.b_2,
    ): ArrayList<a0_2> {
        // zip stops at the shorter list. For example, 3 types with 2 old parameters yields 2 new
        // parameters.
        val pairs = zip(oldValueParameters)
        return pairs.mapTo(ArrayList(pairs.size)) { (newType, oldParameter) ->
            oldParameter as a0_2
            a0_2(
                newOwner,
                null,
                oldParameter.r,
                oldParameter.annotations,
                oldParameter.name,
                newType,
                oldParameter.p0(),
                oldParameter.y,
                oldParameter.Q,
                if (oldParameter.R != null) e.j(newOwner).e().f(newType) else null,
                oldParameter.source
            )
        }
    }

    @JvmStatic
    fun Iterable<kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope>.flattenToSetOrNull(): HashSet<Any?>? {
        val flattenTo = HashSet<Any?>()

        for (scope in this) {
            // If any scope returns null, the whole result is null, even if earlier scopes already
            // added names. An empty receiver gives an empty set.
            val names = scope.e() as Iterable<Any?>?
            if (names === null) {
                return null
            } else {
                flattenTo.addAll(names)
            }
        }
        return flattenTo
    }

    @JvmStatic
    fun sc.g_2.findSuperclassStaticScope(): I_2? {
        // Nearest class or enum class among the supertypes
        var superclass: sc.g_2? = null
        // The first supertype that is not skipped and whose descriptor is a CLASS or ENUM_CLASS is
        // chosen. Later supertypes are ignored.
        for (supertype in h().v0().g()) {
            if (pc.i_2.x(supertype)) {
                continue
            }
            val descriptor = supertype.v0().f()
            if (Tc.f_2.n(descriptor, kotlin.reflect.jvm.internal.impl.descriptors.ClassKind.CLASS) || Tc.f_2.n(descriptor, kotlin.reflect.jvm.internal.impl.descriptors.ClassKind.ENUM_CLASS)) {
                superclass = descriptor as sc.g_2
                break
            }
        }
        if (superclass == null) {
            return null
        }
        val staticScope = superclass.a0()
        // If the static scope is not an I_2, the search recurses up from that superclass. It ends
        // with null once no such supertype remains.
        return staticScope as? I_2 ?: superclass.findSuperclassStaticScope()
    }

    @JvmStatic
    fun scheduleTimedTask(
        scope: zd.g_2,
        delay: Long,
        block: vd.n_2
    ) {
        // The delay is wrapped in a clause and combined with fixed register and process values.
        // The clause is then handed to the scope with false.
        val clause = zd.c_2(delay)
        val register = zd.b_2.a
        val process = zd.i_2.a
        val timeoutClause = zd.e(scope, clause, register, process, zd.j_2.e, block, null)
        scope.h(timeoutClause, false)
    }
}
