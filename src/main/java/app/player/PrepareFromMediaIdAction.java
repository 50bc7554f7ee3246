package app.player;

import K6.Q_2;
import K6.x0_2;


import kotlin.Unit;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;

import app.audio.BaseAudioModel;
import com.welrovan.android.teltavo.presentation.player.AudioPlayerService;

import app.player2.ChapterPlayer;
import logging.Logger2;


import k4.G_2;
import k4.I0_2;
import k4.i0_2;
import k4.j0_2;
import kotlin.jvm.functions.Function1;


/**
 * Handles a prepare request for one media id: no-op if it is already loaded, a chapter reload on a
 * cache miss, and otherwise a single-item playlist.
 */
public final class PrepareFromMediaIdAction implements Function1 {
    public final String mediaId;
    public final AudioPlayerService service;
    public final boolean playWhenReady;

    public PrepareFromMediaIdAction(String mediaId, AudioPlayerService service, boolean playWhenReady) {
        this.mediaId = mediaId;
        this.service = service;
        this.playWhenReady = playWhenReady;
    }

    @Override
    public final Object invoke(Object ready) {
        String mediaId = this.mediaId;
        AudioPlayerService audioPlayerService = this.service;
        boolean playWhenReady = this.playWhenReady;
        Logger2.log("onPrepareFromMediaId = " + mediaId);
        String loadedId = audioPlayerService.getPlayerController().playerState.nowPlaying.getString("android.media.metadata.MEDIA_ID");
        // A request for the id already loaded does nothing, so repeating it never restarts
        // playback.
        if(!Ub.f_2.e(loadedId, mediaId)) {
            MediaMetadataCompat metadata = (MediaMetadataCompat) audioPlayerService.getPlayerController().playerState.cache.get(mediaId);
            // On a cache miss only the chapter is reloaded; this request is not queued or retried.
            if(metadata == null) {
                Logger2.log("item not available for player // " + Thread.currentThread());
                audioPlayerService.getPlayerController().playerState.loadCurrentChapter();
            }
            else {
                ChapterPlayer source = audioPlayerService.getPlayerController().playerState;
                long startPositionMs;
                synchronized(source) {
                    BaseAudioModel currentChapter = source.currentChapter;
                    boolean isCurrent = Ub.f_2.e(mediaId, currentChapter != null ? currentChapter.toKey() : null);
                    // Long.MIN_VALUE + 1 is kept unless mediaId is the current chapter; only then
                    // does playback start at its saved currentProgress.
                    startPositionMs = -9223372036854775807L;
                    if(isCurrent) {
                        BaseAudioModel chapter = source.currentChapter;
                        if(chapter != null) {
                            startPositionMs = chapter.currentProgress;
                        }
                    }
                }
                Logger2.log("item available for player " + mediaId + ", playWhenReady=" + playWhenReady + ", playbackStartPositionMs=" + startPositionMs);
                // The playlist is cleared before currentMediaMetadata is replaced, and the media
                // description reads that field.
                audioPlayerService.clearPlaylist();
                Logger2.log("prepareSingleItem " + metadata.getString("android.media.metadata.MEDIA_ID"));
                audioPlayerService.currentMediaMetadata = metadata;
                ((G_2) audioPlayerService.currentPlayer).L(playWhenReady);
                ((G_2) audioPlayerService.currentPlayer).N();
                I0_2 player = (I0_2) (Object) audioPlayerService.currentPlayer;
                x1.a itemBuilder = new x1.a();
                itemBuilder.a = String.valueOf(metadata.getString("android.media.metadata.MEDIA_ID"));
                // A missing uri is Uri.EMPTY, never null.
                String mediaUri = metadata.getString("android.media.metadata.MEDIA_URI");
                itemBuilder.b = mediaUri != null ? Uri.parse(mediaUri) : Uri.EMPTY;
                // The MIME type is always audio/mpeg, whatever the URI points to.
                itemBuilder.c = "audio/mpeg";
                j0_2 metadataBuilder = new j0_2();
                metadataBuilder.a = metadata.getString("android.media.metadata.TITLE");
                metadataBuilder.e = metadata.getString("android.media.metadata.DISPLAY_TITLE");
                metadataBuilder.d = metadata.getString("android.media.metadata.ARTIST");
                metadataBuilder.c = metadata.getString("android.media.metadata.ALBUM");
                metadataBuilder.y = metadata.getString("android.media.metadata.COMPOSER");
                // These (int) casts drop the high bits of any value beyond int range.
                metadataBuilder.m = (int) metadata.getLong("android.media.metadata.TRACK_NUMBER");
                metadataBuilder.n = (int) metadata.getLong("android.media.metadata.NUM_TRACKS");
                metadataBuilder.A = (int) metadata.getLong("android.media.metadata.DISC_NUMBER");
                metadataBuilder.x = metadata.getString("android.media.metadata.WRITER");
                String artUri = metadata.getString("android.media.metadata.ALBUM_ART_URI");
                metadataBuilder.l = artUri != null ? Uri.parse(artUri) : Uri.EMPTY;
                Bundle extras = new Bundle();
                // Duration travels in the extras Bundle under the MediaMetadataCompat key.
                extras.putLong("android.media.metadata.DURATION", metadata.getLong("android.media.metadata.DURATION"));
                metadataBuilder.G = extras;
                itemBuilder.k = metadataBuilder.build();
                i0_2 mediaItem = itemBuilder.a();
                // Replace the player's playlist with this single item, starting at the saved position.
                G_2 exoPlayer = (G_2) player;
                x0_2 mediaItems = Q_2.t(mediaItem);
                exoPlayer.setMediaItems(mediaItems, 0, startPositionMs);
                ((G_2) audioPlayerService.currentPlayer).H();
            }
        }
        // Every path returns the same unit value, including the no-op and cache-miss paths.
        return Unit.INSTANCE;
    }
}
