// Stands in for com.google.android.exoplayer2.ExoPlayer (build/Remap.java points references at it; L is
// setPlayWhenReady, N stop, H prepare).
package k4;

public interface G_2 extends I0_2 {
    void L(boolean playWhenReady);

    void N();

    void H();

    void setMediaItems(java.util.List<i0_2> mediaItems, int startIndex, long startPositionMs);
}
