package app.bookselection;

import app.callbacks3.UnaryAction;
import kotlin.Unit;
import logging.Logger2;

/**
 * The failure callback of the version picker's loads, by kind: 2 the listen chapter, 3 the reader
 * chapter, 4 the version list. Each logs the failure; the screen keeps what it showed.
 */
public final class UpdateScheduler implements UnaryAction {
    public final int kind;

    public UpdateScheduler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object failure) {
        String what = kind == 2 ? "listen chapter" : kind == 3 ? "reader chapter" : "versions";
        Logger2.logError("##BibleVersions##", "load " + what, String.valueOf(failure));
        return Unit.INSTANCE;
    }
}
