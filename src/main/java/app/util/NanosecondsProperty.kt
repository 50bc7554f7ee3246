/*
 * Exposes Timestamp's nanoseconds as a property object; get casts the receiver to Timestamp.
 */
package app.util

import kotlin.jvm.internal.t_2
import com.google.firebase.Timestamp

internal object NanosecondsProperty : t_2(Timestamp::class.java, "nanoseconds", "getNanoseconds()I") {
    override fun `get`(receiver: Any?): Any? = (receiver as Timestamp).nanoseconds
}
