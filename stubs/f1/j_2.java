// Stands in for com.google.android.exoplayer2.ui.PlayerNotificationManager.BitmapCallback (build/Remap.java
// points references at it).
package f1;

public final class j_2 {
    private j_2() {
    }
}
