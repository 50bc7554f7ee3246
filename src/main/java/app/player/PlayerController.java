/*
 * Client-side hub between the UI and the audio playback service. Construction creates the LiveData
 * and state flows, then connects a MediaBrowserCompat to the service.
 * MediaBrowserConnectionCallback later fills in mediaController and connected, and
 * MediaControllerCallback keeps nowPlaying and playbackState current. The UI calls (initPlayer,
 * play, clearPlayerAndPlaylist) load chapters through the shared ChapterPlayer and send commands
 * through the session's transport controls, which do nothing until the connection is up.
 */
package app.player;

import android.app.Application;
import android.content.ComponentName;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.audio.AudioSubscriber;
import app.audio.BaseAudioModel;
import app.bible.media.ParentPlayBackState;
import app.ui.style.ReadingMode;
import com.welrovan.android.teltavo.presentation.models.ListenModel;
import com.welrovan.android.teltavo.presentation.models.ReaderModel;

import p9.MediaPlaybackDefaults;
import logging.Logger;
import app.player2.ChapterPlayer;
import app.player2.PlayerCallback;
import app.player2.PlayerListener;
import playback.NoError;
import playback.PlaybackState;
import playback.PlaybackStateDefaults;
import playback.PlaybackStatePlaying;

import vd.h0_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerController implements PlayerCallback {
    /**
     * This stays null until onConnected, and every transport command reaches it through
     * getTransportControls, which checks for null.
     */
    public android.support.v4.media.session.MediaControllerCompat mediaController;
    public final ChapterPlayer playerState;
    public final MutableStateFlow connected;
    /**
     * It starts as NoError. Connection failure, suspension and player errors (PlayerFailed, from
     * PlayerEventListener) replace it.
     */
    public final MutableStateFlow connectionState;
    public final MutableLiveData<ParentPlayBackState> playbackState;
    /**
     * This is the same LiveData instance as playbackState, so observers of either name see every
     * write.
     */
    public final MutableLiveData<ParentPlayBackState> playbackStateData;
    public final MutableLiveData<MediaMetadataCompat> nowPlaying;
    /**
     * This is the same LiveData instance as nowPlaying.
     */
    public final MutableLiveData<MediaMetadataCompat> nowPlayingData;
    public final MediaBrowserConnectionCallback connectionCallback;
    public final MediaControllerCallback controllerCallback;
    public final android.support.v4.media.MediaBrowserCompat mediaBrowser;

    public PlayerController(Application application, ComponentName serviceComponent, ChapterPlayer playerState) {
        this.playerState = playerState;
        Boolean notConnected = Boolean.FALSE;
        MutableStateFlow connected = h0_2.c(notConnected);
        this.connected = connected;
        NoError idle = NoError.INSTANCE;
        MutableStateFlow connectionState = h0_2.c(idle);
        this.connectionState = connectionState;
        MutableLiveData<ParentPlayBackState> playbackState = new MutableLiveData<>();
        ParentPlayBackState parentPlayBackState = MediaPlaybackDefaults.EMPTY_QUEUE_ITEM;
        // postValue delivers the initial value on the main thread later, so getValue right after
        // construction can still return null.
        playbackState.postValue(parentPlayBackState);
        this.playbackState = playbackState;
        this.playbackStateData = playbackState;
        MutableLiveData<MediaMetadataCompat> nowPlaying = new MutableLiveData<>();
        MediaMetadataCompat emptyMetadata = MediaPlaybackDefaults.EMPTY_METADATA;
        nowPlaying.postValue(emptyMetadata);
        this.nowPlaying = nowPlaying;
        this.nowPlayingData = nowPlaying;
        // The callbacks are created before the browser because its constructor takes
        // connectionCallback. connect() runs last, so every field is set before a callback can use
        // this controller.
        MediaBrowserConnectionCallback connectionCallback = new MediaBrowserConnectionCallback(this, application);
        this.connectionCallback = connectionCallback;
        MediaControllerCallback mediaControllerCallback = new MediaControllerCallback(this);
        this.controllerCallback = mediaControllerCallback;
        android.support.v4.media.MediaBrowserCompat mediaBrowser = new android.support.v4.media.MediaBrowserCompat(application, serviceComponent, connectionCallback, null);
        this.mediaBrowser = mediaBrowser;
        Log.d("MediaBrowserCompat", "Connecting to a MediaBrowserService.");
        mediaBrowser.connect();
    }

    public final void clearPlayerAndPlaylist() {
        Logger.debug("BiblePlayer", "clearPlayerAndPlayList()");
        ChapterPlayer source = this.playerState;
        // Drops cached metadata, the listener's playlist and any queued prepare actions, so a
        // later prepare cannot reuse them.
        source.cache.clear();
        PlayerListener listener = source.listener;
        if(listener != null) {
            listener.clearPlaylist();
        }
        source.pendingListeners.clear();
        MediaMetadataCompat emptyMetadata = source.nowPlaying = MediaPlaybackDefaults.EMPTY_METADATA;
        // setValue, unlike postValue, must run on the main thread, so this method has to be called
        // there.
        nowPlaying.setValue(emptyMetadata);
        ParentPlayBackState parentPlayBackState = MediaPlaybackDefaults.EMPTY_QUEUE_ITEM;
        playbackState.setValue(parentPlayBackState);
    }

    /**
     * The session reported an error (the player's failure itself reaches connectionState through
     * PlayerEventListener): the player is reset, so the next play loads the chapter again.
     */
    public final void handlePlaybackError() {
        clearPlayerAndPlaylist();
    }

    public final android.support.v4.media.session.MediaControllerCompat.TransportControls getTransportControls() {
        android.support.v4.media.session.MediaControllerCompat controller = this.mediaController;
        // Returns null while the session is not connected. Callers use a null check, so commands
        // issued before the connection are dropped without error.
        android.support.v4.media.session.MediaControllerCompat.TransportControls transportControls = null;
        if(controller != null) {
            transportControls = controller.getTransportControls();
        }
        return transportControls;
    }

    public final void initPlayer(ListenModel listenModel, ReaderModel readerModel) {
        BaseAudioModel audioModel = null;
        // listenModel takes precedence when both models are given; with neither, the method does
        // nothing.
        if(listenModel != null) {
            Logger.debug("BiblePlayer", "initPlayer -> listenModel : " + listenModel);
            audioModel = listenModel.toAudioModel();
        }
        else {
            if(readerModel != null) {
                Logger.debug("BiblePlayer", "initPlayer -> readerModel : " + readerModel);
                audioModel = readerModel.toAudioModel();
            }
        }
        if(audioModel == null) {
            return;
        }
        String newKey = audioModel.toKey();
        ChapterPlayer source = this.playerState;
        BaseAudioModel currentChapter;
        synchronized(source) {
            currentChapter = source.currentChapter;
        }
        String currentKey = null;
        if(currentChapter != null) {
            currentKey = currentChapter.toKey();
        }
        // If the key matches the loaded chapter there is no reload and no autoplay. For example,
        // re-opening chapter key K while K is current returns here.
        boolean sameChapter = Intrinsics.areEqual(newKey, currentKey);
        if(sameChapter) {
            return;
        }
        Logger.debug("BiblePlayer", "initPlayer -> newAudioModel : " + audioModel);
        ReadingMode listenMode = ReadingMode.Listen;
        boolean autoPlay = audioModel.isAutoPlayEnabled();
        ChapterPlayer initSource = this.playerState;
        int chapterCount = audioModel.getChapterCount();
        // Chapter, count and repeat mode are written under the ChapterPlayer's lock, the same lock
        // PrepareFromMediaIdAction takes to read currentChapter.
        synchronized(initSource) {
            Thread thread = Thread.currentThread();
            Logger.debug("BiblePlayer", "initSource + " + audioModel + " // " + thread);
            initSource.currentChapter = audioModel;
            initSource.chapterCount = chapterCount;
            initSource.repeatMode = listenMode;
        }
        ChapterPlayer callbackSource = this.playerState;
        // This controller becomes the ChapterPlayer's PlayerCallback before the load starts.
        callbackSource.callback = this;
        this.playerState.loadCurrentChapter();
        // Autoplay only takes effect if the session is already connected; otherwise the chapter is
        // just loaded.
        if(autoPlay) {
            Logger.info("BiblePlayer", "transportControls?.playFromMediaId : preparePlayer", null, 4);
            android.support.v4.media.session.MediaControllerCompat.TransportControls transportControls = this.getTransportControls();
            if(transportControls != null) {
                transportControls.playFromMediaId(audioModel.toKey(), null);
            }
        }
    }

    /**
     * Works as a play/pause toggle driven by the caller's view of the state. Playing pauses;
     * paused either resumes or starts the requested item; buffering, completed and other states
     * send no command.
     */
    public final void play(BaseAudioModel baseAudioModel, PlaybackState state, ReadingMode selectorEnum, AudioSubscriber subscriber) {
        String mediaId = baseAudioModel.toKey();
        Logger.debug("BiblePlayer", "to be played mediaId=" + mediaId + " // " + Thread.currentThread());
        Logger.info("BiblePlayer", "to be played mediaId=".concat(mediaId), null, 4);
        MediaMetadataCompat metadata = this.nowPlaying.getValue();
        String nowPlayingId = null;
        if(metadata != null) {
            nowPlayingId = metadata.getString("android.media.metadata.MEDIA_ID");
        }
        Logger.debug("BiblePlayer", "nowPlaying mediaId=" + nowPlayingId + " // " + Thread.currentThread());
        Logger.info("BiblePlayer", "nowPlaying mediaId=" + nowPlayingId, null, 4);
        boolean isPlaying = Intrinsics.areEqual(state, PlaybackStatePlaying.INSTANCE);
        if(isPlaying) {
            android.support.v4.media.session.MediaControllerCompat.TransportControls transportControls = this.getTransportControls();
            if(transportControls != null) {
                transportControls.pause();
            }
            Logger.debug("BiblePlayer", "current state is playing");
            Logger.info("BiblePlayer", "current state is playing", null, 4);
        }
        else if(Intrinsics.areEqual(state, PlaybackStateDefaults.PAUSED)) {
            ParentPlayBackState parentPlayBackState = this.playbackState.getValue();
            boolean isActive = false;
            if(parentPlayBackState != null) {
                PlaybackStateCompat playbackStateCompat = parentPlayBackState.currentState;
                if(playbackStateCompat != null) {
                    int stateCode = playbackStateCompat.getState();
                    // Buffering, playing or paused
                    if(stateCode == 6 || stateCode == 3 || stateCode == 2) {
                        isActive = true;
                    }
                }
            }
            Logger.debug("BiblePlayer", "current state is paused");
            Logger.info("BiblePlayer", "current state is paused", null, 4);
            // Resume only when the session is active on the same item. For example, with
            // nowPlaying id "A", a request for "A" in session state 2 calls play(), while a
            // request for "B", or session state 1, calls playFromMediaId.
            if(isActive && Intrinsics.areEqual(nowPlayingId, mediaId)) {
                android.support.v4.media.session.MediaControllerCompat.TransportControls transportControls = this.getTransportControls();
                if(transportControls != null) {
                    transportControls.play();
                }
            }
            else {
                Logger.info("BiblePlayer", "transportControls?.playFromMediaId : playButtonClicked", null, 4);
                android.support.v4.media.session.MediaControllerCompat.TransportControls transportControls = this.getTransportControls();
                if(transportControls != null) {
                    transportControls.playFromMediaId(mediaId, null);
                }
            }
        }
        else if(!Intrinsics.areEqual(state, PlaybackStateDefaults.BUFFERING)) {
            Intrinsics.areEqual(state, PlaybackStateDefaults.COMPLETED);
        }
    }
}
