/*
 * Holds the ongoing listen and reader models and owns one MutableSharedFlow for each kind of
 * event. The constructor passes the view model scope and a lambda that runs PreferenceLoader.load
 * on this view model to g_2.P0. The two publish methods log the current model's unique id, then do
 * the same with a lambda that passes the view model to the matching emitter. The matching setter
 * must run before a publish, because each publish reads its model through a getter that throws
 * while the field is unset.
 */
package app.player;

import app.base.BaseViewModel;

import androidx.lifecycle.ViewModelKt;

import com.welrovan.android.teltavo.presentation.models.ListenModel;
import com.welrovan.android.teltavo.presentation.models.ReaderModel;


import sd.Q_2;

import kotlinx.coroutines.flow.MutableSharedFlow;
import vd.h0_2;

import D5.g_2;

import logging.Logger2;
import kotlin.jvm.internal.Intrinsics;

public final class SyncViewModel extends BaseViewModel {
    public final PlayerController audioPlayerManager;
    public ListenModel ongoingListenModel;
    public ReaderModel ongoingReaderModel;

    public final MutableSharedFlow listenEventsFlow;
    public final MutableSharedFlow listenEvents;

    public final MutableSharedFlow readerEventsFlow;
    public final MutableSharedFlow readerEvents;

    public SyncViewModel(PlayerController audioPlayerManager) {
        Intrinsics.checkNotNullParameter(audioPlayerManager, "audioPlayerManager");
        this.audioPlayerManager = audioPlayerManager;
        this.listenEvents = h0_2.b(0, 7);
        // Both listen fields refer to the single flow created just above; the reader pair below
        // works the same way.
        this.listenEventsFlow = this.listenEvents;
        this.readerEvents = h0_2.b(0, 7);
        this.readerEventsFlow = this.readerEvents;
        // This comes after every flow field is assigned, so the load lambda, which receives this
        // view model, never sees an unset flow.
        g_2.P0(ViewModelKt.getViewModelScope(this), Q_2.a, null, (scope, cont) -> PreferenceLoader.INSTANCE.load(this, (kotlin.coroutines.Continuation) cont), 2);

    }

    public static final void publishListenModel(SyncViewModel viewModel) {
        // The getter is called here in the caller's thread, so publishing before
        // setOngoingListenModel throws at once and nothing is handed on.
        Logger2.log("##SYNC##", "publishListenModel : " + viewModel.getOngoingListenModel().getUniqueId());
        g_2.P0(ViewModelKt.getViewModelScope(viewModel), Q_2.a, null, (scope, cont) -> ListenModelEmitter.INSTANCE.emit(viewModel, (kotlin.coroutines.Continuation) cont), 2);

    }

    public static final void publishReaderModel(SyncViewModel viewModel) {
        Logger2.log("##SYNC##", "publishReaderModel : " + viewModel.getOngoingReaderModel().getUniqueId());
        g_2.P0(ViewModelKt.getViewModelScope(viewModel), Q_2.a, null, (scope, cont) -> ReaderModelEmitter.INSTANCE.emit(viewModel, (kotlin.coroutines.Continuation) cont), 2);

    }

    @Override
    public final void reload() {
    }

    /**
     * Never returns null. If the model was not set, Intrinsics.throwUninitializedPropertyAccessException is called, and should it return, throw
     * null raises a NullPointerException.
     */
    public final ListenModel getOngoingListenModel() {
        ListenModel listenModel = this.ongoingListenModel;
        if (listenModel != null) {
            return listenModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ongoingListenModel");
        throw null;
    }

    /**
     * Follows the same rule as the listen getter: it returns the stored model or throws if none
     * has been set.
     */
    public final ReaderModel getOngoingReaderModel() {
        ReaderModel readerModel = this.ongoingReaderModel;
        if (readerModel != null) {
            return readerModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ongoingReaderModel");
        throw null;
    }

    /**
     * The setter rejects null, so once set the field stays non-null, although a later call can
     * replace the model.
     */
    public final void setOngoingListenModel(ListenModel listenModel) {
        Intrinsics.checkNotNullParameter(listenModel, "<set-?>");
        this.ongoingListenModel = listenModel;
    }

    public final void setOngoingReaderModel(ReaderModel readerModel) {
        Intrinsics.checkNotNullParameter(readerModel, "<set-?>");
        this.ongoingReaderModel = readerModel;
    }
}
