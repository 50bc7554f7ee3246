/*
 * Collects unrelated static helpers on the companion: building a q_2 through a p_2 builder,
 * precondition checks that throw, date arithmetic and UTC timestamp parsing, turning current
 * weather into widget display values, and a depth-first supertype search. The search helpers h, i
 * and j share one f0_2, using its context state.c, its stack state.g and its visited set state.h.
 * Each walk calls state.c() before touching state.g and state.h, and calls state.a() on every exit
 * once it has started. j builds on both h and i.
 */
package com.bumptech.glide

import com.lorrovia.app.android.weathersdk.domain.models.CurrentWeatherData

import widget.Temperature
import widget.TempUnit
import widget.WeatherData

import app.weather3.WeatherIconMapper

import hd.c0_2
import hd.d0_2
import hd.e0_2
import hd.f0_2

import l5.p_2
import l5.q_2

import k4.x0_2

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import kotlin.math.roundToInt

abstract class c_2 {
    abstract fun a(timeUnit: TimeUnit): com.google.android.gms.common.api.k_2

    companion object {
        /**
         * Copies range.a and range.b into builder.f and builder.g, and combines base with range.c
         * through j_2.B. The key fallback reads item.b[0], so item.b must be non-empty whenever
         * item.a() returns null.
         */
        @JvmStatic
        fun b(item: S4.m_2, base: String, range: S4.j_2, flags: Int): q_2 {
            val builder = p_2()
            builder.a = kotlin.jvm.internal.j_2.B(base, range.c)
            builder.f = range.a
            builder.g = range.b
            val key = item.a()
            // Without an explicit key, the resolved address of the first entry is used
            builder.d(key ?: range.b(item.b[0].a).toString())
            builder.b(flags)
            builder.c()
            return builder.a()
        }

        /**
         * Throws the x0_2 built by x0_2.a with the message and a null cause when condition is
         * false, and returns normally otherwise.
         */
        @JvmStatic
        @Throws(x0_2::class)
        fun c(message: String, condition: Boolean) {
            if (!condition) {
                throw x0_2.a(message, null)
            }
        }

        /**
         * Converts the millisecond gap end minus start into timeUnit, truncating toward zero; for
         * example, 90,000 ms in MINUTES gives 1, and the result is negative when end precedes
         * start.
         */
        @JvmStatic
        fun d(start: Date, end: Date, timeUnit: TimeUnit): Long {
            return timeUnit.convert(end.time - start.time, TimeUnit.MILLISECONDS)
        }

        /**
         * Returns epoch millis, or null when neither pattern parses the text.
         */
        @JvmStatic
        fun e(text: String): Long? {
            // replace changes every Z, not only a trailing one, so a UTC suffix Z becomes +00:00
            // and then +0000 below; the colon trimming assumes the text ends in an hh:mm offset.
            val normalized = text.replace("Z", "+00:00")
            // Turns a trailing "+hh:mm" offset into "+hhmm" for the Z pattern
            val fixed = normalized.dropLast(3) + normalized.takeLast(2)
            val locale = Locale.US
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", locale)
            format.timeZone = TimeZone.getTimeZone("UTC")
            val millis = try {
                format.parse(fixed)?.time
            } catch (ex: ParseException) {
                null
            }
            // The second pattern is tried whenever the first gave no value, whether through a
            // ParseException or a null result.
            if (millis != null) {
                return millis
            }
            // Falls back to timestamps without fractional seconds
            val fallback = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", locale)
            fallback.timeZone = TimeZone.getTimeZone("UTC")
            return try {
                fallback.parse(fixed)?.time
            } catch (ex: ParseException) {
                null
            }
        }

        /**
         * Only the first weather entry supplies the icon and description; an empty list gives icon
         * 0 and an empty description.
         */
        @JvmStatic
        fun f(data: CurrentWeatherData, widgetTempType: TempUnit): WeatherData {
            val icon = if (data.weather.isNotEmpty()) WeatherIconMapper.getWeatherIconInfo(data.weather[0], null).iconRes else 0
            val temperature = data.main.temperature
            val imperial = TempUnit.UNIT_IMPERIAL
            // On the imperial path the raw value is just rounded, for example 72.4 gives "72".
            // Otherwise it is wrapped as Temperature(temperature, UNIT_IMPERIAL) and converted, so
            // the source reading is treated as imperial; roundToInt throws on NaN.
            val temp = if (widgetTempType == imperial) {
                temperature.roundToInt().toString()
            } else {
                Temperature(temperature, imperial).convert().value.roundToInt().toString()
            }
            val description = if (data.weather.isNotEmpty()) b_2.K(data.weather[0].description) else ""
            return WeatherData(icon, temp, description)
        }

        /**
         * Normalizes text to yyyy-MM-dd in UTC by parsing and reformatting, and returns null when
         * parsing fails. SimpleDateFormat is lenient by default and need not consume the whole
         * string, so out-of-range fields roll over and trailing text is dropped.
         */
        @JvmStatic
        fun g(text: String?): String? {
            var result: String? = null
            try {
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                val parse = simpleDateFormat.parse(text) ?: return null
                result = simpleDateFormat.format(parse)
            } catch (ex: ParseException) {
            }
            return result
        }

        /**
         * Returns true when type passes the test, meaning context.s holds without context.i, or
         * context.w holds, or when any supertype that policy.F produces during the walk passes it.
         * If type itself passes, the answer is true at once, without touching the stack or the
         * set.
         */
        @JvmStatic
        fun h(state: f0_2, type: kd.g_2, policy: kotlin.jvm.internal.j_2): Boolean {
            val context = state.c
            if ((!context.s(type) || context.i(type)) && !context.w(type)) {
                state.c()
                val stack = state.g!!
                val supertypes = state.h!!
                stack.push(type)
                while (!stack.isEmpty()) {
                    // Once supertypes.b exceeds 1000, the walk throws instead of running on.
                    if (supertypes.b > 1000) {
                        throw IllegalStateException(
                            "Too many supertypes for type: $type. Supertypes = " + supertypes.joinToString()
                        )
                    }
                    val current = stack.pop()
                    // Only a type that add reports as new is expanded, so repeats and cycles are
                    // not walked again.
                    if (supertypes.add(current)) {
                        val nonePolicy = d0_2.b
                        // A type where context.i holds gets d0_2.b, which maps to null, so the
                        // type is visited but not expanded.
                        var next: kotlin.jvm.internal.j_2? = if (context.i(current)) nonePolicy else policy
                        if (next == nonePolicy) {
                            next = null
                        }
                        if (next == null) {
                            continue
                        }
                        for (argument in context.X(context.g(current))) {
                            val supertype = next.F(state, argument)
                            if (context.s(supertype) && !context.i(supertype) || context.w(supertype)) {
                                // state.a() pairs with the state.c() above on both the true and
                                // the false exit.
                                state.a()
                                return true
                            }
                            stack.add(supertype)
                        }
                    }
                }
                state.a()
                return false
            }
            return true
        }

        /**
         * context.a decides true and context.i decides false before anything else. Only then,
         * after calling context.I(type) when state.b is set, does context.P compare the type's
         * constructor with end.
         */
        @JvmStatic
        fun i(state: f0_2, type: kd.g_2, end: kd.i_2): Boolean {
            val context = state.c
            if (context.a(type)) {
                return true
            }
            if (context.i(type)) {
                return false
            }
            if (state.b) {
                context.I(type)
            }
            return context.P(context.g(type), end)
        }

        @JvmStatic
        fun j(state: f0_2, subType: kd.g_2, superType: kd.g_2): Boolean {
            val context = state.c
            if (context.i(superType) || context.w(subType) || context.k(subType) ||
                (subType is kd.c_2 && context.Q(subType))
            ) {
                return true
            }
            val lowerPolicy = c0_2.b
            if (h(state, subType, lowerPolicy)) {
                return true
            }
            if (context.w(superType) || h(state, superType, e0_2.b) || context.s(subType)) {
                return false
            }
            val end = context.g(superType)
            if (i(state, subType, end)) {
                return true
            }
            // Searches the supertypes of subType for a path to the end constructor
            state.c()
            val stack = state.g!!
            val supertypes = state.h!!
            stack.push(subType)
            while (!stack.isEmpty()) {
                if (supertypes.b > 1000) {
                    throw IllegalStateException(
                        "Too many supertypes for type: $subType. Supertypes = " + supertypes.joinToString()
                    )
                }
                val current = stack.pop()
                if (supertypes.add(current)) {
                    val nonePolicy = d0_2.b
                    // Expansion follows the same rule as in h, but supertypes here are always
                    // produced with c0_2.b.
                    var next: kotlin.jvm.internal.j_2? = if (context.i(current)) nonePolicy else lowerPolicy
                    if (next == nonePolicy) {
                        next = null
                    }
                    if (next == null) {
                        continue
                    }
                    for (argument in context.X(context.g(current))) {
                        val supertype = next.F(state, argument)
                        // Each produced supertype is checked with i against superType's
                        // constructor, instead of with h's s and w test.
                        if (i(state, supertype, end)) {
                            state.a()
                            return true
                        }
                        stack.add(supertype)
                    }
                }
            }
            state.a()
            return false
        }

        /**
         * Throws v.g_2 carrying the message that U1.c_2.z builds from template and arg whenever
         * condition is false.
         */
        @JvmStatic
        fun k(template: String, condition: Boolean, arg: Any?) {
            if (!condition) {
                throw v.g_2(U1.c_2.z(template, arg))
            }
        }
    }
}
