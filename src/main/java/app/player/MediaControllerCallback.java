/*
 * Receives media-session callbacks for a PlayerController and mirrors them into its LiveData.
 * Metadata updates go to nowPlaying, and also to the ChapterPlayer's nowPlaying when they carry a
 * real duration. Playback-state updates are paired with the current media id into a
 * ParentPlayBackState. A destroyed session is handled as a suspended connection. Audio info, queue
 * and queue-title changes are only logged.
 */
package app.player;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.lifecycle.MutableLiveData;

import app.bible.media.ParentPlayBackState;

import p9.MediaPlaybackDefaults;
import logging.Logger;
import app.player2.ChapterPlayer;
import text.TextUtils2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MediaControllerCallback extends android.support.v4.media.session.MediaControllerCompat.Callback {
    public final PlayerController controller;

    public MediaControllerCallback(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAudioInfoChanged(android.support.v4.media.session.MediaControllerCompat.PlaybackInfo playbackInfo) {
        Logger.debug("BiblePlayer", "onAudioInfoChanged =  " + playbackInfo);
    }

    @Override
    public final void onMetadataChanged(MediaMetadataCompat newMetadata) {
        MediaMetadataCompat metadata;
        metadata = newMetadata;
        // Metadata that is null or has no MEDIA_ID is normalised to EMPTY_METADATA, so the log
        // line and the comparison below never see null.
        if(metadata != null) {
            String mediaId = metadata.getString("android.media.metadata.MEDIA_ID");
            if(mediaId == null) {
                metadata = null;
            }
            if(metadata == null) {
                metadata = MediaPlaybackDefaults.EMPTY_METADATA;
            }
        }
        else {
            metadata = MediaPlaybackDefaults.EMPTY_METADATA;
        }
        Logger.info("BiblePlayer", "onMetadataChanged id=" + metadata.getString("android.media.metadata.MEDIA_ID"), null, 4);
        // Empty metadata is dropped entirely, so it never resets nowPlaying and the last real item
        // stays published.
        boolean isEmpty = Intrinsics.areEqual(metadata, MediaPlaybackDefaults.EMPTY_METADATA);
        if(!isEmpty) {
            ChapterPlayer playerState = this.controller.playerState;
            long duration = metadata.getLong("android.media.metadata.DURATION");
            // The ChapterPlayer copy is replaced only when DURATION is known; getLong gives 0 for
            // a missing key, and -1 is treated the same way. For example, metadata with an id and
            // DURATION 0 still reaches the nowPlaying LiveData but leaves playerState.nowPlaying
            // unchanged.
            if(duration != 0 && duration != -1) {
                playerState.nowPlaying = metadata;
            }
            MutableLiveData<MediaMetadataCompat> nowPlaying = this.controller.nowPlaying;
            nowPlaying.setValue(metadata);
        }
    }

    @Override
    public final void onPlaybackStateChanged(PlaybackStateCompat newState) {
        PlaybackStateCompat playbackState;
        playbackState = newState;
        // The id comes from the last published metadata, not from the new state, so each state
        // change is tagged with whatever item nowPlaying holds.
        MutableLiveData<MediaMetadataCompat> nowPlaying = this.controller.nowPlaying;
        MediaMetadataCompat metadata = nowPlaying.getValue();
        String mediaId = null;
        if(metadata != null) {
            mediaId = metadata.getString("android.media.metadata.MEDIA_ID");
        }
        String stateName = null;
        if(playbackState != null) {
            // Codes 0 to 7 are the PlaybackStateCompat STATE_ constants. These names only feed the
            // log line, and a null state logs as state=null.
            switch(playbackState.getState()) {
                case 0: {
                    stateName = "STATE_NONE";
                    break;
                }
                case 1: {
                    stateName = "STATE_STOPPED";
                    break;
                }
                case 2: {
                    stateName = "STATE_PAUSED";
                    break;
                }
                case 3: {
                    stateName = "STATE_PLAYING";
                    break;
                }
                case 4: {
                    stateName = "STATE_FAST_FORWARDING";
                    break;
                }
                case 5: {
                    stateName = "STATE_REWINDING";
                    break;
                }
                case 6: {
                    stateName = "STATE_BUFFERING";
                    break;
                }
                case 7: {
                    stateName = "STATE_ERROR";
                    break;
                }
                default: {
                    stateName = "UNKNOWN_STATE";
                    break;
                }
            }
        }
        String message = "onPlaybackStateChanged state=" + stateName + ", id=" + mediaId;
        Logger.info("BiblePlayer", message, null, 4);
        MutableLiveData<ParentPlayBackState> playbackStateData = this.controller.playbackState;
        // A null state is published as EMPTY_PLAYBACK_STATE, so observers always receive a
        // non-null currentState.
        if(playbackState == null) {
            playbackState = MediaPlaybackDefaults.EMPTY_PLAYBACK_STATE;
        }
        // Without metadata, the id falls back to EMPTY_METADATA's id and then to an empty string,
        // so ParentPlayBackState never gets a null id.
        if(mediaId == null) {
            MediaMetadataCompat emptyMetadata = MediaPlaybackDefaults.EMPTY_METADATA;
            mediaId = emptyMetadata.getString("android.media.metadata.MEDIA_ID");
            if(mediaId == null) {
                mediaId = "";
            }
        }
        playbackStateData.setValue(new ParentPlayBackState(mediaId, playbackState));
    }

    @Override
    public final void onQueueChanged(List queue) {
        Object queueCopy;
        if(queue != null) {
            queueCopy = Rb.q_2.O3((Iterable) queue);
        }
        else {
            queueCopy = null;
        }
        Logger.debug("BiblePlayer", "onQueueChanged = " + String.valueOf(queueCopy));
    }

    @Override
    public final void onQueueTitleChanged(CharSequence title) {
        Logger.debug("BiblePlayer", "onQueueTitleChanged =  " + title);
    }

    @Override
    public final void onSessionDestroyed() {
        Logger.debug("BiblePlayer", "onSessionDestroyed()");
        // This is handled like a suspended connection: connected becomes false and connectionState
        // becomes ConnectionSuspended.
        MediaBrowserConnectionCallback connectionCallback = this.controller.connectionCallback;
        connectionCallback.onConnectionSuspended();
    }
}
