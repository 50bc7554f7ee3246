/*
 * Abstract view-model base that turns a shared PlayerController into observable UI state:
 * availability, errors, duration, position and one-shot queue messages. initPlayerObserver
 * registers the controller's callback and attaches two PlayerObserver instances for the life of
 * the view model, and removePlayerObserver detaches them again. Position polling runs on the
 * main-looper Handler: scheduleProgressUpdate posts a PlaybackPositionUpdater after 100 ms, and
 * that updater writes positionLiveData from playbackState and calls scheduleProgressUpdate again
 * while progressEnabled is true. clearPlaybackCallbacks cancels the pending tick, resets the state
 * and runs from onCleared. isAudioSupported checks a version abbreviation against a supported
 * list.
 */
package app.audio;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import abtest.RemoteConfigs;

import app.base.BaseViewModel;

import logging.Logger2;

import p9.MediaPlaybackDefaults;

import app.player.MediaControllerCallback;
import app.player.PlayerController;

import playback.AudioAvailability;
import playback.PlaybackStateDefaults;

import app.search3.SingleLiveEvent;

import style.AudioConfigCache;
import app.ui.style.GsonProvider;

import java.util.List;
import java.util.Locale;
import com.squareup.moshi.Types;
import kotlin.jvm.internal.Intrinsics;

public abstract class BibleAudioViewModel extends BaseViewModel implements AudioSubscriber {
    public final PlayerController audioPlayerManager;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Both start as empty defaults and clearPlaybackCallbacks resets them to those defaults;
     * PlaybackPositionUpdater reads playbackState on every tick.
     */
    public MediaMetadataCompat mediaMetadata = MediaPlaybackDefaults.EMPTY_METADATA;
    public PlaybackStateCompat playbackState = MediaPlaybackDefaults.EMPTY_PLAYBACK_STATE;
    /**
     * Gates rescheduling: scheduleProgressUpdate sets it true and clearPlaybackCallbacks sets it
     * false, which ends the polling loop at its next tick.
     */
    public boolean progressEnabled = true;
    public String progressText = "0%";
    public final MutableLiveData playState;
    public final MutableLiveData errorLiveData;
    public final MutableLiveData errorSource;
    public final MutableLiveData durationLiveData;
    public final MutableLiveData durationSource;
    public final MutableLiveData positionLiveData;
    public final MutableLiveData positionSource;
    public final SingleLiveEvent playerQueue;
    public final SingleLiveEvent queueSource;
    public PlaybackPositionUpdater progressRunnable;
    public final PlayerObserver mediaCallback;
    public final PlayerObserver sessionCallback;

    public BibleAudioViewModel(PlayerController playerController) {
        Intrinsics.checkNotNullParameter(playerController, "audioPlayerManager");
        this.audioPlayerManager = playerController;
        // Audio counts as unavailable until isAudioSupported finds a match.
        MutableLiveData mutableLiveData = new MutableLiveData(AudioAvailability.UNAVAILABLE);
        this.playState = mutableLiveData;
        MutableLiveData mutableLiveData2 = new MutableLiveData();
        this.errorLiveData = mutableLiveData2;
        // Each ...Source field is the very same object as its ...LiveData partner, so a value set
        // on either one reaches observers of both; the same holds for duration, position and the
        // queue event.
        this.errorSource = mutableLiveData2;
        MutableLiveData mutableLiveData3 = new MutableLiveData();
        this.durationLiveData = mutableLiveData3;
        this.durationSource = mutableLiveData3;
        MutableLiveData mutableLiveData4 = new MutableLiveData();
        this.positionLiveData = mutableLiveData4;
        this.positionSource = mutableLiveData4;
        SingleLiveEvent singleLiveEvent = new SingleLiveEvent();
        this.playerQueue = singleLiveEvent;
        this.queueSource = singleLiveEvent;
        // Created but not posted here; clearPlaybackCallbacks can still remove it from the
        // handler.
        this.progressRunnable = new PlaybackPositionUpdater(this, 1);
        // mediaCallback goes on nowPlayingData and sessionCallback on playbackStateData in
        // initPlayerObserver, and removePlayerObserver detaches them from the same sources.
        this.mediaCallback = new PlayerObserver(this, 0);
        this.sessionCallback = new PlayerObserver(this, 1);
    }

    /**
     * Uses the cached version list, or when that is null parses a JSON string list from remote
     * config. The abbreviation is upper-cased with Locale.ROOT before lookup, so "abc" matches
     * only a list entry "ABC". A null list or a parse result of null counts as unsupported.
     */
    public final boolean isAudioSupported(String abbreviation) {
        try {
            boolean contains;
            Intrinsics.checkNotNullParameter(abbreviation, "abbreviation");
            List list = AudioConfigCache.supportedVersions;
            if (list == null) {
                String string = RemoteConfigs.getString("audio_support_version_config");
                // The parsed list is used for this call only; AudioConfigCache.supportedVersions
                // is not written here.
                list = (List) GsonProvider.get().adapter(Types.newParameterizedType(List.class, String.class), Da.c_2.a, null).fromJson(string);
            }
            if (list != null) {
                String upperCase = abbreviation.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                contains = list.contains(upperCase);
            } else {
                contains = false;
            }
            MutableLiveData positionLiveData = this.positionLiveData;
            MutableLiveData playState = this.playState;
            // Both outcomes reset position to 0 with setValue, which LiveData allows only on the
            // main thread; only the unsupported case also publishes UNSUPPORTED as an error.
            if (contains) {
                playState.setValue(AudioAvailability.AVAILABLE);
                positionLiveData.setValue(0L);
                return true;
            } else {
                playState.setValue(AudioAvailability.UNAVAILABLE);
                this.errorLiveData.setValue(PlaybackStateDefaults.UNSUPPORTED);
                positionLiveData.setValue(0L);
                return false;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Uses postValue, so it may run on any thread; removing the pending runnable first means no
     * tick can run with the reset state it is about to write.
     */
    public final void clearPlaybackCallbacks() {
        Logger2.debug("BiblePlayer", "audio : clearPlaybackCallbacks() called");
        PlaybackPositionUpdater playbackPositionUpdater = this.progressRunnable;
        if (playbackPositionUpdater != null) {
            this.mainHandler.removeCallbacks(playbackPositionUpdater);
        }
        this.progressRunnable = null;
        this.mediaMetadata = MediaPlaybackDefaults.EMPTY_METADATA;
        this.playbackState = MediaPlaybackDefaults.EMPTY_PLAYBACK_STATE;
        // Also stops a chain whose runnable is no longer held in progressRunnable, because each
        // tick checks this flag before rescheduling.
        this.progressEnabled = false;
        this.positionLiveData.postValue(0L);
        this.errorLiveData.postValue(PlaybackStateDefaults.CLEARED);
    }

    /**
     * observeForever ties the observers to no lifecycle, so they stay attached until
     * removePlayerObserver runs; when the controller has no MediaControllerCompat yet, only the
     * two LiveData observers are attached.
     */
    public final void initPlayerObserver(String currentMediaId) {
        Intrinsics.checkNotNullParameter(currentMediaId, "currentMediaId");
        Logger2.debug("BiblePlayer", "audio : initPlayerObserver()");
        PlayerController playerController = this.audioPlayerManager;
        android.support.v4.media.session.MediaControllerCompat mediaControllerCompat = playerController.mediaController;
        if (mediaControllerCompat != null) {
            mediaControllerCompat.registerCallback(playerController.controllerCallback);
        }
        // LiveData requires observeForever on the main thread, so this method must be called
        // there.
        playerController.nowPlayingData.observeForever(this.mediaCallback);
        playerController.playbackStateData.observeForever(this.sessionCallback);
    }

    public final void removePlayerObserver() {
        Logger2.debug("BiblePlayer", "audio : removePlayerObserver()");
        PlayerController playerController = this.audioPlayerManager;
        android.support.v4.media.session.MediaControllerCompat mediaControllerCompat = playerController.mediaController;
        if (mediaControllerCompat != null) {
            MediaControllerCallback mediaControllerCallback = playerController.controllerCallback;
            // With a media controller present, a null controller callback fails here before any
            // observer is removed.
            if (mediaControllerCallback == null) {
                throw new IllegalArgumentException("callback must not be null");
            }
            // The library logs a warning for a callback that was never registered.
            mediaControllerCompat.unregisterCallback(mediaControllerCallback);
        }
        playerController.nowPlayingData.removeObserver(this.mediaCallback);
        playerController.playbackStateData.removeObserver(this.sessionCallback);
    }

    /**
     * Each call replaces progressRunnable with a new kind-0 updater and posts it after 100 ms; the
     * updater calls back here, so one call starts a tick roughly every 100 ms until
     * progressEnabled turns false.
     */
    public final void scheduleProgressUpdate() {
        this.progressEnabled = true;
        PlaybackPositionUpdater playbackPositionUpdater = new PlaybackPositionUpdater(this, 0);
        this.progressRunnable = playbackPositionUpdater;
        this.mainHandler.postDelayed(playbackPositionUpdater, 100L);
    }

    @Override
    public void onCleared() {
        // Stops polling and resets state before the base class finishes clearing.
        clearPlaybackCallbacks();
        super.onCleared();
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure removes the cast at run time, so the original Throwable is thrown as-is;
        // the method never returns, and its return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
