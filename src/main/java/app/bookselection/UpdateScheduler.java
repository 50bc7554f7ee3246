package app.bookselection;

import app.callbacks3.UnaryAction;
import kotlin.Unit;
import logging.Logger2;

/**
 * The failure callback of the version picker's loads, by kind: 2 the listen chapter, 3 the reader
 * chapter, 4 the version list; and of the book selector's: 5 books, 6 chapters, 7 verses. Each
 * logs the failure; the screen keeps what it showed (the view model shows its error card).
 */
public final class UpdateScheduler implements UnaryAction {
    public final int kind;

    public UpdateScheduler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object failure) {
        String what = kind == 2 ? "listen chapter" : kind == 3 ? "reader chapter" : kind == 5 ? "books"
                : kind == 6 ? "chapters" : kind == 7 ? "verses" : "versions";
        Logger2.logError("##BibleVersions##", "load " + what, String.valueOf(failure));
        return Unit.INSTANCE;
    }
}
