/*
 * Coroutine body that turns a PlayerEvent into logging and user messages for a
 * BibleAudioViewModel. Nothing happens unless playState is AVAILABLE and the event is not NoError.
 * Suspended or failed connections and an uninitialised source are only logged. ApiFailed posts a
 * message and an analytics event only when the failed chapter is the one playing, and PlayerFailed
 * posts a message unless its error code is 2001 or 2002. An event of any other type throws
 * NoWhenBranchMatchedException.
 */
package app.audio;

import app.base.BaseViewModel;

import logging.Logger2;

import app.player2.ChapterPlayer;

import playback.AudioAvailability;
import playback.PlayerEvent;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerConnectionHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    public final BibleAudioViewModel viewModel;

    public PlayerConnectionHandler(BibleAudioViewModel bibleAudioViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = bibleAudioViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PlayerConnectionHandler playerConnectionHandler = new PlayerConnectionHandler(this.viewModel, continuation);
        playerConnectionHandler.event = obj;
        return playerConnectionHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-PlayerEvent argument fails with ClassCastException; the body runs at once with
        // Unit and never suspends.
        PlayerConnectionHandler playerConnectionHandler = (PlayerConnectionHandler) create((PlayerEvent) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        playerConnectionHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PlayerEvent event = (PlayerEvent) this.event;
        BibleAudioViewModel viewModel = this.viewModel;
        // areEqual is null-safe, so a playState with no value counts as not available and the
        // event is ignored.
        if (Intrinsics.areEqual(viewModel.playState.getValue(), AudioAvailability.AVAILABLE) && !(event instanceof playback.NoError)) {
            if (event instanceof playback.ConnectionSuspended) {
                Logger2.info("BiblePlayer", "MediaConnectionCallback suspended", null, 4);
            } else if (event instanceof playback.ConnectionFailed) {
                Logger2.info("BiblePlayer", "MediaConnectionCallback failed", null, 4);
            } else if (event instanceof playback.SourceNotInitialised) {
                Logger2.info("BiblePlayer", "Source not initialised", null, 4);
            } else if (event instanceof playback.ApiFailed) {
                playback.ApiFailed event2 = (playback.ApiFailed) event;
                // Chapters are matched by key, so the failed audio and the current chapter may
                // differ in progress or auto-play and still match, e.g. "ABC:1:3" against
                // "ABC:1:3".
                String key = event2.audio.toKey();
                ChapterPlayer chapterPlayer = viewModel.audioPlayerManager.playerState;
                BaseAudioModel baseAudioModel;
                // Reads the current chapter under the ChapterPlayer's own monitor.
                synchronized (chapterPlayer) {
                    baseAudioModel = chapterPlayer.currentChapter;
                }
                // Only report to the user when the failed chapter is the current one
                if (Intrinsics.areEqual(key, baseAudioModel != null ? baseAudioModel.toKey() : null)) {
                    // postValue lets this run off the main thread; the one-shot event delivers the
                    // message once.
                    viewModel.playerQueue.postValue(2132017591);
                    BaseViewModel.logEvent$default(viewModel, "MinusOne_ReadTab_Play_Failed", event2.audio.abbreviation, null, null, 28);
                    Logger2.info("BiblePlayer", "API failed for audio for".concat(event2.audio.toKey()), null, 4);
                }
                // Logged for every ApiFailed event, whether or not it matched the current chapter.
                Logger2.info("BiblePlayer", "API failed for audio", null, 4);
            } else {
                if (!(event instanceof playback.PlayerFailed)) {
                    // A new PlayerEvent subtype needs a branch above, or any such event will throw
                    // here.
                    throw new NoWhenBranchMatchedException();
                }
                int errorCode = ((playback.PlayerFailed) event).error.errorCode;
                // Error codes 2001 and 2002 are only logged and post no message.
                if (errorCode != 2001 && errorCode != 2002) {
                    viewModel.playerQueue.postValue(2132017592);
                }
                Logger2.info("BiblePlayer", "Player failed for audio", null, 4);
            }
        }
        return Unit.INSTANCE;
    }
}
