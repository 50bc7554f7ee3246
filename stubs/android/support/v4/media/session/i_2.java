// Stands in for android.support.v4.media.session.MediaControllerCompat.Callback (build/Remap.java points
// references at it; a is onAudioInfoChanged, b onMetadataChanged, c onPlaybackStateChanged,
// d onQueueChanged, e onQueueTitleChanged, f onSessionDestroyed).
package android.support.v4.media.session;

import android.support.v4.media.MediaMetadataCompat;

import java.util.List;

public abstract class i_2 {
    public void a(m_2 info) {
    }

    public void b(MediaMetadataCompat metadata) {
    }

    public void c(PlaybackStateCompat state) {
    }

    public void d(List queue) {
    }

    public void e(CharSequence title) {
    }

    public void f() {
    }
}
