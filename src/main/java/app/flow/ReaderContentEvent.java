package app.flow;

import app.ui.model.ReaderContent;

/**
 * Holds the ReaderContent exactly as passed.
 */
public final class ReaderContentEvent extends HomeUiEvent {
    public final ReaderContent content;

    public ReaderContentEvent(ReaderContent content) {
        this.content = content;
    }
}
