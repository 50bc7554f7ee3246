// Stands in for com.google.android.exoplayer2.PlaybackException (build/Remap.java points references at it).
package k4;

public class q_2 extends Exception {
    private q_2() {
    }
}
