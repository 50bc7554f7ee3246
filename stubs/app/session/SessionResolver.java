// Stands in for Firebase Sessions' com.google.firebase.sessions.api.FirebaseSessionsDependencies (build/Remap.java
// points references at it; resolve is its suspend getRegisteredSubscribers, whose class-file name is
// getRegisteredSubscribers$com_google_firebase_firebase_sessions).
package app.session;

import kotlin.coroutines.Continuation;

public abstract class SessionResolver {
    private SessionResolver() {}

    public abstract Object resolve(Continuation continuation);
}
