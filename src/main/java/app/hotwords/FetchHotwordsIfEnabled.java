/*
 * Coroutine body that asks HotwordsSdk for the hotword config only when two remote config switches
 * are on, the cache for the current key returns null and the static HotwordsSdk.configLoaded flag
 * is still false; every other case only writes a debug log. invoke builds a fresh instance through
 * create and runs invokeSuspend once, which never suspends and always returns Unit.
 */
package app.hotwords;

import abtest.RemoteConfigs;

import handlers.Serializer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import logging.Logger2;

import data.HotwordsRepository;

import java.util.List;
import kotlin.ResultKt;

/** Starts fetching the search hotwords if they are enabled and not loaded yet. */
public final class FetchHotwordsIfEnabled extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HotwordsRepository hotwordsStore;
    /**
     * Arity 2 matches the (scope, continuation) pair that invoke receives; the store is kept so
     * create can pass it to each new instance.
     */
    public FetchHotwordsIfEnabled(HotwordsRepository store, Continuation continuation) {
        super(2, continuation);
        this.hotwordsStore = store;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchHotwordsIfEnabled(this.hotwordsStore, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchHotwordsIfEnabled) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the coroutine was resumed with a failure, so the checks below
        // only run on a normal start.
        ResultKt.throwOnFailure(obj);
        HotwordsRepository hotwordsStore = this.hotwordsStore;
        // Throws a NullPointerException here if the store is null, before any remote config is
        // read.
        hotwordsStore.getClass();
        if (RemoteConfigs.getBoolean("is_hotwords_enabled") && RemoteConfigs.getBoolean("platform_search_screen_open_enable_hotwords")) {
            if ((List) hotwordsStore.getCachedHotwords((String) hotwordsStore.hotwordsKey.getValue(), true) == null) {
                if (!HotwordsSdk.configLoaded) {
                    // The flag is set before the request and is never cleared in this code, so any
                    // later run with an empty cache only logs instead of requesting again.
                    HotwordsSdk.configLoaded = true;
                    HotwordsSdk hotwordsSdk = HotwordsSdk.instance;
                    HotwordsSdk.requestConfig(5, (String) hotwordsStore.hotwordsKey.getValue(), new Serializer());
                } else {
                    Logger2.d("l", "Search hotwords are already started fetching...");
                }
            } else {
                HotwordsSdk hotwordsSdk3 = HotwordsSdk.instance;
                Logger2.d("l", "Search hotwords are already loaded...");
            }
        } else {
            HotwordsSdk hotwordsSdk4 = HotwordsSdk.instance;
            Logger2.d("l", "Hotwords are disabled...");
        }
        return Unit.INSTANCE;
    }

}
