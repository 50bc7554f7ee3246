/*
 * Home UI event that carries a ReaderContent, stored as passed without a null check.
 */
package app.flow;

import app.ui.model.ReaderContent;

public final class HighlightEvent extends HomeUiEvent {

    public final ReaderContent content;

    public HighlightEvent(ReaderContent content) {
        this.content = content;
    }

}
