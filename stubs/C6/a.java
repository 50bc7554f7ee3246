// Stands in for com.google.android.play.core.appupdate.AppUpdateInfo (build/Remap.java points references
// at it; a is isUpdateTypeAllowed, b updateAvailability).
package C6;

public abstract class a {
    public abstract boolean a(int appUpdateType);

    public abstract int b();
}
