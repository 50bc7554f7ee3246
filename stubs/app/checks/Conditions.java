// Stands in for ExoPlayer's Assertions.checkState.
package app.checks;

public final class Conditions {
    private Conditions() {}

    public static void checkState(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }
}
