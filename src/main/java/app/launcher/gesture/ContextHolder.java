/*
 * Abstract base that keeps a Context, fixed at construction, for subclasses and callers to read.
 */
package app.launcher.gesture;

import android.content.Context;

public abstract class ContextHolder {

    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
