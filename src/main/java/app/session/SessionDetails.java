/*
 * Wraps a session id as a value object whose equality, hash and text all come from that id.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDetails {

    public final String sessionId;

    public SessionDetails(String sessionId) {
        // A null id throws at construction, so hashCode can call sessionId.hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.sessionId = sessionId;
    }

    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof app.session.SessionDetails)) return false;
        var details = (app.session.SessionDetails)object;
        return Intrinsics.areEqual(this.sessionId, details.sessionId);
    }

    public final int hashCode() {
        return this.sessionId.hashCode();
    }

    public final String toString() {
        return "SessionDetails(sessionId=" + this.sessionId + ')';
    }
}
