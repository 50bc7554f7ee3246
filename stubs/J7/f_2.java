// Stands in for com.google.firebase.installations.FirebaseInstallationsApi (build/Remap.java points
// references at it).
package J7;

public interface f_2 extends com.google.firebase.installations.FirebaseInstallationsApi {
}
