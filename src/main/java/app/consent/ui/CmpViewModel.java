/*
 * View model holding the state of the consent web screen. Each state field and its LiveData alias
 * refer to the same SingleLiveEvent. CmpWebViewClient, CmpChromeClient and HostFetchCoroutine
 * write through the state names, while observers read the same events. It also keeps the current
 * URL and query, two lazily built resources, and sendEvent for analytics.
 */
package app.consent.ui;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.Lazy;

import kotlin2.KotlinRuntime;

import app.search3.SingleLiveEvent;

public final class CmpViewModel extends AndroidViewModel {
    public final Application app;
    /**
     * Filled on first use by LazyProvider variant 1.
     */
    public final Lazy clipboardManager$delegate;

    /**
     * Null until the first onPageFinished. The error handlers in CmpWebViewClient compare failing
     * URLs against it.
     */
    public String currentUrl;
    public final SingleLiveEvent loadStateLiveData;
    public final SingleLiveEvent progressLiveData;
    public String query;
    /**
     * Error text shown when shouldOverrideUrlLoading fails, built by LazyProvider variant 0.
     */
    public final Lazy resourceText$delegate;

    public final SingleLiveEvent titleLiveData;
    public static final String TAG = CmpViewModel.class.getSimpleName();
    public final SingleLiveEvent urlLiveData;
    public final SingleLiveEvent loadState;
    public final SingleLiveEvent progressState;
    public final SingleLiveEvent titleState;
    public final SingleLiveEvent urlState;
    public CmpViewModel(Application application) {
        super(application);
        KotlinRuntime.checkParameter(application, "context");
        this.app = application;
        this.resourceText$delegate = KotlinRuntime.lazy(new LazyProvider(this, 0));
        this.query = "";
        this.clipboardManager$delegate = KotlinRuntime.lazy(new LazyProvider(this, 1));
        SingleLiveEvent titleState = new SingleLiveEvent();
        this.titleState = titleState;
        this.titleLiveData = titleState;
        SingleLiveEvent urlState = new SingleLiveEvent();
        this.urlState = urlState;
        this.urlLiveData = urlState;
        SingleLiveEvent loadState = new SingleLiveEvent();
        this.loadState = loadState;
        this.loadStateLiveData = loadState;
        SingleLiveEvent progressState = new SingleLiveEvent();
        this.progressState = progressState;
        this.progressLiveData = progressState;
    }

    public static final void sendEvent(CmpViewModel viewModel, String string, String string2) {
        // The empty action makes the event name exactly the given string, and the second string
        // becomes eventsrc. For example, ("search_screen_more_click", query) logs that name with
        // eventsrc set to the query.
        AnalyticsEventCoroutine analyticsEventCoroutine = new AnalyticsEventCoroutine("", string, string2, null, null, null, null, null);
        D5.g_2.P0(ViewModelKt.getViewModelScope(viewModel), sd.Q_2.c, null, analyticsEventCoroutine, 2);
    }

}
