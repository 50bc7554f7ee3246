// Stands in for com.google.android.exoplayer2.Player.PositionInfo (build/Remap.java points references at it).
package k4;

public final class H0_2 {
    private H0_2() {
    }
}
