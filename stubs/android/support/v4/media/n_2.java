// Stands in for android.support.v4.media.MediaBrowserCompat (build/Remap.java points references at it;
// new n_2(context, service, callback) is New.of, with no root hints).
package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;

public class n_2 {
    public n_2(Context context, ComponentName serviceComponent, d_2 callback) {
        throw new UnsupportedOperationException();
    }

    public void connect() { throw new UnsupportedOperationException(); }

    public void disconnect() { throw new UnsupportedOperationException(); }

    public android.support.v4.media.session.MediaSessionCompat.Token getSessionToken() { throw new UnsupportedOperationException(); }

    public static final class New {
        public static MediaBrowserCompat of(Context context, ComponentName serviceComponent,
                MediaBrowserCompat.ConnectionCallback callback) {
            return new MediaBrowserCompat(context, serviceComponent, callback, null);
        }
    }
}
