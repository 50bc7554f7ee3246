// Stands in for android.support.v4.media.session.MediaControllerCompat (build/Remap.java points references
// at it; b is registerCallback, a getTransportControls).
package android.support.v4.media.session;

import android.content.Context;

public class s_2 {
    public s_2(Context context, MediaSessionCompat.Token sessionToken) {
        throw new UnsupportedOperationException();
    }

    public void b(i_2 callback) { throw new UnsupportedOperationException(); }

    public n_2 a() { throw new UnsupportedOperationException(); }

    public void unregisterCallback(i_2 callback) { throw new UnsupportedOperationException(); }
}
