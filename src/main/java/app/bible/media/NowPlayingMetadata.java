/*
 * Holds what is shown for the item now playing: its id, album art URI, title, subtitle and
 * duration, with equality and hashing over all five.
 */
package app.bible.media;

import android.net.Uri;

import java.util.Objects;

/**
 * Metadata of the item that is currently playing.
 */
public final class NowPlayingMetadata {
    public final String mediaId;
    public final Uri albumArtUri;
    public final String title;
    public final String subtitle;
    /**
     * Only duration has a getter; the other fields are read directly.
     */
    public final long duration;

    public NowPlayingMetadata(String mediaId, Uri albumArtUri, String title, String subtitle, long duration) {
        this.mediaId = mediaId;
        this.albumArtUri = albumArtUri;
        this.title = title;
        this.subtitle = subtitle;
        this.duration = duration;
    }

    public final long getDuration() {
        return this.duration;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NowPlayingMetadata)) return false;
        NowPlayingMetadata that = (NowPlayingMetadata) other;

        if (!Objects.equals(this.mediaId, that.mediaId)) return false;
        // Uri comparison goes through Objects.equals, so two null URIs count as equal here.
        if (!Objects.equals(this.albumArtUri, that.albumArtUri)) return false;
        if (!Objects.equals(this.title, that.title)) return false;
        if (!Objects.equals(this.subtitle, that.subtitle)) return false;
        if (this.duration != that.duration) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The string fields hash as 0 when null, but albumArtUri is hashed directly, so a null
        // album art URI throws NullPointerException even though equals accepts it.
        int result = this.mediaId == null ? 0 : this.mediaId.hashCode();
        result = 31 * result + this.albumArtUri.hashCode();
        result = 31 * result + (this.title == null ? 0 : this.title.hashCode());
        result = 31 * result + (this.subtitle == null ? 0 : this.subtitle.hashCode());
        // Boxing and then hashing gives the same value as Long.hashCode, the XOR of the duration's
        // upper and lower 32 bits.
        result = 31 * result + Long.valueOf(this.duration).hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // mediaId is printed under the label "id", not under its field name.
        sb.append("NowPlayingMetadata(id=");
        sb.append(this.mediaId);
        sb.append(", albumArtUri=");
        sb.append(this.albumArtUri);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(')');
        return sb.toString();
    }
}
