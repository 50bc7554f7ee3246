/*
 * Adapts the hotwords SDK callback to two function callbacks. Successes are converted from Hotword
 * to PopularWord and passed to successCallback, and errors go to errorCallback.
 */
package dordador.sdk;

import app.bridge2.LambdaDispatcher;
import app.hotwords.HotwordsCallback;
import collections.CollectionUtils;
import com.android.launcher3.allapps.AppDragListener;
import com.lorrovia.app.android.hotwords.data.models.Hotword;
import com.welrovan.android.model.PopularWord;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class DordaDorCallback implements HotwordsCallback<ArrayList<Hotword>> {
    public final Function1 errorCallback;
    public final Function1 successCallback;

    public DordaDorCallback(LambdaDispatcher lambdaDispatcher, AppDragListener appDragListener) {
        this.successCallback = lambdaDispatcher;
        this.errorCallback = appDragListener;
    }

    @Override // app.hotwords.HotwordsCallback
    public final void onError(Exception exc) {
        // Only the message is carried over, so the new exception has no cause and its own stack
        // trace, and a null message stays null.
        this.errorCallback.invoke(new Exception(exc.getMessage()));
    }

    @Override // app.hotwords.HotwordsCallback
    public final void onSuccess(final ArrayList hotWordDataList) {
        Iterable iterable = hotWordDataList;
        // The result list is sized from the input and keeps its order. An empty input yields an
        // empty list, which is still delivered to successCallback.
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Hotword hotword = (Hotword) iterator.next();
            // All eight fields are copied field by field into PopularWord.
            arrayList.add(new PopularWord(hotword.getId(), hotword.getTd(), hotword.getKeyword(), hotword.getRedirectUrl(), hotword.getTypeTag(), hotword.getTrackingUrls(), hotword.isInSearchMode(), hotword.getFromCache()));
        }
        this.successCallback.invoke(arrayList);
    }
}
