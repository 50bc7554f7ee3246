// Stands in for com.google.android.exoplayer2.ui.PlayerNotificationManager (build/Remap.java points
// references at it; f is setPlayer).
package k5;

public abstract class g_2 {
    public abstract void f(k4.I0_2 player);
}
