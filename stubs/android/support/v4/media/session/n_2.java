// Stands in for android.support.v4.media.session.MediaControllerCompat.TransportControls (build/Remap.java
// points references at it; a is pause, b play, d seekTo, c(mediaId) Calls.playFromMediaId with no extras).
package android.support.v4.media.session;

public abstract class n_2 {
    public abstract void a();

    public abstract void b();

    public abstract void c(String mediaId);

    public abstract void d(long position);

    public static final class Calls {
        public static void playFromMediaId(MediaControllerCompat.TransportControls controls, String mediaId) {
            controls.playFromMediaId(mediaId, null);
        }
    }
}
