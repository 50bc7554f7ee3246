package com.android.launcher3.flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The app-list changes as a stream: the launcher model publishes PackageDeleted when an app is
 * removed, and the drawer search collects packetEvents to run its query again.
 */
object AppPackageHandler {
    private val packets = MutableSharedFlow<AppPackagePacket>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val packetEvents: SharedFlow<AppPackagePacket> = packets

    @JvmStatic
    fun publish(packet: AppPackagePacket) {
        packets.tryEmit(packet)
    }
}
