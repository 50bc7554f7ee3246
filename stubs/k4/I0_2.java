// Stands in for com.google.android.exoplayer2.Player (build/Remap.java points references at it).
package k4;

public interface I0_2 {
}
