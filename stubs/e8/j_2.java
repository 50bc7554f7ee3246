// Stands in for com.google.firebase.remoteconfig.FirebaseRemoteConfigValue (build/Remap.java points
// references at it; d is asString).
package e8;

public interface j_2 {
    String d();
}
