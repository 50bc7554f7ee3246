/*
 * Rebuilds the audio player for a given listen model when a reset is requested and audio is
 * supported for the model's abbreviation. The view model is used as a BibleAudioViewModel. Its
 * player observer and playback callbacks are removed, playback is paused, and the player and
 * playlist are cleared; then a new observer and player are set up for the model. create copies the
 * view model, model and flag into each new instance.
 */
package app.listen;

import kotlin.Unit;

import android.support.v4.media.session.MediaControllerCompat;

import app.audio.BibleAudioViewModel;
import logging.Logger2;
import app.player.PlayerController;

import com.welrovan.android.teltavo.presentation.models.ListenModel;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ResetPlayerJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final boolean resetRequested;
    public final ListenViewModel viewModel;

    public final ListenModel model;

    public ResetPlayerJob(ListenViewModel viewModel, ListenModel model, Continuation continuation, boolean resetRequested) {
        super(2, continuation);
        this.resetRequested = resetRequested;
        this.viewModel = viewModel;
        this.model = model;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetPlayerJob(viewModel, model, continuation, resetRequested);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetPlayerJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // If resetRequested is false, or audio is unsupported for the abbreviation, nothing is
        // touched and the current player is left as it is.
        if (resetRequested) {
            ListenModel listenModel = model;
            String abbreviation = listenModel.getAbbreviation();
            BibleAudioViewModel audioViewModel = viewModel;
            if (audioViewModel.isAudioSupported(abbreviation)) {
                // The observer and callbacks are removed before the player is cleared. The new
                // observer, keyed by the model's unique id, is attached before initPlayer runs.
                audioViewModel.removePlayerObserver();
                Logger2.log("BiblePlayer", "resetPlayer()");
                audioViewModel.clearPlaybackCallbacks();
                PlayerController playerController = audioViewModel.audioPlayerManager;
                MediaControllerCompat.TransportControls transportControls = playerController.getTransportControls();
                // Transport controls may be null; in that case the pause is skipped and clearing
                // still goes ahead.
                if (transportControls != null) {
                    transportControls.pause();
                }
                playerController.clearPlayerAndPlaylist();
                audioViewModel.initPlayerObserver(listenModel.getUniqueId());
                playerController.initPlayer(listenModel, null);
            }
        }
        return Unit.INSTANCE;
    }
}
