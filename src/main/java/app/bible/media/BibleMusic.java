/*
 * Describes one Bible chapter as a playable media item. The constructor takes a book's
 * abbreviation, id and name, a chapter id and a media URI, and leaves the remaining descriptive
 * fields empty. It then builds a MediaMetadataCompat once from getMediaId, getTitle and the raw
 * values. equals, hashCode and toString cover the thirteen data fields but not the built metadata.
 */
package app.bible.media;

import android.support.v4.media.MediaMetadataCompat;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class BibleMusic {

    public final String abbreviation;
    public final int bookId;
    public final String bookName;
    public final int chapterId;
    public final String mediaUri;
    public final String album;
    public final String artist;
    public final String genre;
    public final String image;
    public final Long trackNumber;
    public final Long totalTrackCount;
    public final long duration;
    public final String site;
    public final MediaMetadataCompat mediaMetadata;

    /**
     * The fields read by getMediaId and getTitle are set before the builder calls them; moving the
     * metadata block above these assignments would make both see unset values and make getTitle
     * throw on the null abbreviation.
     */
    public BibleMusic(String abbreviation, int bookId, String bookName, int chapterId, String mediaUri) {
        this.abbreviation = abbreviation;
        this.bookId = bookId;
        this.bookName = bookName;
        this.chapterId = chapterId;
        this.mediaUri = mediaUri;
        // album through site have no constructor parameter, so every instance has them null, or 0
        // for duration.
        this.album = null;
        this.artist = null;
        this.genre = null;
        this.image = null;
        this.trackNumber = null;
        this.totalTrackCount = null;
        this.duration = 0L;
        this.site = null;

        MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
        // Duration is always zero: zero seconds converted gives 0 ms.
        long timeMillis = TimeUnit.SECONDS.toMillis(0);
        builder.putString("android.media.metadata.MEDIA_ID", getMediaId());
        builder.putString("android.media.metadata.TITLE", getTitle());
        builder.putString("android.media.metadata.ARTIST", null);
        // The book id doubles as the album, as text, and the chapter id as the track number; for
        // example, bookId 1 becomes album "1".
        builder.putString("android.media.metadata.ALBUM", String.valueOf(bookId));
        builder.putLong("android.media.metadata.TRACK_NUMBER", chapterId);
        builder.putLong("android.media.metadata.DURATION", timeMillis);
        builder.putString("android.media.metadata.GENRE", null);
        builder.putString("android.media.metadata.MEDIA_URI", mediaUri);
        builder.putString("android.media.metadata.ALBUM_ART_URI", null);
        builder.putLong("android.media.metadata.NUM_TRACKS", 0L);
        builder.putLong("com.welrovan.android.biblehhome.METADATA_KEY_BIBLE_FLAGS", 2);
        builder.putString("android.media.metadata.DISPLAY_TITLE", getTitle());
        builder.putString("android.media.metadata.DISPLAY_SUBTITLE", null);
        builder.putString("android.media.metadata.DISPLAY_DESCRIPTION", null);
        builder.putString("android.media.metadata.DISPLAY_ICON_URI", null);
        builder.putLong("android.media.metadata.DOWNLOAD_STATUS", 0L);
        this.mediaMetadata = builder.build();
    }

    /**
     * Joins abbreviation, book id and chapter id with colons: "gen", 1, 3 gives capacity 3+1+1+2 =
     * 7 and the id "gen:1:3". A null abbreviation leaves capacity 0 and is appended as the text
     * "null".
     */
    public String getMediaId() {
        int id = this.bookId;
        int i = this.chapterId;
        String fullChapter = this.abbreviation;

        int capacity = 0;
        if (fullChapter != null) {
            capacity = fullChapter.length() + String.valueOf(id).length() + String.valueOf(i).length() + 2;
        }

        StringBuilder sb = new StringBuilder(capacity);
        sb.append(fullChapter).append(':').append(id).append(':').append(i);
        String sb2 = sb.toString();
        return sb2;
    }

    /**
     * Builds "bookName chapterId | ABBREVIATION"; for example, "Genesis", 3, "gen" gives "Genesis
     * 3 | GEN". Locale.ROOT keeps the uppercasing free of locale-specific rules such as the
     * Turkish dotted i. A null abbreviation throws NullPointerException.
     */
    public String getTitle() {
        Locale locale = Locale.ROOT;
        String upperCase = this.abbreviation.toUpperCase(locale);
        return this.bookName + " " + this.chapterId + " | " + upperCase;
    }

    /**
     * Compares every data field, nullable ones through Objects.equals, and skips mediaMetadata,
     * which is built from fields already compared here.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BibleMusic)) return false;
        BibleMusic that = (BibleMusic) other;

        if (!Objects.equals(this.abbreviation, that.abbreviation)) return false;
        if (this.bookId != that.bookId) return false;
        if (!Objects.equals(this.bookName, that.bookName)) return false;
        if (this.chapterId != that.chapterId) return false;
        if (!Objects.equals(this.mediaUri, that.mediaUri)) return false;
        if (!Objects.equals(this.album, that.album)) return false;
        if (!Objects.equals(this.artist, that.artist)) return false;
        if (!Objects.equals(this.genre, that.genre)) return false;
        if (!Objects.equals(this.image, that.image)) return false;
        if (!Objects.equals(this.trackNumber, that.trackNumber)) return false;
        if (!Objects.equals(this.totalTrackCount, that.totalTrackCount)) return false;
        if (this.duration != that.duration) return false;
        if (!Objects.equals(this.site, that.site)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Unlike equals, this calls hashCode directly on abbreviation, bookName and mediaUri, so
        // any of them being null throws NullPointerException; the optional fields hash as 0 when
        // null.
        int result = this.abbreviation.hashCode();
        result = 31 * result + this.bookId;
        result = 31 * result + this.bookName.hashCode();
        result = 31 * result + this.chapterId;
        result = 31 * result + this.mediaUri.hashCode();
        result = 31 * result + (this.album == null ? 0 : this.album.hashCode());
        result = 31 * result + (this.artist == null ? 0 : this.artist.hashCode());
        result = 31 * result + (this.genre == null ? 0 : this.genre.hashCode());
        result = 31 * result + (this.image == null ? 0 : this.image.hashCode());
        result = 31 * result + (this.trackNumber == null ? 0 : this.trackNumber.hashCode());
        result = 31 * result + (this.totalTrackCount == null ? 0 : this.totalTrackCount.hashCode());
        // Long.hashCode folds the 64-bit duration into an int by XOR of its high and low halves.
        result = 31 * result + Long.hashCode(this.duration);
        result = 31 * result + (this.site == null ? 0 : this.site.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists the same thirteen fields as equals; the metadata object is left out.
        StringBuilder sb = new StringBuilder();
        sb.append("BibleMusic(abbreviation=");
        sb.append(this.abbreviation);
        sb.append(", bookId=");
        sb.append(this.bookId);
        sb.append(", bookName=");
        sb.append(this.bookName);
        sb.append(", chapterId=");
        sb.append(this.chapterId);
        sb.append(", mediaUri=");
        sb.append(this.mediaUri);
        sb.append(", album=");
        sb.append(this.album);
        sb.append(", artist=");
        sb.append(this.artist);
        sb.append(", genre=");
        sb.append(this.genre);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", trackNumber=");
        sb.append(this.trackNumber);
        sb.append(", totalTrackCount=");
        sb.append(this.totalTrackCount);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", site=");
        sb.append(this.site);
        sb.append(')');
        return sb.toString();
    }
}
