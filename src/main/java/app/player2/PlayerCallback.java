package app.player2;

/**
 * Who ChapterPlayer reports its chapter-loading failures to: the player client, PlayerController,
 * through its connection state.
 */
public interface PlayerCallback {
}
