/*
 * Holds one shared Handler bound to the main Looper, created when the class loads.
 */
package mainthread;

import android.os.Handler;
import android.os.Looper;

public abstract class MainHandler {

    public static final Handler handler = new Handler(Looper.getMainLooper());
}
