// Stands in for a shrunk helper class of null checks (Guava's and Kotlin's); each member requires
// its value to be there.
package checks;

import java.util.Objects;

public final class Checks {
    private Checks() {}

    public static Object checkValue(Object value) { return Objects.requireNonNull(value); }

    public static Object checkProvider(Object provider) { return Objects.requireNonNull(provider); }

    public static Object checkResult(Object result) { return Objects.requireNonNull(result); }

    public static Object requireNonNull(Object value) { return Objects.requireNonNull(value); }
}
