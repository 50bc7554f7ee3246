// Stands in for android.support.v4.media.MediaBrowserCompat.ConnectionCallback (build/Remap.java points
// references at it).
package android.support.v4.media;

public abstract class d_2 {
    public void onConnected() {
    }

    public void onConnectionFailed() {
    }

    public void onConnectionSuspended() {
    }
}
