package app.listeners;

/**
 * The view state a verse row binds as variable 3 (VerseItemBinding): the reader that shows the
 * rows (ReaderFragment); the row only checks that it is set before it handles a click.
 */
public interface VerseViewState {
}
