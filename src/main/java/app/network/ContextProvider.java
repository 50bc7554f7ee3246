/*
 * Holds an Android Context fixed at construction and declares no other members.
 */
package app.network;

import android.content.Context;

public final class ContextProvider implements AppDragListener {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

}
