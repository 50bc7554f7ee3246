// Stands in for Firebase Sessions' com.google.firebase.sessions.settings.RemoteSettings (build/Remap.java points
// references at it; fetch is its suspend updateSettings).
package app.session2;

import kotlin.coroutines.Continuation;

public abstract class SessionConfigFetcher {
    private SessionConfigFetcher() {}

    public abstract Object fetch(Continuation continuation);
}
