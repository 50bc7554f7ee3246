// Stands in for a shrunk class the launcher's view model uses as a guard around the Adjust deferred
// deep link: s() tells whether the link was already handed out in this process, x() marks it so.
package kotlin.jvm.internal;

public class j_2 {
    private static volatile boolean handled;

    public static boolean s() {
        return handled;
    }

    public static void x() {
        handled = true;
    }
}
