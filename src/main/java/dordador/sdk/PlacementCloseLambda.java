/*
 * Coroutine body that drops the cached hotwords for one placement from HotwordsSdk.prefsStore and
 * reports whether a store was there to clear. create and invoke build a fresh instance for each
 * run and execute its body directly.
 */
package dordador.sdk;

import app.callbacks3.BinaryAction;
import app.hotwords.HotwordsSdk;
import app.network.AbstractCache;
import com.welrovan.android.model.Result;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin2.RuntimeChecks;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class PlacementCloseLambda extends SuspendLambda implements BinaryAction {
    public final /* synthetic */ String $placementId;

    public PlacementCloseLambda(String str, Continuation continuation) {
        super(2, continuation);
        this.$placementId = str;
    }

    @Override // SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.$placementId;
        return new PlacementCloseLambda(str, continuation);
    }

    @Override // app.callbacks3.BinaryAction
    public final Object invoke(Object obj, Object obj2) {
        return ((PlacementCloseLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        RuntimeChecks.throwOnFailure(obj);
        Result.Companion companion = Result.Companion;
        HotwordsSdk hotwordsSdk = HotwordsSdk.instance;
        String str = this.$placementId;
        RuntimeChecks.checkNotNullParameter(str, "placementId");
        // The flag is true whenever the store exists, even if it held no entry for this placement,
        // and false only when the store is null. Both cases return a success Result.
        boolean z = false;
        AbstractCache abstractCache = HotwordsSdk.prefsStore;
        if (abstractCache != null) {
            abstractCache.remove(str);
            z = true;
        }
        return companion.success(z);
    }
}
