/*
 * Resets audio playback for a reader model, but only when resetRequested is set and the view model
 * reports audio support for the model's abbreviation. The reset follows a fixed order: remove the
 * player observer, clear playback callbacks, pause the transport controls if present, clear the
 * player and playlist, attach an observer for the model's unique id, and initialise the player
 * with the model.
 */
package app.reader3;

import logging.Logger2;

import app.player.PlayerController;

import com.welrovan.android.teltavo.presentation.models.ReaderModel;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ResetPlayerLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final boolean resetRequested;

    public final ReaderViewModel viewModel;

    public final ReaderModel readerModel;

    public ResetPlayerLambda(ReaderModel readerModel, ReaderViewModel readerViewModel, Continuation continuation, boolean z) {
        super(2, continuation);
        this.resetRequested = z;
        this.viewModel = readerViewModel;
        this.readerModel = readerModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReaderViewModel readerViewModel = this.viewModel;
        return new ResetPlayerLambda(this.readerModel, readerViewModel, continuation, this.resetRequested);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetPlayerLambda create = (ResetPlayerLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons this_ = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        if (this.resetRequested) {
            ReaderModel readerModel = this.readerModel;
            if (this.viewModel.isAudioSupported(readerModel.getAbbreviation())) {
                // The observer comes off before the player is cleared. The new one, at the end, is
                // registered before initPlayer runs.
                this.viewModel.removePlayerObserver();
                Logger2.log("BiblePlayer", "resetPlayer()");
                ReaderViewModel readerViewModel = this.viewModel;
                readerViewModel.clearPlaybackCallbacks();
                PlayerController playerController = readerViewModel.audioPlayerManager;
                android.support.v4.media.session.MediaControllerCompat.TransportControls transportControls = playerController.getTransportControls();
                // getTransportControls can return null. Pause is then skipped, but the player and
                // playlist are still cleared.
                if (transportControls != null) {
                    transportControls.pause();
                }
                playerController.clearPlayerAndPlaylist();
                // The new observer is keyed by the model's unique id, so it follows the model
                // being reset to.
                this.viewModel.initPlayerObserver(readerModel.getUniqueId());
                playerController.initPlayer(null, readerModel);
            }
        }
        return Unit.INSTANCE;
    }
}
