// Stands in for the shrinker's outlined hash helper: one step of a data class hash.
package helpers;

public final class Checks {
    private Checks() {}

    /** (hash + the boolean's hash) times the multiplier. */
    public static int mixHash(boolean value, int hash, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
