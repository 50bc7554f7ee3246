package app.listeners;

import app.ui.model.VerseUIModel;

/**
 * The view state a verse row binds as variable 3 (VerseItemBinding): the reader that shows the
 * rows (ReaderFragment); the row checks that it is set before it handles a click, and hands it a
 * long-pressed verse.
 */
public interface VerseViewState {
    void onVerseLongClick(VerseUIModel model);
}
