/*
 * Runs one listener callback for an HTTP/2 connection. Type 0 delivers peer settings unwrapped
 * from a Ref.ObjectRef, and any other type hands the stream to onStream. An IOException from
 * onStream is logged, and the stream is then closed with PROTOCOL_ERROR, ignoring any error from
 * closing.
 */
package net.zennorio

import concurrent.Task
import java.io.IOException
import kotlin.jvm.internal.Ref
import platform.Platform

class Http2ListenerTask(
    name: String,
    private val connection: Http2Connection,
    private val stream: Any,
    private val taskType: Int
) : Task(name, true) {

    override fun runOnce(): Long {
        when(taskType) {
            0 -> {
                // The ObjectRef is filled by the scheduling task before it schedules this one.
                connection.listener.onSettings(connection, (stream as Ref.ObjectRef<*>).element as Settings)
                return -1L
            }

            else -> {
                try {
                    connection.listener.onStream(stream as Stream)
                } catch (e: IOException) {
                    Platform.log(
                        4, "Http2Connection.Listener failure for " + connection.hostname,
                        e
                    )
                    try {
                        (stream as Stream).close(ErrorCode.PROTOCOL_ERROR, e)
                    } catch (ignored: IOException) {
                    }
                }
                return -1L
            }
        }
    }
}
