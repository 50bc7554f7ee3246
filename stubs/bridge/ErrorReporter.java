// Stand-in for the Sesame launcher library's error reporter (shrunk name bridge.ErrorReporter):
// logs an error the library caught.
package bridge;

import android.util.Log;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        Log.e("SesameLib", "Sesame integration error", error);
    }
}
