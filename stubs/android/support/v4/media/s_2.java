// Stands in for android.support.v4.media.MediaMetadataCompat.Builder (build/Remap.java points references
// at it; c is putString, b(value, key) is Calls.putLong, which takes the value first).
package android.support.v4.media;

public class s_2 {
    public s_2() {
    }

    public s_2 c(String key, String value) { throw new UnsupportedOperationException(); }

    public s_2 b(long value, String key) { throw new UnsupportedOperationException(); }

    public MediaMetadataCompat build() { throw new UnsupportedOperationException(); }

    public static final class Calls {
        public static MediaMetadataCompat.Builder putLong(MediaMetadataCompat.Builder builder, long value, String key) {
            return builder.putLong(key, value);
        }
    }
}
