/*
 * Hands out app-wide objects from a module, one per kind, and does the work again on every get()
 * call. Kinds 0 and 3 build a new object each time. The other kinds return the Application or
 * Context the module already holds, after a non-null check.
 */
package app.network3;

import serialization.Serializer;


import app.factory.ApplicationHolder;
import app.di.DispatcherProvider;

import android.app.Application;
import android.content.Context;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Preconditions;

public final class ServiceProvider implements Eb.b_2 {
    public final int kind;
    public final Object module;

    /**
     * The kind decides both what get() returns and how module is cast. Kind 0 returns an HTTP
     * client, 2 the Application, 3 a DispatcherProvider, and 1 or any other kind a Context. A module of
     * another type makes get() throw ClassCastException.
     */
    public ServiceProvider(Object module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object obj = this.module;
        switch (i) {
            case 0:
                ((Serializer) obj).getClass();
                // Each call makes a separate client whose connect, write and read timeouts are all
                // 60 seconds.
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                TimeUnit unit = TimeUnit.SECONDS;
                Intrinsics.checkNotNullParameter(unit, "unit");
                builder.connectTimeout(60L, unit);
                builder.writeTimeout(60L, unit);
                builder.readTimeout(60L, unit);
                return new OkHttpClient(builder);
            case 1:
                // The inner switch sees i equal to 1 here, so only its first branch runs.
                switch (i) {
                    case 1:
                        contexts.ContextHolder contextModule = (contexts.ContextHolder) obj;
                        Context context = contextModule.context;
                        // Throws NullPointerException if the holder's context is null, instead of
                        // handing null to the caller.
                        Preconditions.checkNotNullFromProvides(context);
                        return context;
                    default:
                        contexts.ContextHolder fallbackModule = (contexts.ContextHolder) obj;
                        Context fallbackContext = fallbackModule.context;
                        Preconditions.checkNotNullFromProvides(fallbackContext);
                        return fallbackContext;
                }
            case 2:
                Application application = ((ApplicationHolder) obj).application;
                Preconditions.checkNotNullFromProvides(application);
                return application;
            case 3:
                ((modules.Serializer) obj).getClass();
                return new DispatcherProvider();
            default:
                // i is never 1 here, so the inner default branch runs for every remaining kind and
                // gives the same Context lookup.
                switch (i) {
                    case 1:
                        contexts.ContextHolder contextModule = (contexts.ContextHolder) obj;
                        Context context = contextModule.context;
                        Preconditions.checkNotNullFromProvides(context);
                        return context;
                    default:
                        contexts.ContextHolder fallbackModule = (contexts.ContextHolder) obj;
                        Context fallbackContext = fallbackModule.context;
                        Preconditions.checkNotNullFromProvides(fallbackContext);
                        return fallbackContext;
                }
        }
    }
}
