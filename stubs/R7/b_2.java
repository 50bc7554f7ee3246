// Stands in for com.google.firebase.perf.FirebasePerformance (build/Remap.java points references at
// it). Its constructor is not public: "new" becomes Dagger's FirebasePerformance_Factory.newInstance,
// which takes the same seven arguments.
package R7;

public class b_2 {
    public b_2(P6.h_2 app, I7.c_2 remoteConfigComponent, J7.f_2 installations, I7.c_2 transportFactory,
            com.google.firebase.perf.config.RemoteConfigManager remoteConfigManager, T7.a configResolver,
            com.google.firebase.perf.session.SessionManager sessionManager) {
        throw new UnsupportedOperationException();
    }
}
