/*
 * Data event that pairs a ChapterItem with an int index; the constructor checks neither value, so
 * null or negative input is kept.
 */
package app.flow;

import app.ui.model.ChapterItem;

public final class HighlightChangedEvent extends DataEvent {

    public final ChapterItem highlight;
    public final int index;

    public HighlightChangedEvent(ChapterItem highlight, int index) {
        this.highlight = highlight;
        this.index = index;
    }

}
