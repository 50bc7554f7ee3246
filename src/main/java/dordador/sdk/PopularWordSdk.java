/*
 * Entry point for popular-word features, kept as a single instance with a lazily created
 * HotwordApiClient. fetchDordaDor starts the hotwords manager on first use and then requests
 * hotwords for a placement, delivering results through DordaDorCallback. sendTrackingPixels turns
 * a PopularWord back into a Hotword and fires each of its tracking URLs through the SDK's HTTP
 * client. Both operations create the repository first, even though neither uses the returned
 * object.
 */
package dordador.sdk;

import android.content.Context;
import android.content.ContextWrapper;
import android.provider.Settings;
import app.checks.Checks;
import app.bridge2.LambdaDispatcher;
import app.hotwords.HotwordsSdk;
import app.http.HttpClient;
import logging.Logger2;
import app.search4.HotwordsInitTask;
import app.search4.HotwordsManager;
import app.util2.AppHelper;
import async.JobLauncher;
import com.android.launcher3.allapps.AppDragListener;
import com.lorrovia.app.android.hotwords.data.models.Hotword;
import com.welrovan.android.model.PopularWord;
import kotlin.Lazy;
import kotlin2.RuntimeChecks;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PopularWordSdk {
    public static final PopularWordSdk INSTANCE = new PopularWordSdk();
    /**
     * The repository is built on the first getValue call, not when the class loads.
     */
    public static final Lazy repository = Checks.createLazy(24);

    public static PopularWordSdk getInstance() {
        return INSTANCE;
    }

    public static HotwordApiClient getRepository() {
        return (HotwordApiClient) repository.getValue();
    }

    public static void fetchDordaDor(String str, LambdaDispatcher lambdaDispatcher, AppDragListener appDragListener) {
        // Calling getClass on the value forces the lazy repository to be created before the SDK
        // call.
        getRepository().getClass();
        HotwordsSdk hotwordsSdk = HotwordsSdk.instance;
        AtomicBoolean started = HotwordsSdk.started;
        // The hotwords manager is initialised once, before the first request
        if (!started.get()) {
            // Initialisation is launched in the manager's own scope only if the manager still
            // holds a live context; otherwise it is skipped.
            HotwordsManager hotwordsManager = HotwordsManager.initLock.get();
            Reference reference = hotwordsManager.contextRef;
            if (reference != null) {
                Context context = (Context) reference.get();
                if (context != null) {
                    JobLauncher.launch(hotwordsManager.scope, null, null, new HotwordsInitTask(context, hotwordsManager, null), 3);
                }
            }
            // The flag is set whether or not the init task was launched, so a call made before a
            // context is available does not lead to a later retry of the initialisation.
            started.set(true);
        }
        // Results come back through DordaDorCallback, which maps Hotword to PopularWord before
        // calling the given actions.
        HotwordsSdk.requestConfig(5, str, new DordaDorCallback(lambdaDispatcher, appDragListener));
    }

    public static void sendTrackingPixels(ContextWrapper contextWrapper, PopularWord popularWord) {
        RuntimeChecks.checkNotNullParameter(contextWrapper, "context");
        RuntimeChecks.checkNotNullParameter(popularWord, "popularWord");
        getRepository().getClass();
        HotwordsSdk hotwordsSdk = HotwordsSdk.instance;
        // The eight fields are copied back into a Hotword, mirroring the mapping in
        // DordaDorCallback.
        Hotword hotword = new Hotword(popularWord.getId(), popularWord.getTd(), popularWord.getKeyword(), popularWord.getRedirectUrl(), popularWord.getTypeTag(), popularWord.getTrackingUrls(), popularWord.isInSearchMode(), popularWord.getFromCache());
        // Firebase Test Lab sets the system setting firebase.test.lab to "true" on its devices,
        // and there the pixels are skipped so test runs send no tracking requests.
        if (RuntimeChecks.areEqual("true", Settings.System.getString(contextWrapper.getContentResolver(), "firebase.test.lab"))) {
            Logger2.debug("l", "Pixel firing ignore since firebase on test lab");
            return;
        }
        Logger2.debug("l", "Pixel firing started for keyword: " + hotword.getKeyword());
        ArrayList<String> trackingUrls = hotword.getTrackingUrls();
        // The size is read once. An empty list sends nothing beyond the start log.
        int size = trackingUrls.size();
        int i = 0;
        while (i < size) {
            Object obj = trackingUrls.get(i);
            RuntimeChecks.checkNotNullExpressionValue(obj, "get(...)");
            String str = (String) obj;
            // The client is looked up for each URL. When it is null, that URL is skipped without
            // error and the loop goes on.
            HttpClient httpClient = (HttpClient) ((Lazy) HotwordsSdk.lock.clientLazy).getValue();
            if (httpClient != null) {
                // Each request runs in HotwordsSdk.scope, with one LambdaDispatcher built per URL
                // for each of the selectors 0 and 1.
                AppHelper.execute(httpClient, HotwordsSdk.scope, str, new app.hotwords.LambdaDispatcher(str, 0), new app.hotwords.LambdaDispatcher(str, 1), 16);
            }
            i++;
        }
    }
}
