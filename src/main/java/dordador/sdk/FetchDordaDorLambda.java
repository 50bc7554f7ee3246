/*
 * Coroutine body that reads the hotwords cached for a placement and returns at most $limit of them
 * as PopularWord objects in a success Result. The cache is HotwordsSdk.prefsStore. When the store
 * is missing or holds no list for the placement, the result is a success with an empty list rather
 * than a failure.
 */
package dordador.sdk;

import app.callbacks3.BinaryAction;
import app.hotwords.HotwordsSdk;
import app.network.AbstractCache;
import kotlin.collections.EmptyList;
import collections.CollectionUtils;
import collections.CollectionsKt2;
import com.lorrovia.app.android.hotwords.data.models.Hotword;
import com.welrovan.android.model.PopularWord;
import com.welrovan.android.model.Result;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin2.RuntimeChecks;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

public final class FetchDordaDorLambda extends SuspendLambda implements BinaryAction {
    public final /* synthetic */ String $placementId;
    public final /* synthetic */ int $limit;

    public FetchDordaDorLambda(String str, int i, Continuation continuation) {
        super(2, continuation);
        this.$placementId = str;
        this.$limit = i;
    }

    @Override // SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.$placementId;
        return new FetchDordaDorLambda(str, this.$limit, continuation);
    }

    @Override // app.callbacks3.BinaryAction
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchDordaDorLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in on resume before the cache is read.
        RuntimeChecks.throwOnFailure(obj);
        HotwordsSdk hotwordsSdk = HotwordsSdk.instance;
        String str = this.$placementId;
        RuntimeChecks.checkNotNullParameter(str, "placementId");
        AbstractCache abstractCache = HotwordsSdk.prefsStore;
        Object obj2 = null;
        List list;
        if (abstractCache != null) {
            String str2 = AbstractCache.TAG;
            // Entries are keyed by placementId, and the value is cast to a List of Hotword.
            list = (List) abstractCache.get(str, true);
        } else {
            list = null;
        }
        // take keeps order. With 5 cached words and a limit of 3, the first 3 are returned, and a
        // limit above the list size returns them all.
        List take = list != null ? CollectionsKt2.take((Iterable) list, this.$limit) : null;
        if (take != null) {
            Iterable<Hotword> iterable = take;
            ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
            obj2 = arrayList;
            for (Hotword hotword : iterable) {
                arrayList.add(new PopularWord(hotword.getId(), hotword.getTd(), hotword.getKeyword(), hotword.getRedirectUrl(), hotword.getTypeTag(), hotword.getTrackingUrls(), hotword.isInSearchMode(), hotword.getFromCache()));
            }
        }
        // obj2 stays null unless a list was found, and null selects EmptyList. An empty cached
        // list still yields an empty ArrayList.
        return Result.Companion.success(obj2 == null ? EmptyList.INSTANCE : obj2);
    }
}
