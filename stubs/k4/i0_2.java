// Stands in for com.google.android.exoplayer2.MediaItem (build/Remap.java points references at it).
package k4;

public abstract class i0_2 {
}
