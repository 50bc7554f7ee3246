// Stands in for the hash-code steps that the compiler outlined from data classes: each folds one
// field into the running result as (result + hash) * factor.
package util;

import java.util.Objects;

public final class Checks {
    private Checks() {}

    public static int hashBoolean(boolean value, int result, int factor) { return (result + Boolean.hashCode(value)) * factor; }

    public static int hashObject(Object value, int result, int factor) { return (result + Objects.hashCode(value)) * factor; }

    public static int combineHash(Object value, int result, int factor) { return (result + Objects.hashCode(value)) * factor; }
}
