package app.ui;

import kotlin.Unit;
import logging.Logger2;
import kotlin.jvm.functions.Function1;

/**
 * The home tab's failure callbacks for its use case calls, by kind: 14 continue reading, 15 the
 * devotionals list, 16 continue listening. Each logs the failure; the tab keeps what it showed.
 */
public final class ValueMapper implements Function1 {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object error) {
        String load = kind == 14 ? "continue reading" : kind == 15 ? "devotionals" : "continue listening";
        Logger2.logError("##HomeTab##", load + " failed", String.valueOf(error));
        return Unit.INSTANCE;
    }
}
