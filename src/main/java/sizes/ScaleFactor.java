/*
 * Wraps a scale value as a BigDecimal. The static block builds four instances but keeps only the
 * 90.8333 one, as DEFAULT.
 */
package sizes;

import java.math.BigDecimal;

public final class ScaleFactor {

    public static final ScaleFactor DEFAULT;

    static {
        new ScaleFactor(108.0);
        new ScaleFactor(102.0);
        new ScaleFactor(96.0);
        DEFAULT = new ScaleFactor(90.8333);
    }

    public final BigDecimal value;

    public ScaleFactor(double value) {
        // BigDecimal.valueOf uses the double's string form, so 90.8333 is stored as written rather
        // than as its full binary expansion.
        this.value = BigDecimal.valueOf(value);
    }
}
