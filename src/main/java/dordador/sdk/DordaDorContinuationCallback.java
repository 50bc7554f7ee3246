/*
 * Bridges the hotwords SDK callback style to a waiting coroutine by resuming the given
 * CancellableContinuation with either a PopularWord list or the failure. Both callbacks do nothing
 * once the continuation is no longer active, so results that arrive after cancellation are
 * dropped. Exceptions thrown while resuming are logged under the PopularWordSdk tag instead of
 * being passed back into the SDK.
 */
package dordador.sdk;

import app.hotwords.HotwordsCallback;
import logging.Logger2;
import collections.CollectionUtils;
import com.lorrovia.app.android.hotwords.data.models.Hotword;
import com.welrovan.android.model.PopularWord;
import kotlin2.RuntimeChecks;
import kotlinx.coroutines.CancellableContinuation;

import java.util.ArrayList;
import java.util.Iterator;

public final class DordaDorContinuationCallback implements HotwordsCallback<ArrayList<Hotword>> {
    public final CancellableContinuation continuation;

    public DordaDorContinuationCallback(CancellableContinuation activeContinuation) {
        this.continuation = activeContinuation;
    }

    @Override // app.hotwords.HotwordsCallback
    public final void onError(Exception exc) {
        CancellableContinuation activeContinuation = this.continuation;
        // isActive keeps a cancelled or completed continuation from being resumed.
        if (activeContinuation.isActive()) {
            try {
                // The exception is wrapped as a failure result, so the awaiting coroutine sees it
                // thrown at its suspension point.
                activeContinuation.resumeWith(RuntimeChecks.createFailure(exc));
            } catch (Exception e) {
                String message = e.getMessage();
                // Falls back to the cause's text, which is "null" when there is no cause either.
                if (message == null) {
                    message = String.valueOf(e.getCause());
                }
                Logger2.error("##PopularWordSdk##", message);
            }
        }
    }

    @Override // app.hotwords.HotwordsCallback
    public final void onSuccess(final ArrayList hotWordDataList) {
        CancellableContinuation activeContinuation = this.continuation;
        if (activeContinuation.isActive()) {
            try {
                Iterable iterable = hotWordDataList;
                // Uses the same mapping as DordaDorCallback, and the list itself is passed as the
                // success value.
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    Hotword hotword = (Hotword) iterator.next();
                    arrayList.add(new PopularWord(hotword.getId(), hotword.getTd(), hotword.getKeyword(), hotword.getRedirectUrl(), hotword.getTypeTag(), hotword.getTrackingUrls(), hotword.isInSearchMode(), hotword.getFromCache()));
                }
                activeContinuation.resumeWith(arrayList);
            } catch (IllegalStateException e) {
                String message = e.getMessage();
                if (message == null) {
                    message = String.valueOf(e.getCause());
                }
                Logger2.error("##PopularWordSdk##", message);
            }
        }
    }
}
