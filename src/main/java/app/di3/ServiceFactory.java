/*
 * Builds either a hotword local source (kind 0) or a player controller (kind 1), depending on
 * which constructor ran. Each get() first pulls its inputs from the injected providers, then
 * null-checks them and constructs a new object, so no instance is shared between calls.
 */
package app.di3;


import android.app.Application;
import android.content.ComponentName;
import android.content.Context;

import app.hotwords2.HotwordLocalSource;
import app.player.PlayerController;
import app.player2.ChapterPlayer;

import hotwords.HotwordApi;

import serialization.Serializer;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceFactory implements Eb.b_2 {
    public final int kind;
    /**
     * Typed Object because kind 0 stores the module here while kind 1 stores a provider.
     */
    public final Object dependency;
    public final Provider contextProvider;
    /**
     * Holds the hotword API provider in kind 0 and the service ComponentName provider in kind 1.
     */
    public final Provider apiProvider;

    // Provides the hotword local source.
    public ServiceFactory(Serializer module, Eb.b_2 contextProvider, Eb.b_2 hotWordsApiProvider) {
        this.kind = 0;
        this.dependency = module;
        this.contextProvider = contextProvider;
        this.apiProvider = hotWordsApiProvider;
    }

    // Provides the player controller.
    public ServiceFactory(Eb.b_2 contextProvider, Eb.b_2 serviceComponentNameProvider, Eb.b_2 mediaSourceProvider) {
        this.kind = 1;
        this.contextProvider = contextProvider;
        this.apiProvider = serviceComponentNameProvider;
        // In kind 1 this field holds the media source provider, not a module. get() casts it back
        // to Provider.
        this.dependency = mediaSourceProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Serializer module = (Serializer) this.dependency;
                Context context = (Context) this.contextProvider.get();
                HotwordApi api = (HotwordApi) this.apiProvider.get();


                // Throws NullPointerException if the module is null; the module is not otherwise
                // used.
                module.getClass();

                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(api, "apiService");

                return new HotwordLocalSource(context, api);

            // Reached only by kind 1, since the constructors set no other kind; here the context
            // provider must yield an Application, not merely a Context.
            default:
                Application context2 = (Application) this.contextProvider.get();
                ComponentName componentName = (ComponentName) this.apiProvider.get();
                ChapterPlayer app = (ChapterPlayer) ((Provider) this.dependency).get();
                Intrinsics.checkNotNullParameter(context2, "context");
                Intrinsics.checkNotNullParameter(componentName, "serviceComponent");
                Intrinsics.checkNotNullParameter(app, "mediaSource");

                return new PlayerController(context2, componentName, app);
        }
    }
}
