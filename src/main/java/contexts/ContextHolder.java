package contexts;

import android.content.Context;

/** The hot-word graph's context module: hands the application context to the providers. */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
