// Stands in for the AppUpdateManager that AppUpdateManagerFactory makes, as
// com.google.android.play.core.appupdate.AppUpdateManager (build/Remap.java points references at it;
// a is getAppUpdateInfo).
package C6;

public interface f_2 extends b_2 {
    T5.j_2<a> a();
}
