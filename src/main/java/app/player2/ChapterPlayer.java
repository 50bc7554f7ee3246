/*
 * Loads narration metadata for the current chapter and its neighbours into a cache, and reports
 * readiness through a numeric state. loadCurrentChapter is the entry point. On a cache miss it
 * requests the single chapter; each result is cached by a SingleFetchContinuation, which calls
 * loadCurrentChapter again. On a hit it requests any missing neighbours in bulk, and that handler
 * ends by setting state 3. States 3 and 4 are also pushed to the functions in pendingListeners.
 * All requests are launched on scope, and release cancels the children of scheduler.
 */
package app.player2;

import android.support.v4.media.MediaMetadataCompat;

import app.audio.BaseAudioModel;
import app.bible.media.AudioNarrationRequest;
import app.bible.media.BulkUseCaseParam;
import app.bible.sync.AudioNarrationUseCase;
import app.bible.sync.AudioNarrationUseCase2;
import app.ui.style.ReadingMode;
import app.util2.AppHelper;

import handlers.ErrorCallback;

import java.util.ArrayList;
import java.util.HashMap;

import logging.Logger2;

import p9.MediaPlaybackDefaults;

import sd.H_2;
import sd.Q_2;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;

public final class ChapterPlayer {

    public final AudioNarrationUseCase2 repository;
    public final AudioNarrationUseCase searchDispatcher;
    /**
     * release cancels this job's children but leaves the job itself active.
     */
    public final Job scheduler;
    public final CoroutineScope scope;
    /**
     * The API handlers fill this map with media-id keys. loadCurrentChapter probes it with
     * currentChapter.toKey(), and missingAdjacentChapters probes it with cacheKey strings.
     */
    public final HashMap cache;
    public PlayerCallback callback;
    public ReadingMode repeatMode;
    public BaseAudioModel currentChapter;
    public MediaMetadataCompat nowPlaying;
    /**
     * Upper bound of the neighbour window. While it stays 0, missingAdjacentChapters returns an
     * empty list.
     */
    public int chapterCount;
    public final ArrayList pendingListeners;
    public PlayerListener listener;
    public int state;


    public ChapterPlayer(AudioNarrationUseCase2 audioNarrationUseCase2, AudioNarrationUseCase audioNarrationUseCase) {
        this.repository = audioNarrationUseCase2;
        this.searchDispatcher = audioNarrationUseCase;
        this.state = 1;
        this.pendingListeners = new ArrayList<>();
        // The move to 2 skips the listeners, because only 3 and 4 are published.
        setState(2);
        Job job = H_2.d();
        this.scheduler = job;
        this.scope = H_2.Z(H_2.b(Q_2.c), job);
        this.cache = new HashMap();
        this.repeatMode = ReadingMode.Read;
        this.nowPlaying = MediaPlaybackDefaults.EMPTY_METADATA;
    }

    public final synchronized void loadCurrentChapter() {
        // With no current chapter the lookup uses a null key, which HashMap accepts.
        if (cache.containsKey(currentChapter != null ? currentChapter.toKey() : null)) {
            Logger2.log("BiblePlayer", "cache exists for " + (currentChapter != null ? currentChapter.toKey() : null) + " // " + Thread.currentThread());
            // When this check holds, it has already set state 3 itself, so returning here still
            // publishes readiness.
            if (isOnlyChapterInBook()) {
                return;
            }
            // Calling the check again just for the log recomputes the missing list. It is false at
            // this point, so the state does not change.
            Logger2.write("BiblePlayer", "checkIfOnlyOneChapterExistInBook " + isOnlyChapterInBook(), null, 4);
            fetchAdjacentChapters();
            return;
        }
        Logger2.log("BiblePlayer", "no cache exists for " + (currentChapter != null ? currentChapter.toKey() : null) + " // " + Thread.currentThread());
        fetchSingleChapter();
        // State 2 is set after the request is started and, like every value other than 3 and 4, it
        // is not published.
        setState(2);
    }

    public final boolean isOnlyChapterInBook() {
        BaseAudioModel chapter = this.currentChapter;
        if (chapter == null) {
            return false;
        }
        // True only for the last chapter with its whole window cached. For example, chapter 3 of 3
        // needs keys for chapters 2 and 3; when both are present, state 3 is set.
        if (chapter.getChapterId() != chapter.getChapterCount() || !this.missingAdjacentChapters().isEmpty()) {
            return false;
        }
        setState(3);
        return true;
    }

    public final synchronized void fetchAdjacentChapters() {
        AudioNarrationUseCase audioNarrationUseCase = this.searchDispatcher;
        BaseAudioModel chapter = this.currentChapter;

        BaseAudioModel chapter2 = this.currentChapter;
        // A missing book id defaults to 1, while a missing abbreviation or title becomes the text
        // null through String.valueOf.
        Integer valueOf = chapter2 != null ? Integer.valueOf(chapter2.getBookId()) : 1;
        BaseAudioModel chapter3 = this.currentChapter;

        // Results go to ApiResponseHandler kind 2 and failures go to ErrorCallback(21), not to the
        // kind 1 handler.
        AppHelper.execute(audioNarrationUseCase, this.scope,
                new BulkUseCaseParam(String.valueOf(chapter != null ? chapter.getAbbreviation() : null), valueOf, String.valueOf(chapter3 != null ? chapter3.getBookTitle() : null), this.missingAdjacentChapters()), new ApiResponseHandler(this, 2), new ErrorCallback(21), 16);
    }

    public final synchronized ArrayList missingAdjacentChapters() {
        BaseAudioModel chapter = this.currentChapter;
        // The window is the current chapter plus one on each side, clamped to 1..chapterCount.
        // Chapter 5 of 10 checks 4, 5 and 6; chapter 1 checks 1 and 2; chapter 10 of 10 checks 9
        // and 10.
        int i = chapter != null ? chapter.chapterId : 1;
        int max = Math.max(1, i - 1);
        int min = Math.min(i + 1, this.chapterCount);
        ArrayList arrayList = new ArrayList();
        if (max <= min) {
            while (true) {
                if (!this.cache.containsKey(cacheKey(max))) {
                    arrayList.add(Integer.valueOf(max));
                }
                // The loop ends on equality, and the max <= min guard above keeps it from running
                // past min.
                if (max == min) {
                    break;
                }
                max++;
            }
        }

        final int size = arrayList.size();
        final String currentThread = String.valueOf(Thread.currentThread());
        Logger2.log("BiblePlayer", "bulk api response for " + size + " = " + arrayList + " // " + currentThread);

        return arrayList;
    }

    public final String cacheKey(int chapterNumber) {
        BaseAudioModel chapter = this.currentChapter;
        String abbreviation = chapter != null ? chapter.getAbbreviation() : null;
        BaseAudioModel chapter2 = this.currentChapter;

        Integer valueOf = chapter2 != null ? Integer.valueOf(chapter2.getBookId()) : null;
        Integer valueOf2 = chapterNumber;

        // The key has the form abbreviation:bookId:chapter, for example Gen:1:3. With no current
        // chapter it becomes null:null:3. The StringBuilder size is only a capacity hint.
        return new StringBuilder(abbreviation != null ? abbreviation.length() + String.valueOf(valueOf).length() + String.valueOf(valueOf2).length() + 2 : 0).append(abbreviation).append(':').append(valueOf).append(':').append(valueOf2).toString();

    }

    public final synchronized void fetchSingleChapter() {
        AudioNarrationUseCase2 audioNarrationUseCase2 = this.repository;
        BaseAudioModel chapter = this.currentChapter;

        BaseAudioModel chapter2 = this.currentChapter;
        Integer valueOf = chapter2 != null ? Integer.valueOf(chapter2.getBookId()) : 1;
        BaseAudioModel chapter3 = this.currentChapter;
        // Book and chapter both default to 1, so a null currentChapter requests book 1, chapter 1,
        // with the text null as abbreviation and title.
        Integer valueOf2 = chapter3 != null ? Integer.valueOf(chapter3.getChapterId()) : 1;
        // Successes go to ApiResponseHandler kind 0, and failures go to kind 1.
        AppHelper.execute(audioNarrationUseCase2, this.scope, new AudioNarrationRequest(String.valueOf(chapter != null ? chapter.getAbbreviation() : null), valueOf, String.valueOf(chapter3 != null ? chapter3.getBookTitle() : null), valueOf2), new ApiResponseHandler(this, 0), new ApiResponseHandler(this, 1), 16);
    }

    /**
     * The player service is gone: chapter fetches still running are cancelled. The scope stays open,
     * as the player client that owns this source outlives the service.
     */
    public final void release() {
        kotlinx.coroutines.JobKt.cancelChildren((kotlinx.coroutines.Job) (Object) this.scheduler, null);
    }

    public final void setState(int i) {
        if (i != 3 && i != 4) {
            this.state = i;
        } else {
            // States 3 and 4 are published to the listeners under the list lock.
            synchronized (this.pendingListeners) {
                this.state = i;
                for (Function1 stateListener : (ArrayList<Function1>) this.pendingListeners) {
                    // Each listener receives true for state 3 and false for state 4. Holding the
                    // list lock makes additions from other threads wait until the loop is done.
                    stateListener.invoke(this.state == 3);
                }
            }
        }
    }
}
