/*
 * Static entry point for voice search: launch checks the required arguments, forces the lazily
 * created launcher, then forwards to its static start method.
 */
package app.voice;

import serialization.Serializer;

import android.content.Context;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

public abstract class VoiceSearch {
    public static final Lazy launcher = androidx.datastore.preferences.protobuf.a.f(27);
    public static Serializer analytics = new Serializer();

    /**
     * str2 is not checked and may be null; it becomes the event source extra.
     */
    public static final void launch(Context context, String str, String searchProvider, String str2) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "searchSource");
        Intrinsics.checkNotNullParameter(searchProvider, "searchProvider");
        
        ((VoiceSearchLauncher) launcher.getValue()).getClass();
        VoiceSearchLauncher.start(context, str, searchProvider, str2);
    }
}
