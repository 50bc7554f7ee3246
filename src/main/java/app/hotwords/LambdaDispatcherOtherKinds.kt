/*
 * Runs a fixed sequence of calls on a p_2 builder, chosen by kind, with each call passing name and
 * constants from j_2 or c_2. invoke is the entry point: it casts its argument to p_2, calls
 * buildFunction and returns Unit, so the lambda is used for its effect on the builder.
 */
package app.hotwords

import Ic.j_2
import Ic.p_2
import Yc.c_2
import kotlin.jvm.internal.Lambda

// Kinds 2..22 of LambdaDispatcher, split out unchanged: kotlin-reflect's signature-enhancement
// builders. Nothing in this version creates these kinds, and Ic.p_2, Ic.j_2 and Yc.c_2 are in no
// file. The other kinds stand in LambdaDispatcher.kt.
class LambdaDispatcherOtherKinds(val name: String, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Each kind maps to a fixed order of calls. For example, kind 6 calls a twice with one j_2.b
     * and then c once. Kinds 9 and 10 make the same call, as do kinds 13 and 14.
     */
    fun buildFunction(builder: p_2) {
        when (this.kind) {
            2 -> builder.a(this.name, j_2.b, j_2.b)
            3 -> builder.a(this.name, j_2.b)
            4 -> {
                builder.a(this.name, j_2.b)
                builder.a(this.name, j_2.b)
            }
            5 -> {
                builder.a(this.name, j_2.b)
                builder.c(this.name, j_2.b)
            }
            6 -> {
                builder.a(this.name, j_2.b)
                builder.a(this.name, j_2.b)
                builder.c(this.name, j_2.b)
            }
            7 -> builder.c(this.name, j_2.b)
            8 -> {
                builder.a(this.name, j_2.b, j_2.b)
                builder.b(c_2.BOOLEAN)
            }
            9 -> builder.c(this.name, j_2.b, j_2.b)
            10 -> builder.c(this.name, j_2.b, j_2.b)
            11 -> builder.a(this.name, j_2.b, j_2.b)
            12 -> builder.a(this.name, j_2.b, j_2.b, j_2.b)
            13 -> {
                builder.a(this.name, j_2.b)
                builder.a(this.name, j_2.b)
                builder.c(this.name, j_2.a)
            }
            14 -> {
                builder.a(this.name, j_2.b)
                builder.a(this.name, j_2.b)
                builder.c(this.name, j_2.a)
            }
            15 -> {
                builder.a(this.name, j_2.b)
                builder.a(this.name, j_2.b)
                builder.a(this.name, j_2.b)
                builder.b(c_2.BOOLEAN)
            }
            16 -> builder.a(this.name, j_2.b, j_2.b, j_2.b, j_2.b)
            17 -> builder.c(this.name, j_2.b, j_2.c)
            18 -> builder.c(this.name, j_2.c)
            19 -> builder.a(this.name, j_2.b, j_2.c)
            20 -> builder.c(this.name, j_2.a)
            21 -> {
                builder.a(this.name, j_2.b)
                builder.b(c_2.BOOLEAN)
            }
            else -> {
                // Through invoke, this branch is reached only by kind 22. Like kinds 8, 15 and 21,
                // it ends with b(c_2.BOOLEAN).
                builder.a(this.name, j_2.b)
                builder.a(this.name, j_2.b)
                builder.b(c_2.BOOLEAN)
            }
        }
    }

    override fun invoke(o: Any?): Any? {
        when (this.kind) {
            // Any kind outside 2..22, including 0 and 1, throws IllegalArgumentException before
            // the argument is cast. A ClassCastException from a wrong argument type can therefore
            // only come from a served kind.
            2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22 -> {
                buildFunction(o as p_2)
                return Unit
            }
            else -> throw IllegalArgumentException("LambdaDispatcher serves kind $kind")
        }
    }
}
