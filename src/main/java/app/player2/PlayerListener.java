package app.player2;

/** The player service that plays ChapterPlayer's chapters (AudioPlayerService). */
public interface PlayerListener {
    /** Empties the service's playlist and stops playback. */
    void clearPlaylist();
}
