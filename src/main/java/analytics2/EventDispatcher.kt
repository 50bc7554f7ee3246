/*
 * Forwards an event's name, category, value and session start to every registered listener's
 * logEvent.
 */
package analytics2

suspend fun dispatchEventToSinks(
    name: String,
    category: String,
    label: String,
    value: Double,
    sessionStartTs: Int
) {
    ListenerRegistry.instance.listeners.forEach { sink -> 
        sink.logEvent(name, category, value, sessionStartTs)
    }
}
