// Stands in for com.google.android.exoplayer2.Player.Listener under its shrunk method names: it is that
// listener, and hands the player's callbacks on to q (onEvents), d (onPlaybackStateChanged), w
// (onPlayerError) and v (onPositionDiscontinuity, the reason first).
package k4;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

public interface G0_2 extends Player.Listener {
    void q(I0_2 player, F0_2 events);

    void d(int playbackState);

    void w(q_2 error);

    void v(int reason, H0_2 oldPosition, H0_2 newPosition);

    @Override
    default void onEvents(Player player, Player.Events events) {
        q((I0_2) (Object) player, (F0_2) (Object) events);
    }

    @Override
    default void onPlaybackStateChanged(int playbackState) {
        d(playbackState);
    }

    @Override
    default void onPlayerError(PlaybackException error) {
        w((q_2) (Object) error);
    }

    @Override
    default void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        v(reason, (H0_2) (Object) oldPosition, (H0_2) (Object) newPosition);
    }
}
