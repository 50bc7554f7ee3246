/*
 * Reads annotations from Java classes by reflection and feeds each one to visitor objects,
 * descending into nested annotations and arrays. The companion also holds separate helpers for
 * byte comparison, hex formatting, bounds checks, UTC dates, screen size and error reporting.
 * readAnnotations walks a class's declared annotations, asks the collector for a visitor for each
 * one and hands it to readAnnotation. readAnnotation invokes each annotation method and dispatches
 * on the runtime class of the returned value. Class values go through classToJavaType. Each
 * visitor receives its a() call only after all of its arguments have been reported.
 */
package app.util

import Jc.B_2
import Jc.C_2
import Jc.D_2

import Qc.b_2
import Qc.g_2

import Vc.f_2

import pc.n_2

import Yc.c_2

import logging.LoggerListener

import app.di.ComponentProvider

import qe.l_2

import app.network.IdGenerator

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import java.util.TimeZone

import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

abstract class AnnotationReader {
    /**
     * By default forwards the whole collection to the member's l0; subclasses may override this,
     * but they must supply visitClass and visitPair.
     */
    open fun visitMember(member: sc.d_2, collection: Collection<sc.d_2>) {
        member.l0(collection)
    }
    abstract fun visitClass(member: sc.d_2)
    abstract fun visitPair(member: sc.d_2, other: sc.d_2)

    companion object {

        // Compares byteCount bytes starting at aOffset in a and bOffset in b, returning false at
        // the first mismatch; a byteCount of zero or less returns true. No bounds are checked
        // here, so a range past either array throws ArrayIndexOutOfBoundsException.
        fun regionMatches(a: ByteArray, aOffset: Int, b: ByteArray, bOffset: Int, byteCount: Int): Boolean {
            for (i in 0 until byteCount) {
                if (a[i + aOffset] != b[i + bOffset])
                    return false
            }
            return true
        }

        // Splits the byte into its high and low four bits and looks each up in re.b_2.a, giving
        // two characters. The shift acts on the sign-extended Int, but masking with 0b1111 keeps
        // both indexes in 0..15, so a byte of -1 yields indexes 15 and 15.
        fun byteToHex(n: Byte): String =
            String(charArrayOf(re.b_2.a[n.toInt() shr 4 and 0b1111], re.b_2.a[n.toInt() and 0b1111]))


        @Throws(ArrayIndexOutOfBoundsException::class)
        fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
            // The bitwise OR of offset and byteCount is negative exactly when either one is,
            // because the sign bit survives the OR. Example: size 10, offset 4, byteCount 7 fails
            // because 10 - 4 = 6 is less than 7, while byteCount 6 passes.
            if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
            }
        }


        // Counts array dimensions by unwrapping component types, then builds an f_2 from an id and
        // a dimension count. void takes its own branch before the c_2 lookup and keeps the full
        // count. Other primitives are looked up by name through c_2. For a primitive array, the
        // array type name is used and one dimension is subtracted, so int[][] gives the int array
        // name with dimension 1.
        fun classToJavaType(clazz: Class<*>): f_2 {
            var c = clazz
            var dim = 0
            while (c.isArray) {
                dim++
                c = c.componentType
            }
            if (c.isPrimitive) {
                if (c == Void.TYPE) {
                    return f_2(
                        b_2.k(n_2.d.g()), dim
                    )
                } else {
                    val primitiveType =
                        c_2.get(c.name).primitiveType
                    return if (dim > 0) {
                        f_2(
                            b_2.k(
                                primitiveType.getArrayTypeFqName()
                            ), dim - 1
                        )
                    } else {
                        f_2(
                            b_2.k(
                                primitiveType.typeFqName
                            ), dim
                        )
                    }
                }
            }
            // Non-primitive element classes, including arrays of them, keep the full dimension
            // count, so String[][] is reported with dimension 2.
            val annotationClassId = yc.d_2.a(c)
            val fqName = annotationClassId.b()
            // Java classes that have a Kotlin counterpart are reported under the Kotlin id
            return f_2(
                rc.d_2.h[fqName.i()]
                    ?: annotationClassId, dim
            )
        }

        // Formats epoch milliseconds with the given pattern in UTC with English names, so 0 with
        // pattern yyyy-MM-dd gives 1970-01-01 whatever the device zone or locale. A new formatter
        // is built on each call, and an invalid pattern makes SimpleDateFormat throw
        // IllegalArgumentException.
        fun formatUtcDate(date_time: Long, date_format: String): String {
            val timeZone = TimeZone.getTimeZone("UTC")
            val calendar = Calendar.getInstance(timeZone)
            val sdf: DateFormat = SimpleDateFormat(date_format, Locale.ENGLISH)
            sdf.timeZone = timeZone
            sdf.calendar = calendar
            calendar.timeInMillis = date_time
            return sdf.format(calendar.time)
        }

        // Starts from the default display's metrics, then tries Display.getRealSize by reflection
        // and prefers its values; any failure keeps the metrics values. Width and height are
        // packed into an IdGenerator, which getScreenSizeInches reads back as sequence for width
        // and generatorId for height.
        fun getRealScreenSize(context: Context): IdGenerator {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val outMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(outMetrics)

            var mWidthPixels = outMetrics.widthPixels
            var mHeightPixels = outMetrics.heightPixels

            // Keeps the metrics size when getRealSize cannot be called
            try {
                val realSize = Point()
                Display::class.java.getMethod("getRealSize", Point::class.java)
                    .invoke(windowManager.defaultDisplay, realSize)
                mWidthPixels = realSize.x
                mHeightPixels = realSize.y
            } catch (ignored: Exception) {
            }

            return IdGenerator(mWidthPixels, mHeightPixels)
        }

        // Divides pixel width and height by the x and y densities and takes the diagonal. On API
        // 30 and above it uses the current window bounds; below that it uses getRealScreenSize.
        // For example, 1080 by 1920 pixels at 400 dpi on both axes gives 2.7 and 4.8 inches, a
        // diagonal of about 5.507, returned as 5.5. Any exception is printed and yields 0.0.
        fun getScreenSizeInches(context: Context): Double {
            return try {
                var height: Int
                var width: Int
                if (Build.VERSION.SDK_INT >= 30) {
                    val windowManager =
                        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    width = windowManager.currentWindowMetrics.bounds.width()
                    height = windowManager.currentWindowMetrics.bounds.height()
                } else {
                    val r = getRealScreenSize(context)
                    width = r.sequence
                    height = r.generatorId
                }
                val diagonalInches = sqrt(
                    (width / context.resources.displayMetrics.xdpi).toDouble().pow(2.0)
                            + (height / context.resources.displayMetrics.ydpi).toDouble().pow(2.0)
                )
                // Multiplying by 10, rounding and dividing by 10.0 keeps one decimal: 6.37
                // becomes 6.4.
                val sizeInches = diagonalInches * 10
                (sizeInches.roundToInt()) / 10.0
            } catch (e: Exception) {
                e.printStackTrace()
                0.0
            }
        }

        // Asks collector.b for a visitor for each declared annotation, passing its id and xc.a of
        // the annotation; a null visitor skips that annotation. Only annotations declared directly
        // on the class are listed, not inherited ones. collector.a() runs once after the loop,
        // even when the class has no annotations.
        fun readAnnotations(klass: Class<*>, collector: D_2) {
            val annotations = klass.declaredAnnotations
            for (annotation in annotations) {
                val annotationClass = (annotation.annotationClass).java
                val annotationArgumentVisitor = collector.b(
                    yc.d_2.a(annotationClass), xc.a(annotation)
                )
                annotationArgumentVisitor?.let { readAnnotation(it, annotation, annotationClass) }
            }
            collector.a()
        }

        // Reports the error on the worker of every registered listener
        fun notifyUncaughtError(error: Throwable) {
            // A null listener collection is treated as empty, so nothing is reported.
            val regs: Collection<LoggerListener> =
                ComponentProvider.listeners ?: mutableListOf()
            regs.forEach {
                // Each listener's lateRegistry value must be an a7.c_2; otherwise the cast throws
                // and the remaining listeners are not reached.
                val value = it.lateRegistry.value as a7.c_2
                val core = value.a
                core.o.a.a(androidx.room.d_2(core, error, 20, Collections.emptyMap()))
            }
        }

        // -1234567890 is the sentinel for a missing value
        fun l_2.sizeOrDefault(i: Int): Int = when (i) {
            -1234567890 -> this.c()
            else -> i
        }

        // Invokes each declared method of the annotation type to get an argument value and names
        // it through g_2.e. The value is reported on the visitor according to its runtime class,
        // and annotationArgumentVisitor.a() runs once after all methods. A method that throws
        // IllegalAccessException is skipped, while any other failure from invoke propagates.
        fun readAnnotation(
            annotationArgumentVisitor: B_2,
            annotation: Annotation, annotationClass: Class<*>
        ) {
            val methods = annotationClass.declaredMethods
            for (method in methods) {
                val arg = try {
                    method.invoke(annotation)!!
                } catch (e: IllegalAccessException) {
                    continue
                }

                val argName = g_2.e(method.name)
                val valueClass = arg.javaClass
                when {
                    // Matches only values whose class is exactly java.lang.Class; these are
                    // converted through classToJavaType.
                    valueClass == java.lang.Class::class.java -> {
                        annotationArgumentVisitor.b(
                            argName,
                            classToJavaType(arg as Class<*>)
                        )
                    }

                    // Values whose class is in xc.e.a are passed unchanged to f.
                    valueClass in xc.e.a -> {
                        annotationArgumentVisitor.f(arg, argName)
                    }

                    Enum::class.java.isAssignableFrom(valueClass) -> {
                        // An enum constant with its own body is an instance of an anonymous
                        // subclass that is not itself an enum, so the enclosing class supplies the
                        // declared enum type.
                        val enumClass = if (valueClass.isEnum) valueClass else valueClass.enclosingClass
                        annotationArgumentVisitor.d(
                            argName,
                            yc.d_2.a(enumClass),
                            g_2.e((arg as Enum<*>).name)
                        )
                    }

                    else -> {
                        if (Annotation::class.java.isAssignableFrom(valueClass)) {
                            // An annotation instance's runtime class is a proxy, so the annotation
                            // type is taken from its first implemented interface.
                            val nestedClass: Class<*> = valueClass.interfaces.first()
                            val nestedVisitor = annotationArgumentVisitor.c(
                                yc.d_2.a(nestedClass), argName
                            )
                            nestedVisitor?.let {
                                readAnnotation(
                                    it,
                                    arg as Annotation,
                                    nestedClass
                                )
                            }
                        } else if (valueClass.isArray) {
                            // A null array visitor skips the whole array. Otherwise each element
                            // is reported according to the component type, and a() runs after all
                            // elements.
                            val arrayArgumentVisitor: C_2? = annotationArgumentVisitor.e(argName)
                            arrayArgumentVisitor?.let { arrayVisitor ->
                                val elementClass = valueClass.componentType
                                when {
                                    elementClass.isEnum -> {
                                        // All elements share the array's component class as their
                                        // enum id, unlike the single-value branch, which checks
                                        // enclosingClass.
                                        val enumClassId = yc.d_2.a(elementClass)
                                        for (element in arg as Array<Any?>) {
                                            arrayVisitor.b(
                                                enumClassId,
                                                g_2.e((element as Enum<*>).name)
                                            )
                                        }
                                    }

                                    elementClass == Class::class.java -> {
                                        for (element in arg as Array<Any?>) {
                                            arrayVisitor.e(classToJavaType(element as Class<*>))
                                        }
                                    }

                                    Annotation::class.java.isAssignableFrom(elementClass) -> {
                                        for (element in arg as Array<Any?>) {
                                            // Each element asks c for a fresh visitor with the
                                            // component class id; a null visitor skips only that
                                            // element.
                                            arrayVisitor.c(yc.d_2.a(elementClass))
                                                ?.let {
                                                    readAnnotation(
                                                        it, element as Annotation, elementClass
                                                    )
                                                }
                                        }
                                    }

                                    else -> {
                                        for (element in arg as Array<Any?>) {
                                            arrayVisitor.d(element)
                                        }
                                    }
                                }
                                arrayVisitor.a()
                            }
                        } else {
                            // A value matching no branch stops the whole read, so the annotation's
                            // remaining methods are not reported and a() is not called.
                            throw UnsupportedOperationException(
                                "Unsupported annotation argument value ($valueClass): $arg"
                            )
                        }
                    }
                }
            }
            annotationArgumentVisitor.a()
        }
    }
}
