// Stands in for com.google.android.exoplayer2.Player.Events (build/Remap.java points references at it).
package k4;

public final class F0_2 {
    private F0_2() {
    }
}
