/*
 * Coroutine body that derives the host and HTTPS flag from a page URL and posts them as a Pair to
 * the view model's urlState. It never suspends: invoke copies it with create and runs
 * invokeSuspend once. CmpWebViewClient creates one per page start, and BindingObserver variant 1
 * consumes the Pair.
 */
package app.consent.ui;

import java.net.URL;

import kotlin.Pair;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin2.KotlinRuntime;

import app.callbacks3.BinaryAction;

import app.search3.SingleLiveEvent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import strings.StringTrimmer;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class HostFetchCoroutine extends SuspendLambda implements BinaryAction {
    public final String $url;
    public final CmpViewModel this$0;

    public HostFetchCoroutine(String str, CmpViewModel cmpViewModel, Continuation continuation) {
        super(2, continuation);
        this.$url = str;
        this.this$0 = cmpViewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        HostFetchCoroutine hostFetchCoroutine = new HostFetchCoroutine(this.$url, this.this$0, continuation);
        return hostFetchCoroutine;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        HostFetchCoroutine coroutine = (HostFetchCoroutine) this.create(receiver, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        KotlinRuntime.throwOnFailure(object);
        String url = this.$url;
        // A null URL posts nothing, so the previous host and lock state remain.
        if (url != null) {
            // The flag is computed before parsing, so it reflects the prefix even when the URL
            // cannot be parsed.
            Boolean secure = StringTrimmer.startsWith(url, "https://", false);
            SingleLiveEvent urlState = this.this$0.urlState;
            Object object2 = "";
            try {
                // java.net.URL throws MalformedURLException for unknown or missing schemes. The
                // host then stays empty, which BindingObserver treats as no new host text.
                object2 = new URL(url).getHost();
            }
            catch (Exception unused) {
            }
            urlState.setValue(new Pair(object2, secure));
        }
        return Unit.INSTANCE;
    }
}
