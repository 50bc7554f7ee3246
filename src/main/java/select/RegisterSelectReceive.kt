/*
 * Registers a select clause's receive on a channel. Each pass claims the next receive index and
 * moves to its segment, then tries that cell. A closed channel, a value or a suspension ends the
 * loop, and a failed cell starts a new pass.
 */
package select

import launcher.Waiter
import selects.SelectImplementation
import selects.SelectInstance

class RegisterSelectReceive private constructor() :
    (ChannelImpl, SelectInstance, Any?) -> Unit {
    override fun invoke(
        p0: ChannelImpl,
        p1: SelectInstance,
        p2: Any?,
    ) {
        var it = ChannelImpl.receiveSegmentUpdater.get(p0) as ChannelSegment
        while (true) {
            // A closed channel hands the closed token straight to the select, so no cell is
            // claimed.
            if (p0.isClosed()) {
                // So this `select` is not registered.
                (p1 as SelectImplementation).selectInRegistrationPhase(DashboardObserver.closedToken)
                return
            }
            // Claim the next receive cell and locate its segment.
            val r = ChannelImpl.receiversUpdater.getAndIncrement(p0)
            // Splits the claimed index into segment id and cell slot. If segmentSize were 32, r =
            // 70 gives id 2 and slot 6.
            val id = r / DashboardObserver.segmentSize
            val i = (r % DashboardObserver.segmentSize).toInt()
            if (it.id != id) {
                // A null segment means that index cannot be used, so the loop claims a fresh one.
                it = p0.findSegmentReceive(id, it)
                    ?: continue
            }
            when (val result = p0.updateCellReceive(it, i, r, p1)) {
                // On suspension, a select that is also a Waiter gets a cancellation handler tied
                // to this cell.
                DashboardObserver.suspendedMarker -> {
                    (p1 as? Waiter)?.invokeOnCancellation(it, i)
                    return
                }

                // Indexes already reached by senders mark the segment processed before the retry.
                DashboardObserver.failedMarker -> {
                    // the `receive` fails, restart
                    if (r < p0.sendersCounter()) {
                        it.markProcessed()
                    }
                    continue
                }

                // A suspension without a waiter cannot happen when a select instance is passed, so
                // it throws.
                DashboardObserver.suspendNoWaiterMarker ->
                    error("unexpected")

                else -> {
                    it.markProcessed() // this segment was processed
                    (p1 as SelectImplementation).selectInRegistrationPhase(result)
                    return
                }
            }
        }
    }

    companion object {
        val instance = RegisterSelectReceive()
    }
}
