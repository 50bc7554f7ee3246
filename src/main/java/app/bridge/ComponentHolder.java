/*
 * Holds a map that starts empty alongside a Provider delegate fixed at construction; both fields
 * are public.
 */
package app.bridge;

import com.google.firebase.inject.Provider;

import android.content.Context;

import java.util.HashMap;

public final class ComponentHolder {
    public final HashMap entries = new HashMap<>();
    public final Provider delegate;

    public ComponentHolder(Context context, Provider delegate) {
        this.delegate = delegate;
    }
}
