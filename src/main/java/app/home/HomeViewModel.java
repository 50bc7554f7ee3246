/*
 * Home tab view model that gathers a top ad, a drasatra list, and the continue-reading and
 * continue-listening items into LiveData. Each state field is paired with a view field that is the
 * same LiveData, so posting to the state reaches observers of the view. HomeInitializer calls
 * loadAd and loadDrasatra and starts both book use cases. loadReadingBook and loadListeningBook
 * rerun those use cases, and their results come back through ResultObserver, whose index picks the
 * target.
 */
package app.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.ads.AdSize;

import adconfig.AdConfig;

import app.di.DispatcherProvider;

import app.base.BaseViewModel;

import app.bible.sync.GetDrasatraListUseCase;

import app.bible.sync.LocalCountAdapter;

import app.bible.sync.LocalSyncAdapter;

import app.bible.sync.RemoteCountAdapter;

import app.bible.sync.RemoteFetchAdapter;

import abtest.RemoteConfigs;

import app.ui.ValueMapper;

import app.util2.AppHelper;

import kotlinx.coroutines.CoroutineScope;

import ui.recycler.diff.RecyclerItem;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class HomeViewModel extends BaseViewModel {
    /**
     * Its coroutineDispatcher is the context that ResultObserver, FirstItemLoader and
     * SecondItemLoader pass to D5.g_2.P0 along with viewModelScope.
     */
    public final DispatcherProvider dispatcher;
    public final LocalSyncAdapter continueReadingUseCase;
    public final LocalCountAdapter continueListeningUseCase;
    public final GetDrasatraListUseCase drasatraListUseCase;
    public final MutableLiveData adState;
    public final MutableLiveData adStateView;
    /**
     * Receives the CrItemModel that SecondItemLoader posts; continueReadingView points to it.
     */
    public final MutableLiveData continueReadingState;
    public final MutableLiveData continueReadingView;
    /**
     * Receives the ClItemModel that FirstItemLoader posts; continueListeningView points to it.
     */
    public final MutableLiveData continueListeningState;
    public final MutableLiveData continueListeningView;
    /**
     * Receives the list from ResultObserver index 1; drasatraView is the same object.
     */
    public final MutableLiveData drasatraState;
    public final MutableLiveData drasatraView;
    public final MutableLiveData videosState;

    /**
     * Every argument is null-checked before any field is assigned, so a null input fails before
     * any field is set.
     */
    public HomeViewModel(DispatcherProvider dispatcher, LocalSyncAdapter getContinueReadingUseCase, LocalCountAdapter getContinueListeningUseCase, RemoteCountAdapter getArticlesUseCase, RemoteFetchAdapter getVideosUseCase, GetDrasatraListUseCase getDrasatraListUseCase) {
        super();
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(getContinueReadingUseCase, "getContinueReadingUseCase");
        Intrinsics.checkNotNullParameter(getContinueListeningUseCase, "getContinueListeningUseCase");
        Intrinsics.checkNotNullParameter(getArticlesUseCase, "getArticlesUseCase");
        Intrinsics.checkNotNullParameter(getVideosUseCase, "getVideosUseCase");
        Intrinsics.checkNotNullParameter(getDrasatraListUseCase, "getDrasatraListUseCase");
        this.dispatcher = dispatcher;
        this.continueReadingUseCase = getContinueReadingUseCase;
        this.continueListeningUseCase = getContinueListeningUseCase;
        this.drasatraListUseCase = getDrasatraListUseCase;
        this.adState = new MutableLiveData();
        this.adStateView = adState;
        this.continueReadingState = new MutableLiveData();
        this.continueReadingView = continueReadingState;
        this.continueListeningState = new MutableLiveData();
        this.continueListeningView = continueListeningState;
        // Created without being kept
        new MutableLiveData();
        new MutableLiveData();
        this.drasatraState = new MutableLiveData();
        this.drasatraView = drasatraState;
        this.videosState = new MutableLiveData();
    }

    @Override
    public final void reload() {
        // Only the ad and drasatra are refreshed; continue reading and listening keep flowing
        // from the observers started in HomeInitializer.
        loadAd();
        loadDrasatra();
    }

    public final void loadAd() {
        // When minusone_hometab_top_ad_enable is off nothing is posted, so adState keeps its last
        // value, or none at first.
        if (RemoteConfigs.getBoolean("minusone_hometab_top_ad_enable")) {
            boolean isPreloadAdz = RemoteConfigs.getBoolean("minusone_preloading_ads_enable");
            RecyclerItem item = new RecyclerItem(2131624526);
            // enable_larger_hometab_ad puts MEDIUM_RECTANGLE ahead of LARGE_BANNER and BANNER. The
            // unit id comes from bible_home_top_preload_ad_unit_id when preloading is on;
            // otherwise it is the big topspot id if larger ads are on, or
            // bible_home_top_ad_unit_id if not. For example, preload off and larger on gives three
            // sizes and bible_minusone_home_topspot_big_ad_unit_id.
            item.putBinding(10, new AdConfig("BelovedBible"
                    , RemoteConfigs.getBoolean("enable_larger_hometab_ad") ? new AdSize[]{AdSize.MEDIUM_RECTANGLE, AdSize.LARGE_BANNER, AdSize.BANNER} : new AdSize[]{AdSize.LARGE_BANNER, AdSize.BANNER} ,
                    RemoteConfigs.getBoolean("minusone_preloading_ads_enable") ? RemoteConfigs.getString("bible_home_top_preload_ad_unit_id") : RemoteConfigs.getBoolean("enable_larger_hometab_ad") ? RemoteConfigs.getString("bible_minusone_home_topspot_big_ad_unit_id") : RemoteConfigs.getString("bible_home_top_ad_unit_id") , null,false,112));
            item.putBinding(13, isPreloadAdz);
            item.putBinding(6, true);
            item.putBinding(2, false);
            item.putBinding(9, true);
            // postValue lets this run from reload on any thread; the item reaches observers of
            // adStateView.
            adState.postValue(item);
        }

    }

    /** Loads the book being listened to again (continue listening); HomeInitializer starts the first load. */
    public final void loadListeningBook() {
        // Index 2 takes ResultObserver's default branch, so the returned flow is wrapped in
        // ContinueListeningCollector.
        AppHelper.execute(continueListeningUseCase, (CoroutineScope) ViewModelKt.getViewModelScope(this), Unit.INSTANCE, new ResultObserver(this, 2), new ValueMapper(16), 16);
    }

    /** Loads the book being read again (continue reading); HomeInitializer starts the first load. */
    public final void loadReadingBook() {
        // Index 0 sends the returned flow to a ContinueReadingCollector, whose updates end in
        // continueReadingState.
        AppHelper.execute(continueReadingUseCase, (CoroutineScope) ViewModelKt.getViewModelScope(this), Unit.INSTANCE, new ResultObserver(this, 0), new ValueMapper(14), 16);
    }

    public final void loadDrasatra() {
        // The long from the cache is narrowed to int, so a value past int range wraps; for
        // example, 4294967297 becomes 1. That count is the use case input.
        int count = (int) RemoteConfigs.getCache().getLong("HomeTab_DevotionalFeed_DevotionalCount");
        // ResultObserver index 1 posts the resulting list to drasatraState.
        BaseViewModel.collectWithLoading(this, this.drasatraListUseCase, count, new ResultObserver(this, 1), new ValueMapper(15), ViewModelKt.getViewModelScope(this));
    }
}
