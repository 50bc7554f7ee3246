// Stands in for ExoPlayer's mediasession TimelineQueueNavigator under its shrunk method: it is that
// navigator, and asks b for the description of the player's current item.
package q4;

import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator;

public abstract class e extends TimelineQueueNavigator {
    public e(android.support.v4.media.session.MediaSessionCompat session) {
        super((MediaSessionCompat) (Object) session);
    }

    public abstract MediaDescriptionCompat b(com.google.android.exoplayer2.Player player);

    @Override
    public MediaDescriptionCompat getMediaDescription(Player player, int windowIndex) {
        return b((com.google.android.exoplayer2.Player) (Object) player);
    }
}
