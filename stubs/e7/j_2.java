// Stands in for Crashlytics' app-quality sessions subscriber, the one Firebase Sessions
// SessionSubscriber that the shrinker typed app.session.Dependency's field with (build/Remap.java points
// references at com.google.firebase.sessions.api.SessionSubscriber; nothing calls a member here).
package e7;

public interface j_2 {
}
