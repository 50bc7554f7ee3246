/*
 * Coroutine body launched once for each single-chapter API result. It caches the result's metadata
 * under its media id, logs it through both log and write, and then calls loadCurrentChapter so the
 * player checks its cache again and either fetches the neighbouring chapters or finishes. It never
 * suspends; invokeSuspend runs straight through. create builds a copy holding the same player and
 * item with a new completion, and invoke builds that copy and runs it, as Kotlin's two-argument
 * suspend lambdas require.
 */
package app.player2;

import android.net.Uri;

import app.bible.media.BibleMusic;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import logging.Logger2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class SingleFetchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BibleMusic item;
    public final ChapterPlayer player;

    public SingleFetchContinuation(ChapterPlayer player, BibleMusic bibleMusic, Continuation continuation) {
        // Arity 2 matches Function2, which receives the scope and the continuation.
        super(2, continuation);
        this.player = player;
        this.item = bibleMusic;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SingleFetchContinuation(player, item, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown before anything is cached.
        ResultKt.throwOnFailure(obj);

        final ChapterPlayer player = this.player;
        // This write runs outside ChapterPlayer's synchronized methods.
        player.cache.put(this.item.getMediaId(), this.item.mediaMetadata);

        final String mediaId = this.item.getMediaId();
        final Uri parseUri = Uri.parse(String.valueOf(this.item.mediaMetadata.getString("android.media.metadata.MEDIA_URI")));
        final String currentThread = String.valueOf(Thread.currentThread());
        Logger2.log("BiblePlayer", "single api response for " + mediaId + " = " + parseUri + " // " + currentThread);

        final String mediaId2 = this.item.getMediaId();
        final Uri parseUri2 = Uri.parse(String.valueOf(this.item.mediaMetadata.getString("android.media.metadata.MEDIA_URI")));
        final String currentThread2 = String.valueOf(Thread.currentThread());
        Logger2.write("BiblePlayer", "single api response for " + mediaId2 + " = " + parseUri2 + " // " + currentThread2, null, 4);

        // loadCurrentChapter looks up currentChapter.toKey(), not the media id just stored, so
        // progress depends on those two keys matching.
        player.loadCurrentChapter();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SingleFetchContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
