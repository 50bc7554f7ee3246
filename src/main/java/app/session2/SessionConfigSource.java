/*
 * Contract for a source of session settings: one suspending fetch and getters for an enabled flag,
 * a sampling rate and a Duration, each a reference type that may be null.
 */
package app.session2;

import kotlin.coroutines.Continuation;
import kotlin.time.Duration;

public interface SessionConfigSource {
    Object fetchConfigs(Continuation continuation);

    Boolean getSessionEnabled();

    Double getSamplingRate();

    Duration getSessionSource();
}
