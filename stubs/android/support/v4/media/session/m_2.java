// Stands in for android.support.v4.media.session.MediaControllerCompat.PlaybackInfo (build/Remap.java
// points references at it).
package android.support.v4.media.session;

public abstract class m_2 {
}
