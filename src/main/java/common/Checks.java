package common;

import java.util.List;

/** Small steps of generated equals/hashCode and parameter checks. */
public final class Checks {
    private Checks() {
    }

    /** One step of a data class hash: (hash + value's hash) times the multiplier. */
    public static int hashBoolean(boolean value, int hash, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashList(List value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Throws NullPointerException naming the parameter when value is null. */
    public static void requireNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
