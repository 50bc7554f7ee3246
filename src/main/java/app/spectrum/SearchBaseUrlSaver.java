/*
 * Stores a search base URL and two of its query parameters in the handler's preferences store, as
 * a coroutine body that finishes without suspending. The full URL is always written first. It is
 * then parsed with Uri, and the "hspart" and "hsimp" parameters are written under their own keys
 * only when present, so an earlier stored value survives when a new URL lacks that parameter.
 */
package app.spectrum;

import kotlin.Unit;

import app.search3.SharedPreferencesDataStore;

import kotlinx.coroutines.CoroutineScope;

import android.net.Uri;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class SearchBaseUrlSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpectrumHandler handler;
    public final String url;

    public SearchBaseUrlSaver(SpectrumHandler spectrumHandler, String str, Continuation continuation) {
        super(2, continuation);
        this.handler = spectrumHandler;
        this.url = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SearchBaseUrlSaver(this.handler, this.url, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SearchBaseUrlSaver) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SharedPreferencesDataStore prefs = this.handler.prefs;
        String url = this.url;
        // The URL is written unchanged before parsing, so it is stored even if it carries neither
        // parameter.
        prefs.putString("yahoo_search_base_url_pref", url);
        Uri uri = Uri.parse(url);
        String hspart = uri.getQueryParameter("hspart");
        String hsimp = uri.getQueryParameter("hsimp");
        // An absent parameter leaves that key's previous value untouched rather than clearing it,
        // e.g. a URL with only hspart=x updates hspart_pref but keeps the old hsimp_pref.
        if (hspart != null) {
            prefs.putString("hspart_pref", hspart);
        }
        // Unit only when "hsimp" was present and stored, null otherwise
        if (hsimp != null) {
            prefs.putString("hsimp_pref", hsimp);
            return Unit.INSTANCE;
        }
        return null;
    }
}
