// Stands in for ExoPlayer's MediaSessionConnector.PlaybackPreparer under its shrunk methods: it is that
// preparer, and hands the session's prepare-from-media-id (play too) on to playFromMediaId and a custom
// command on to a (the extras and result receiver are left out, as the shrunk forms have none).
package q4;

import android.os.Bundle;
import android.os.ResultReceiver;
import android.net.Uri;
import android.support.v4.media.session.PlaybackStateCompat;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;

public interface a extends MediaSessionConnector.PlaybackPreparer {
    void a(com.google.android.exoplayer2.Player player, String command);

    void playFromMediaId(String mediaId, boolean playWhenReady);

    @Override
    default long getSupportedPrepareActions() {
        return PlaybackStateCompat.ACTION_PREPARE_FROM_MEDIA_ID | PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID;
    }

    @Override
    default void onPrepare(boolean playWhenReady) {
    }

    @Override
    default void onPrepareFromMediaId(String mediaId, boolean playWhenReady, Bundle extras) {
        playFromMediaId(mediaId, playWhenReady);
    }

    @Override
    default void onPrepareFromSearch(String query, boolean playWhenReady, Bundle extras) {
    }

    @Override
    default void onPrepareFromUri(Uri uri, boolean playWhenReady, Bundle extras) {
    }

    @Override
    default boolean onCommand(Player player, String command, Bundle extras, ResultReceiver cb) {
        a((com.google.android.exoplayer2.Player) (Object) player, command);
        return false;
    }
}
