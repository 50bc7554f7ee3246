/*
 * Constructs a BibleMusic from a code, a number, a book name, a chapter and a file URI, and reads
 * back the MediaMetadataCompat it builds.
 */
package app.bible.media;

import static org.junit.Assert.assertEquals;

import android.support.v4.media.MediaMetadataCompat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BibleMusicTest {
    @Test
    public void buildsSessionMetadataFromTheChapter() {
        MediaMetadataCompat m = new BibleMusic("gen", 1, "Genesis", 3, "file:///gen/3.mp3").mediaMetadata;

        // The media id joins the first, second and fourth arguments with colons: gen, 1 and 3.
        assertEquals("gen:1:3", m.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID));
        // The title is the name and chapter, then a bar and the code in upper case.
        assertEquals("Genesis 3 | GEN", m.getString(MediaMetadataCompat.METADATA_KEY_TITLE));
        // The album is the second argument as text.
        assertEquals("1", m.getString(MediaMetadataCompat.METADATA_KEY_ALBUM));
        assertEquals(3L, m.getLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER));
        assertEquals("file:///gen/3.mp3", m.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI));
    }
}
