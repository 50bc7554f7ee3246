/*
 * Exposes Timestamp's seconds as a property object; get casts the receiver to Timestamp.
 */
package app.util

import kotlin.jvm.internal.t_2
import com.google.firebase.Timestamp

internal object SecondsProperty : t_2(Timestamp::class.java, "seconds", "getSeconds()J") {
    override fun `get`(receiver: Any?): Any? = (receiver as Timestamp).seconds
}
