// Stands in for com.google.android.exoplayer2.PlaybackException (build/Remap.java points references at it; a is errorCode).
package k4;

public class q_2 extends Exception {
    /** errorCode */
    public int a;

    private q_2() {
    }
}
