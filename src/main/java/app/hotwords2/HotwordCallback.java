/*
 * A Retrofit callback that turns a hotword bid response into a list of Hotword objects and resumes
 * a waiting continuation with a SuccessResult, or with an ErrorResult when the request fails. The
 * constructor always sets kind 0, and both callbacks act only in case 0; any other kind value
 * leaves the switch with no effect. The string given to the constructor is copied into every
 * Hotword built. Each callback resumes the continuation exactly once.
 */
package app.hotwords2;

import app.hotwords.HotwordsSdk;

import app.result.ErrorModel;
import app.result.ErrorResult;
import app.result.OtherFailure;
import app.result.SuccessResult;

import analytics2.AnalyticsDelegate;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import com.lorrovia.app.android.hotwords.data.models.Bid;
import com.lorrovia.app.android.hotwords.data.models.Hotword;
import com.lorrovia.app.android.hotwords.data.models.HotwordResponse;
import com.lorrovia.app.android.hotwords.data.models.RAsset;
import com.lorrovia.app.android.hotwords.data.models.Seatbid;
import com.welrovan.android.model.CustomAnalyticsEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;


public final class HotwordCallback
        implements Callback {
    /**
     * kind 0 completes a waiting continuation with hotword results. kind 1, which wraps another
     * callback and hands each result to execute() on the a field of extra, is in
     * HotwordCallbackLibraryKinds.java.
     */
    public final int kind;
    public final Object continuation;
    /**
     * For kind 0 this is the constructor's string, cast back to String and stored in each Hotword.
     */
    public final Object extra;

    public HotwordCallback(String str, Continuation continuation) {
        kind = 0;
        this.continuation = continuation;
        extra = str;
    }


    @Override
    public final void onFailure(Call call, Throwable th) {
        int type = kind;
        Object obj = continuation;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                // The analytics event is logged only when the config store is set, but the
                // continuation is resumed with an ErrorResult in every case.
                if (HotwordsSdk.configStore != null) {
                    String message = th.getMessage();
                    CustomAnalyticsEvent c = CustomAnalyticsEvent.Event.newEvent(
                            "nullhotword_api_fail"
                    );
                    // A Throwable can have a null message; the property is then left out, and the
                    // event is still logged.
                    if (message != null) {
                        c.addProperty(
                                "strvalue",
                                message
                        );
                    }
                    Intrinsics.checkNotNull(c);
                    AnalyticsDelegate.logEvent(c);
                }
                ((Continuation) continuation).resumeWith(
                        new ErrorResult(
                                new OtherFailure(
                                        new ErrorModel(null,
                                                th.getMessage(),
                                                new Exception(
                                                        th
                                                ),
                                                null, 9
                                        )
                                )
                        )
                );
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response apiResponse) {
        int type = kind;
        Object obj = continuation;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(apiResponse, "response");
                // allAds starts empty, so a null body or a null seatbid list still resumes the
                // continuation with an empty success list.
                ArrayList<Hotword> allAds = new ArrayList<>();
                HotwordResponse responseBody = (HotwordResponse) apiResponse.body();
                // This stays null unless the body has a seatbid list, which skips the whole
                // mapping step.
                ArrayList<Bid> allBids = null;
                if (responseBody != null) {
                    List<Seatbid> seatbid = responseBody.getSeatbid();
                    if (seatbid != null) {
                        Iterator<Seatbid> it = ((Iterable) seatbid).iterator();
                        allBids = new ArrayList<>();
                        while (it.hasNext()) {
                            Rb.p_2.V2(it.next().getBid(), allBids);
                        }
                    }
                }
                if (allBids != null) {
                    String extraText = (String) extra;
                    ArrayList<Unit> mapped = new ArrayList(Rb.m_2.V1(allBids, 10));
                    Iterator<Bid> bidIterator = allBids.iterator();
                    while (bidIterator.hasNext()) {

                        Bid bid = bidIterator.next();

                        String id = bid.getId();
                        String clickUrl = bid.getAdm().getNative().getLink().getUrl();
                        Iterator<String> it2 = bid.getAdm().getNative().getImptrackers().iterator();
                        ArrayList<String> impressionUrls = new ArrayList();
                        String s;
                        while (it2.hasNext()) {
                            s = it2.next();
                            // Empty tracker strings are dropped, so a bid whose trackers are ["",
                            // ""] ends up with no impression URLs.
                            if(!(s.length() == 0)){
                                impressionUrls.add(s);
                            }
                        }

                        // A bid makes hotwords only when its id and click URL are non-empty and at
                        // least one non-empty impression tracker remains; otherwise it adds
                        // nothing, and the loop goes on to the next bid.
                        if (!(id.length() == 0) && !(clickUrl.length() == 0)) {
                            if (!impressionUrls.isEmpty()) {
                                ArrayList<Hotword> arrayList = new ArrayList(Rb.m_2.V1(bid.getAdm().getNative().getAssets(), 10));
                                // Each asset yields one Hotword that takes the asset's title text.
                                // All of a bid's Hotwords share its id, its click URL, the extra
                                // text and the same impressionUrls list instance, so a bid with
                                // three assets adds three entries.
                                for (Iterator<RAsset> it3 = bid.getAdm().getNative().getAssets().iterator(); it3.hasNext(); ) {
                                    RAsset rAsset = it3.next();
                                        arrayList.add(new Hotword(id, null, rAsset.getTitle().getText(),
                                                clickUrl, extraText, impressionUrls, false, false));
                                    }
                                allAds.addAll(arrayList);
                            }
                        }

                        mapped.add(Unit.INSTANCE);
                    }
                }
                ((Continuation) continuation).resumeWith(
                        new SuccessResult(
                                allAds
                        )
                );
                return;
        }
    }
}
