// Stands in for Firebase Sessions' com.google.firebase.sessions.settings.SessionsSettings (build/Remap.java points
// references at it; refresh is its suspend updateSettings).
package app.session2;

import kotlin.coroutines.Continuation;

public abstract class ConfigRefresher {
    private ConfigRefresher() {}

    public abstract Object refresh(Continuation continuation);
}
