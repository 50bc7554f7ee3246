/*
 * A zero-argument function object whose invoke picks one of many small actions by the integer kind
 * and casts the captured arg to the type that action needs. The largest branch parses an SVG
 * document, sizes a bitmap from the document's viewBox or its width and height together with the
 * request options, renders into it, and wraps the bitmap in a BitmapDrawable. Other branches read
 * a dimension pixel size, hash a map by content, run survey view actions, look up survey points,
 * or build supertype lists and annotation maps. The helper methods re-check kind themselves, so
 * each gives the intended result only for the kinds invoke routes to it. A kind paired with an arg
 * of the wrong type fails with ClassCastException.
 */
package app.render

import O3.K0_2
import O3.S0_2
import O3.U0_2
import O3.f1_2
import O3.k0_2
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import android.widget.LinearLayout
import androidx.core.graphics.createBitmap
import com.talsano.surveys.entities.survey.questions.form.SurveyFormSurveyPoint
import com.talsano.surveys.entities.survey.questions.nps.SurveyNpsSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import kotlin.reflect.jvm.internal.impl.types.Variance
import hd.n0_2
import java.util.ArrayList
import java.util.Arrays
import java.util.Stack
import kotlin.jvm.internal.Lambda
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import app.kotlin.meta.Q_2
import app.kotlin.meta.S_2
import app.kotlin.meta.X_2
import app.kotlin.meta.t0_2
import app.kotlin.meta.v0_2
import app.types2.Z_2
import app.render.I_2
import app.render.i_2

/**
 * Zero-argument function whose behaviour is selected by [kind]; [arg] is the captured value.
 */
class DispatchFunction(
    @JvmField val arg: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Kinds 1 and 2 read the same dimension from the resources of the LinearLayout's context. Any
     * other kind, which from invoke is only 21, treats arg as a String-keyed map and hashes its
     * contents.
     */
    fun computeInt(): Int {
        return when (kind) {
            1 -> {
                val context = ((arg as u2.c_2).a_2.c as LinearLayout).context
                context.resources.getDimensionPixelSize(2131166036)
            }

            2 -> {
                val context = ((arg as u2.h_2).a_2.c as LinearLayout).context
                context.resources.getDimensionPixelSize(2131166036)
            }

            else -> {
                // sum of (value hash xor 127 * key hash) over all entries
                var hash = 0
                // Entries are combined by addition, so the result does not depend on iteration
                // order. Arrays are hashed by content, not identity. Example: a key hashing to 1
                // and a value hashing to 5 add 5 xor 127 = 122. Int overflow wraps silently.
                for ((key, value) in arg as Map<String, Any>) {
                    hash += (
                        when (value) {
                            is BooleanArray -> Arrays.hashCode(value)
                            is CharArray -> Arrays.hashCode(value)
                            is ByteArray -> Arrays.hashCode(value)
                            is ShortArray -> Arrays.hashCode(value)
                            is IntArray -> Arrays.hashCode(value)
                            is FloatArray -> Arrays.hashCode(value)
                            is LongArray -> Arrays.hashCode(value)
                            is DoubleArray -> Arrays.hashCode(value)
                            is Array<*> -> Arrays.hashCode(value)
                            else -> value.hashCode()
                        }
                    ) xor (key.hashCode() * 127)
                }
                hash
            }
        }
    }

    /**
     * Kinds 1, 2 and 21 go to computeInt, and 5 and 6 to dispatchSurveyView. Kinds 9–16 go to
     * getQuestionPoint, 24 and 25 to getAnnotationMap, and 20, 23, 28 and every kind above 28 to
     * collectSupertypes.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val r = arg as I_2
                // use closes the source after parsing, even if parsing throws.
                val svg = r.a_2.f().use { source -> K0_2.c(source.l0()) }
                // A null root means parsing produced no document, so the branch fails before any
                // size is read.
                val route = svg.a ?: throw IllegalArgumentException("SVG document is empty")

                // vbRect is null when the root has no viewBox. That null also decides, further
                // down, whether a viewBox is synthesised.
                val vbRect = route.o?.let { RectF(it.a, it.b, it.a(), it.b()) }
                val wPx: Float
                val hPx: Float

                // With r.c set and a viewBox present, the viewBox size is the intrinsic size.
                // Otherwise the root's own width and height are used.
                if (r.c && vbRect != null) {
                    // use viewBox bounds
                    wPx = vbRect.width()
                    hPx = vbRect.height()
                } else {
                    if (svg.a == null) {
                        throw IllegalArgumentException("SVG document is empty")
                    }
                    wPx = svg.a().c
                    if (svg.a == null) {
                        throw IllegalArgumentException("SVG document is empty")
                    }
                    hPx = svg.a().d
                }

                val options = r.b
                // When options.d equals H0.h_2.c, the intrinsic size is the target, and a
                // non-positive side falls back to 512. For example, 0×300 becomes 512×300.
                // Otherwise each side comes from dst.a or dst.b together with options.e.
                var (dstW, dstH) =
                    if (options.d == H0.h_2.c) {
                        val h = if (hPx > 0f) hPx else 512f
                        val w = if (wPx > 0f) wPx else 512f
                        w to h
                    } else {
                        val dst = options.d
                        val wt = options.e

                        val w0 = com.bumptech.glide.b_2.L(dst.a, wt)
                        val h0 = com.bumptech.glide.b_2.L(dst.b, wt)

                        w0 to h0
                    }

                // compute final bitmap size
                val finalW: Int
                val finalH: Int
                // FIT takes the smaller scale, so the whole image fits inside the target. FILL
                // takes the larger one, so the image covers the target. Example: intrinsic 100×50
                // with target 200×200 gives FIT s=2, so 200×100, and FILL s=4, so 400×200. toInt
                // truncates.
                if (wPx > 0f && hPx > 0f) {
                    when (options.e) {
                        H0.g_2.FIT -> {
                            val s = min(dstW / wPx, dstH / hPx)
                            finalW = (wPx * s).toInt()
                            finalH = (hPx * s).toInt()
                        }

                        H0.g_2.FILL -> {
                            val s = max(dstW / wPx, dstH / hPx)
                            finalW = (wPx * s).toInt()
                            finalH = (hPx * s).toInt()
                        }
                    }
                } else {
                    // If either intrinsic side is not positive, no aspect ratio is available, so
                    // the target size is used directly, rounded.
                    finalW = dstW.roundToInt()
                    finalH = dstH.roundToInt()
                }

                // Without a viewBox, one matching the intrinsic size is set, so that the 100%
                // width and height below scale the content to the canvas.
                if (vbRect == null && wPx > 0f && hPx > 0f) {
                    val root = svg.a ?: throw IllegalArgumentException("SVG document is empty")
                    root.o = O3.y_2(0f, 0f, wPx, hPx)
                }

                // make the document fill the whole canvas
                (svg.a ?: throw IllegalArgumentException("SVG document is empty")).r = f1_2.u("100%")
                (svg.a ?: throw IllegalArgumentException("SVG document is empty")).s = f1_2.u("100%")

                // render SVG to bitmap
                val config = options.b ?: Bitmap.Config.ARGB_8888
                // A software Canvas cannot draw into a HARDWARE bitmap, so that config, like a
                // null one, becomes ARGB_8888.
                val out =
                    createBitmap(
                        finalW,
                        finalH,
                        if (config != Bitmap.Config.HARDWARE) config else Bitmap.Config.ARGB_8888,
                    )
                La.l_2.A(options.l.a["coil#css"])
                val canvas = Canvas(out)
                // This rectangle covers the whole canvas in pixels and becomes the starting
                // viewport.
                val svgRoot = O3.y_2(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())

                val renderer = U0_2()
                renderer.h = null
                renderer.a = canvas
                renderer.b = 96f
                renderer.c = svg

                // Render the SVG
                val document = svg.a
                if (document == null) {
                    Log.w("SVGAndroidRenderer", "Nothing to render. Document is empty.")
                } else {
                    val docViewBox = document.o
                    val docAspectRatio = document.n

                    // State
                    renderer.d = S0_2()
                    renderer.e = Stack()
                    renderer.S(renderer.d, k0_2.a())
                    val state = renderer.d
                    state.f = null
                    state.h = false
                    renderer.e.push(S0_2(state))
                    renderer.g = Stack()
                    renderer.f = Stack()

                    val style = document.d
                    if (style != null) {
                        // The document's style replaces the state's h only when one is present.
                        renderer.d.h = style
                    }

                    renderer.P()

                    // The viewport starts as a copy of the canvas rectangle. Each length is
                    // resolved with the current viewport width or height as its reference, so the
                    // 100% values set above yield the canvas size.
                    val viewPort = O3.y_2(svgRoot)
                    val width = document.r
                    if (width != null) {
                        viewPort.c = width.c(renderer, viewPort.c)
                    }
                    val height = document.s
                    if (height != null) {
                        viewPort.d = height.c(renderer, viewPort.d)
                    }
                    renderer.G(document, viewPort, docViewBox, docAspectRatio)

                    renderer.O()
                }

                // The drawable takes the resources from options.a, so density handling follows
                // that context.
                val drawable = BitmapDrawable(options.a.resources, out)
                i_2(drawable, true)
            }

            1 -> computeInt()

            2 -> computeInt()

            // Kinds 3 and 4 each pass a fresh empty list and a wrapper of arg built with 0.
            3 -> {
                val model = arg as v2.h_2
                u2.e(ArrayList<Any?>(), v2.g_2(model, 0))
            }
            4 -> {
                val renderer = arg as v2.j_2
                u2.j_2(
                    ArrayList<Any?>(),
                    v2.i_2(renderer, 0),
                )
            }
            5 -> dispatchSurveyView()
            6 -> dispatchSurveyView()
            // The result of U1.c_2.F is cast to the specific point type. If it is a different
            // point type, a ClassCastException is thrown.
            7 -> U1.c_2.F(arg as Ra.b_2) as SurveyFormSurveyPoint
            8 -> U1.c_2.F(arg as Ta.b_2) as SurveyNpsSurveyPoint
            9 -> getQuestionPoint()
            10 -> getQuestionPoint()
            11 -> getQuestionPoint()
            12 -> getQuestionPoint()
            13 -> getQuestionPoint()
            14 -> getQuestionPoint()
            15 -> getQuestionPoint()
            16 -> getQuestionPoint()
            17 -> Ub.f_2.T0(arg as Array<Any?>)
            18 -> {
                val type = arg as S_2
                Q_2(type)
            }
            19 -> Fc.f_2.B((arg as X_2).b)
            20 -> collectSupertypes()
            21 -> computeInt()
            22 -> {
                val holder = arg as tc.k_2
                holder.a.i(holder.b).h()
            }
            23 -> collectSupertypes()
            24 -> getAnnotationMap()
            25 -> getAnnotationMap()
            26 -> {
                val descriptor = arg as Ec.o_2
                Rb.m_2.s2(descriptor.a(), descriptor.g() as Iterable<Any?>)
            }
            27 -> {
                val descriptor = arg as hd.l0_2
                descriptor.type
            }
            28 -> collectSupertypes()
            else -> collectSupertypes()
        }
    }

    /**
     * Kind 5 expects Ma.e, and every other kind (6 from invoke) expects Ma.f_2. Both call m().e
     * with the fragment's activity and return Unit.
     */
    fun dispatchSurveyView() {
        when (kind) {
            5 -> {
                val fragment = arg as Ma.e
                fragment.m().e(fragment.activity)
            }

            else -> {
                val fragment = arg as Ma.f_2
                fragment.m().e(fragment.activity)
            }
        }
    }

    /**
     * Kinds 9–15 each cast arg to their own type. Any other kind, which from invoke is only 16,
     * casts to pb.a.
     */
    fun getQuestionPoint(): SurveyQuestionSurveyPoint =
        when (kind) {
            9 -> U1.c_2.F(arg as Xa.e) as SurveyQuestionSurveyPoint
            10 -> U1.c_2.F(arg as Za.b_2) as SurveyQuestionSurveyPoint
            11 -> U1.c_2.F(arg as db.c_2) as SurveyQuestionSurveyPoint
            12 -> U1.c_2.F(arg as fb.c_2) as SurveyQuestionSurveyPoint
            13 -> U1.c_2.F(arg as hb.a) as SurveyQuestionSurveyPoint
            14 -> U1.c_2.F(arg as kb.d_2) as SurveyQuestionSurveyPoint
            15 -> U1.c_2.F(arg as nb.a) as SurveyQuestionSurveyPoint
            else -> U1.c_2.F(arg as pb.a) as SurveyQuestionSurveyPoint
        }

    /**
     * Kind 20 wraps each upper bound of arg. Kind 23 delegates to v0(). Kind 28 builds the
     * comparable and numeric supertypes. Every other kind treats arg as ad.h_2 and merges its
     * members with h().
     */
    fun collectSupertypes(): List<*> {
        return when (kind) {
            20 -> {
                val upperBounds = (arg as v0_2).a.upperBounds
                upperBounds.map { upper -> t0_2(upper, null) }
            }

            23 -> (arg as Z_2).v0()

            28 -> {
                val type = arg as Vc.p_2
                val comparable = type.b.e().j("Comparable").h()

                val tProjection =
                    n0_2(
                        type.d,
                        Variance.IN_VARIANCE,
                    )

                // Comparable is projected with IN variance over type.d, giving Comparable<in T> as
                // the first element.
                val result = arrayListOf(B5.b_2.P(comparable, listOf(tProjection), null, 2))

                val builtIns = type.b
                val intType = builtIns.e().s(pc.l_2.INT)
                // Each primitive lookup that returns null calls pc.i_2.a with its own code and
                // then throws NullPointerException, so a partial result is never returned.
                if (intType == null) {
                    pc.i_2.a(58)
                    throw NullPointerException()
                }
                val longType = builtIns.e().s(pc.l_2.LONG)
                if (longType == null) {
                    pc.i_2.a(59)
                    throw NullPointerException()
                }
                val byteType = builtIns.e().s(pc.l_2.BYTE)
                if (byteType == null) {
                    pc.i_2.a(56)
                    throw NullPointerException()
                }
                val shortType = builtIns.e().s(pc.l_2.SHORT)
                if (shortType == null) {
                    pc.i_2.a(57)
                    throw NullPointerException()
                }

                val primitiveNumberTypes = listOf(intType, longType, byteType, shortType)
                // Number is added only when type.c contains Int, Long, Byte or Short, so the list
                // holds one or two elements.
                if (primitiveNumberTypes.any { type.c.contains(it) }) {
                    val numberType = builtIns.e().j("Number").h()
                    if (numberType == null) {
                        pc.i_2.a(55)
                        throw NullPointerException()
                    }
                    result.add(numberType)
                }
                result
            }

            else -> {
                val v = arg as ad.h_2
                val superTypes =
                    v.h()
                val finalList =
                    ArrayList<Any?>(3)

                // Members are grouped by name, then by whether they are sc.x_2. Only the sc.x_2
                // group is matched against supertypes of the same name; the rest get an empty
                // list. Every result is collected into finalList through the vc.s_2 callback.
                v.b.c().g()
                    .flatMap { D5.g_2.W(it.w(), null, 3) }
                    .filterIsInstance<sc.d_2>()
                    .groupBy { it.name }
                    .forEach { (name, elementsWithName) ->
                        elementsWithName
                            .groupBy { it is sc.x_2 }
                            .forEach { (isMethod, elements) ->

                                val relevantSupertypes =
                                    if (isMethod) {
                                        superTypes
                                            .filter { it.name == name }
                                    } else {
                                        emptyList()
                                    }

                                Tc.p_2.d.j(
                                    name,
                                    elements,
                                    relevantSupertypes,
                                    v.b,
                                    vc.s_2(finalList, v),
                                )
                            }
                    }

                // The collected entries are combined with superTypes only after every name group
                // has been processed.
                Rb.q_2.C3(
                    od.k_2.e(
                        finalList,
                    ),
                    superTypes,
                )
            }
        }
    }

    /**
     * Each branch returns a single-entry map when its chain of lookups succeeds, and an empty map
     * when any step yields null.
     */
    fun getAnnotationMap(): Map<*, *> {
        return when (kind) {
            24 -> {
                val argument = (arg as Bc.k_2).d
                // An argument that is not Hc.k_2 gives an empty map.
                val scope = if (argument is Hc.k_2) argument else null
                val target =
                    if (scope != null) {
                        // The lookup in Bc.e.b uses the name of scope.b. A missing key gives null
                        // and so an empty map.
                        Bc.e.b[Qc.g_2.e((scope as yc.v_2).b.name).b()] as tc.n_2?
                    } else {
                        null
                    }
                val subject =
                    if (target != null) {
                        Vc.j_2(
                            Qc.b_2.k(pc.n_2.v),
                            Qc.g_2.e(target.name),
                        )
                    } else {
                        null
                    }
                val map =
                    if (subject != null) {
                        // Kind 24 keys its entry with Bc.c_2.c, while the other branch uses
                        // Bc.c_2.b.
                        mapOf(Pair(Bc.c_2.c, subject))
                    } else {
                        null
                    }
                map ?: emptyMap<Any?, Any?>()
            }

            else -> {
                // Hc.e passes its a() result, Hc.k_2 is wrapped in a single-element list, and any
                // other type gives an empty map.
                val type = (arg as Bc.l_2).d
                val klass =
                    when (type) {
                        is Hc.e -> Bc.e.a((type as yc.h_2).a())
                        is Hc.k_2 ->
                            Bc.e.a(
                                listOf(
                                    type,
                                ),
                            )

                        else -> null
                    }
                val map =
                    if (klass != null) {
                        mapOf(Pair(Bc.c_2.b, klass))
                    } else {
                        null
                    }
                map ?: emptyMap<Any?, Any?>()
            }
        }
    }
}
