package app.bridge;

import I7.c_2;

import android.content.Context;

import java.util.HashMap;

/**
 * Holds a delegate and a keyed map that starts empty and is never replaced.
 */
public final class ComponentHolder {
    public final HashMap entries = new HashMap<>();
    public final c_2 delegate;

    public ComponentHolder(Context context, c_2 delegate) {
        this.delegate = delegate;
    }
}
