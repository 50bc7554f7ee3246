// Stands in for com.google.android.exoplayer2.Player.Listener under its shrunk method names: it is that
// listener, and hands the player's callbacks on to q (onEvents), d (onPlaybackStateChanged), w
// (onPlayerError) and v (onPositionDiscontinuity, the reason first).
package k4;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

public interface G0_2 extends Player.Listener {
    void q(Player player, Player.Events events);

    void d(int playbackState);

    void w(PlaybackException error);

    void v(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition);

    @Override
    default void onEvents(Player player, Player.Events events) {
        q((Player) (Object) player, (Player.Events) (Object) events);
    }

    @Override
    default void onPlaybackStateChanged(int playbackState) {
        d(playbackState);
    }

    @Override
    default void onPlayerError(PlaybackException error) {
        w((PlaybackException) (Object) error);
    }

    @Override
    default void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        v(reason, (Player.PositionInfo) (Object) oldPosition, (Player.PositionInfo) (Object) newPosition);
    }
}
