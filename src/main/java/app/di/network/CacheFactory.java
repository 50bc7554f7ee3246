/*
 * Supplies one of three network objects, chosen by the variant fixed at construction: an OkHttp
 * disk Cache, a NetworkPlugin, or a ContextProvider built from the Context. Every branch first
 * pulls a Context from the held provider and null-checks it, even where the result does not use
 * it.
 */
package app.di.network;

import android.content.Context;

import app.di2.LauncherStateHolder;
import app.network.ContextProvider;

import okhttp3.Cache;

import plugins.NetworkPlugin;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class CacheFactory implements Eb.b_2 {
    /**
     * 0 gives the Cache, 1 the NetworkPlugin, and any other value the ContextProvider.
     */
    public final int variant;
    public final LauncherStateHolder owner;
    public final Provider contextProvider;

    public CacheFactory(LauncherStateHolder dummyMediaSupport, Eb.b_2 valueProvider, int i) {
        this.variant = i;
        this.owner = dummyMediaSupport;
        this.contextProvider = valueProvider;
    }

    @Override
    public final Object get() {
        int i = this.variant;
        LauncherStateHolder dummyMediaSupport = this.owner;
        Provider providerHandle = this.contextProvider;
        switch (i) {
            case 0:
                Context context = (Context) providerHandle.get();
                // Calling getClass() on a null owner throws, so a missing owner fails before any
                // object is built.
                dummyMediaSupport.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                // 10L * 1024 * 1024 is 10,485,760 bytes, so the cache in the app's cache directory
                // is capped at 10 MiB.
                return new Cache(context.getCacheDir(), 10L * 1024 * 1024);
            case 1:
                Context context2 = (Context) providerHandle.get();
                dummyMediaSupport.getClass();
                Intrinsics.checkNotNullParameter(context2, "context");
                return new NetworkPlugin();
            default:
                Context context3 = (Context) providerHandle.get();
                dummyMediaSupport.getClass();
                Intrinsics.checkNotNullParameter(context3, "context");
                return new ContextProvider(context3);
        }
    }
}
