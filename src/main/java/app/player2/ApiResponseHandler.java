/*
 * Handles narration API results for a ChapterPlayer, and kind selects what invoke does. Kind 0
 * takes a list of single-chapter results and launches one SingleFetchContinuation per item on the
 * player's scope. Kind 1 handles an error by sending ApiFailed for the current chapter to the
 * player's callback, or SourceNotInitialised when no chapter is set. Any other kind caches each
 * bulk result by media id, logs it, and then launches a single StateUpdateContinuation.
 * ChapterPlayer passes kinds 0 and 1 for single-chapter requests and kind 2 for bulk requests.
 */
package app.player2;

import android.net.Uri;

import app.audio.BaseAudioModel;
import app.bible.media.BibleMusic;
import app.player.PlayerController;
import app.result.ErrorModelProvider;

import D5.g_2;

import kotlin.Unit;


import java.util.Iterator;
import java.util.List;

import logging.Logger2;

import playback.ApiFailed;
import playback.SourceNotInitialised;

import xd.q_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResponseHandler implements Function1 {

    /**
     * Only 0 and 1 have their own branches; every other value takes the bulk path.
     */
    public final int kind;
    public final ChapterPlayer owner;

    public ApiResponseHandler(ChapterPlayer chapterPlayer, int i) {
        this.kind = i;
        this.owner = chapterPlayer;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        final ChapterPlayer player = this.owner;
        switch (i) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "results");
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    BibleMusic bibleMusic = (BibleMusic) it.next();
                    // The cache write happens inside each coroutine, not here. That coroutine then
                    // calls loadCurrentChapter again, which leads on to the adjacent-chapter
                    // fetch.
                    g_2.P0(player.scope, q_2.a_2, null, new SingleFetchContinuation(player, bibleMusic, null), 2);
                }
                return unit;
            case 1:
                // The error model is only null-checked; its contents do not change which state is
                // published.
                Intrinsics.checkNotNullParameter((ErrorModelProvider) obj, "it");
                final BaseAudioModel chapter = player.currentChapter;

                if (chapter != null) {
                    PlayerCallback callback = player.callback;
                    if (callback != null) {
                        ((PlayerController) callback).connectionState.setValue(new ApiFailed(chapter));
                    }
                } else {
                    PlayerCallback callback = player.callback;
                    if (callback != null) {
                        ((PlayerController) callback).connectionState.setValue(SourceNotInitialised.INSTANCE);
                    }
                }
                return unit;
            default:
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(list2, "results");
                final Iterator bibleMusicIterator = list2.iterator();
                while (bibleMusicIterator.hasNext()) {
                    BibleMusic bibleMusic = (BibleMusic) bibleMusicIterator.next();
                    // These writes run on the thread of this callback, outside ChapterPlayer's
                    // synchronized methods. missingAdjacentChapters probes the map with cacheKey
                    // strings, so only media ids in that form count as cached there.
                    player.cache.put(bibleMusic.getMediaId(), bibleMusic.mediaMetadata);

                    String mediaId2 = bibleMusic.getMediaId();
                    // String.valueOf turns a missing URI into the text null before it is parsed
                    // for the log.
                    Uri parseUri = Uri.parse(String.valueOf(bibleMusic.mediaMetadata.getString("android.media.metadata.MEDIA_URI")));
                    String currentThread = String.valueOf(Thread.currentThread());
                    Logger2.log("BiblePlayer", "bulk api response for " + mediaId2 + " = " + parseUri + " // " + currentThread);

                    String mediaId3 = bibleMusic.getMediaId();
                    Uri parseUri2 = Uri.parse(String.valueOf(bibleMusic.mediaMetadata.getString("android.media.metadata.MEDIA_URI")));
                    String currentThread2 = String.valueOf(Thread.currentThread());
                    Logger2.write("BiblePlayer", "bulk api response for " + mediaId3 + " = " + parseUri2 + " // " + currentThread2, null, 4);
                }

                // One state update runs after the whole batch is cached, and it runs even when the
                // list is empty.
                g_2.P0(player.scope, q_2.a_2, null, new StateUpdateContinuation(player, null), 2);
                return unit;
        }
    }
}
