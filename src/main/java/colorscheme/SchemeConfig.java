/*
 * Holds a scheme's key, event bus, optional resolver action and argument list, and is handed to
 * resolver constructors such as BaseColorResolver's.
 */
package colorscheme;

import app.callbacks3.BinaryAction;
import kotlin.collections.EmptyList;
import kotlin2.Intrinsics;

import java.util.List;

public final class SchemeConfig {
    public final String key;
    public final ColorEventBus engine;
    public final BinaryAction resolver;
    public final List args;

    /**
     * key, engine and args must be non-null, but the resolver action may be null.
     */
    public SchemeConfig(String str, ColorEventBus appDragListener, BinaryAction binaryAction, List list) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(appDragListener, "engine");
        Intrinsics.checkNotNullParameter(list, "args");
        this.key = str;
        this.engine = appDragListener;
        this.resolver = binaryAction;
        this.args = list;
    }

    // Bits in mask select defaults: 4 drops the resolver, 8 uses an empty argument list.
    public SchemeConfig(String str, ColorEventBus appDragListener, BinaryAction binaryAction, List list, int mask) {
        // For example, mask 12 gives a null resolver and an empty list, and mask 0 keeps both
        // arguments as passed; other bits are ignored.
        this(str, appDragListener, (mask & 4) != 0 ? null : binaryAction, (mask & 8) != 0 ? EmptyList.INSTANCE : list);
    }
}
