// Stands in for com.google.android.exoplayer2.MediaMetadata (build/Remap.java points references at it).
package k4;

public abstract class k0_2 {
}
