package app.hotwords2;

import android.content.Context;

import data.DataSource;

import hotwords.HotwordApi;

/**
 * Provider class for holding Context and APIService
 */
public final class HotwordLocalSource implements DataSource {
    //context and the apiservice
    public final Context context;
    /**
     * Holds the HotwordApi passed in as apiService, and FetchHotwordsContinuation calls fetchUrl
     * on it.
     */
    public final HotwordApi storage;

    //we are saving the given context
    //we are saving the given apiService
    public HotwordLocalSource(Context context, HotwordApi apiService) {
        this.context = context;
        this.storage = apiService;
    }
}
