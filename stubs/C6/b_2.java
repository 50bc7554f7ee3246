// Stands in for com.google.android.play.core.appupdate.AppUpdateManager (build/Remap.java points references at it).
package C6;

public interface b_2 {
}
