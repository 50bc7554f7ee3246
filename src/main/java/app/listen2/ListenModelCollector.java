/*
 * Reacts to two flows for the listen fragment, picked by the kind given at construction: kind 0
 * receives HomeUiEvent values and starts playback of the current listen on a BackEvent, while any
 * other kind receives ListenModel values and stores each one as the view model's listen session.
 * emit never suspends and always returns Unit, so the continuation goes unused.
 */
package app.listen2;

import app.audio.BaseAudioModel;
import app.flow.BackEvent;
import app.flow.HomeUiEvent;
import app.listen.ListenViewModel;
import logging.Logger2;
import playback.PlaybackState;
import playback.PlaybackStateDefaults;
import playback.PlaybackStatePlaying;
import app.ui.style.ReadingMode;

import androidx.lifecycle.LiveData;

import com.welrovan.android.teltavo.presentation.models.ListenModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;

public final class ListenModelCollector implements FlowCollector {
    // Selects which flow this collector handles.
    public final int kind;
    public final ListenFragment fragment;

    public ListenModelCollector(ListenFragment listenFragment, int kind) {
        this.kind = kind;
        this.fragment = listenFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        ListenFragment listenFragment = this.fragment;
        switch (kind) {
            case 0:
                // Kind 0 expects every value to be a HomeUiEvent; only a BackEvent leads to any
                // action.
                if (((HomeUiEvent) obj) instanceof BackEvent) {
                    Logger2.log("##Dashhome##", "start auto play packet received.");
                    int unset = ListenFragment.UNSET;
                    ListenViewModel listenViewModel = listenFragment.getListenViewModel();
                    LiveData liveData = listenViewModel.errorLiveData;
                    // Only start playback when nothing is already playing or loading.
                    if (!Intrinsics.areEqual(liveData.getValue(), PlaybackStatePlaying.INSTANCE) && !Intrinsics.areEqual(liveData.getValue(), PlaybackStateDefaults.LOADING)) {
                        ListenModel listenModel = listenViewModel.currentListen;
                        // A missing current listen leaves playback untouched.
                        if (listenModel != null) {
                            BaseAudioModel audioModel = listenModel.toAudioModel();
                            PlaybackState value = (PlaybackState) listenViewModel.errorLiveData.getValue();
                            // If errorLiveData holds null, play gets PlaybackStateDefaults.INITIAL
                            // instead.
                            PlaybackState playbackState = value == null ? PlaybackStateDefaults.INITIAL : value;
                            ReadingMode readingMode = ReadingMode.Listen;
                            listenViewModel.audioPlayerManager.play(audioModel, playbackState, readingMode, listenViewModel);
                        }
                    }
                }
                return unit;
            default: {
                // Any kind other than 0 treats the value as a ListenModel and passes it straight
                // to setListenSession.
                ListenModel listenModel = (ListenModel) obj;
                int unset = ListenFragment.UNSET;
                listenFragment.getListenViewModel().setListenSession(listenModel);
                return unit;
            }
        }
    }
}
