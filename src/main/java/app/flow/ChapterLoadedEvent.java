/*
 * Data event that carries a BookItem, stored in chapter without a null check.
 */
package app.flow;

import app.ui.model.BookItem;

public final class ChapterLoadedEvent extends DataEvent {
    public final BookItem chapter;

    public ChapterLoadedEvent(BookItem chapter) {
        this.chapter = chapter;
    }

}
