/*
 * Builds a SelectResultCallback from p2, the stored channel, the constant 3 and the select
 * instance. p1 is ignored.
 */
package select

import callbacks.SelectResultCallback
import selects.SelectInstance

class SelectCallbackFactory(val channel: ChannelImpl) :
    (SelectInstance, Any?, Any?) -> Any {
    override fun invoke(p0: SelectInstance, p1: Any?, p2: Any?): Any {
        return SelectResultCallback(p2, channel, 3, p0)
    }
}
