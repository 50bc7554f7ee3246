// Stands in for android.support.v4.media.session.MediaSessionCompat (build/Remap.java points references at it).
package android.support.v4.media.session;

public abstract class F_2 {
}
