// Stands in for Guava's Preconditions: v is checkState(expression, template, args).
package I2;

import com.google.common.base.Preconditions;

public final class b_2 {
    private b_2() {}

    public static void v(boolean expression, String template, Object... args) {
        Preconditions.checkState(expression, template, args);
    }
}
