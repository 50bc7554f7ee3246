/*
 * Applies settings received from the peer to an HTTP/2 connection. Under the writer lock and then
 * the connection lock, it merges the old and received settings, since clearSettings is false here.
 * It records the change in size as delta, stores the merged settings and schedules an
 * Http2ListenerTask to report them. Still holding the writer lock, it sends the settings to the
 * writer and fails the connection on IOException. After both locks are released, each stream
 * captured earlier has its window size shifted by delta, and waiting threads are woken when delta
 * is positive.
 */
package net.zennorio

import concurrent.Task
import concurrent.TaskRunner
import java.io.IOException
import kotlin.jvm.internal.Ref

class Http2SettingsTask internal constructor(
    name: String, private val reader: CrItemClickCoroutine, private val peerSettings: Settings
) : Task(name, true) {
    private val clearSettings = false

    override fun runOnce(): Long {
        val reader = this.reader
        val clearPrevious = this.clearSettings
        val peerSettings = this.peerSettings

        val newPeerSettings = Ref.ObjectRef<Settings> ()
        val connection = reader.connection
        var delta: Long = 0
        var streamsToNotify: Array<Stream>? = null

        synchronized(connection.writer) {
            synchronized(connection) {
                val oldPeerSettings: Settings = connection.peerSettings
                if (!clearPrevious) {
                    newPeerSettings.element = Settings().apply {
                        merge(oldPeerSettings)
                        merge(peerSettings)
                    }
                } else {
                    newPeerSettings.element = peerSettings
                }

                // For example, merged settings of size 5 over old settings of size 3 give a delta
                // of 2, which is added to each stream's window.
                delta = newPeerSettings.element!!.size().toLong() - oldPeerSettings.size()
                if (delta != 0L && connection.streams.isNotEmpty()) {
                    // The streams are copied to an array inside the lock so they can be updated
                    // after the lock is released.
                    streamsToNotify = connection.streams.values.toTypedArray()
                }
                connection.peerSettings = newPeerSettings.element!!

                val taskRunner: TaskRunner = connection.taskRunner

                val s = connection.hostname + " onSettings"

                taskRunner.schedule(
                    Http2ListenerTask(s, connection, newPeerSettings, 0), 0
                )
            }
            // This runs outside the connection lock but still inside the writer lock.
            try {
                connection.writer.applySettings(newPeerSettings.element!!)
            } catch (e: IOException) {
                connection.failConnection(e)
            }
        }
        if (streamsToNotify != null) {
            for (stream in streamsToNotify!!) {
                synchronized(stream) {
                    stream.windowSize += delta
                    if (delta > 0) (stream as java.lang.Object).notifyAll()
                }
            }
        }
        return -1L
    }
}
