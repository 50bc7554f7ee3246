package app.brabelix;

import app.callbacks3.UnaryAction;
import kotlin.Unit;
import logging.Logger2;

/**
 * The callbacks of the Bible screens' use case calls that need nothing of their caller, by kind:
 * 18 and 25 report the saved continue-listening row and the downloaded chapters; the others a
 * failed load (7 devotionals, 11 continue reading, 12 videos, 17 highlight delete, 19 continue
 * listening save, 20 listen verses, 26 chapter download, 27 books, 28 versions, 4 and 5 the sync
 * requests). Each logs the outcome; the screen keeps what it showed.
 */
public final class ResultHandler implements UnaryAction {
    public final int kind;

    public ResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        switch (kind) {
            case 18:
                Logger2.d("##ContinueListening##", "saved " + result);
                break;
            case 25:
                Logger2.d("##SYNC##", "chapters downloaded " + result);
                break;
            default:
                Logger2.logError("##BibleResult##", "load " + kind, String.valueOf(result));
        }
        return Unit.INSTANCE;
    }
}
