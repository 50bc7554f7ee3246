package app.player;

import K6.Q_2;
import K6.x0_2;

import O4.e0_2;

import Qb.v_2;

import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;

import app.audio.BaseAudioModel;
import com.welrovan.android.teltavo.presentation.player.AudioPlayerService;

import app.player2.ChapterPlayer;
import trace.Serializer;
import app.launcher.util.AppUtils2;

import java.util.ArrayList;

import k4.B0_2;
import k4.F_2;
import k4.G_2;
import k4.I0_2;
import k4.J_2;
import k4.M0_2;
import k4.i0_2;
import k4.j0_2;
import k4.k0_2;
import k4.v0_2;

import m5.K_2;

/**
 * Handles a prepare request for one media id: no-op if it is already loaded, a chapter reload on a
 * cache miss, and otherwise a single-item playlist.
 */
public final class PrepareFromMediaIdAction implements dc.b_2 {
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
        Serializer.log("onPrepareFromMediaId = " + mediaId);
        String loadedId = audioPlayerService.getPlayerController().playerState.nowPlaying.c("android.media.metadata.MEDIA_ID");
        // A request for the id already loaded does nothing, so repeating it never restarts
        // playback.
        if(!Ub.f_2.e(loadedId, mediaId)) {
            MediaMetadataCompat metadata = (MediaMetadataCompat) audioPlayerService.getPlayerController().playerState.cache.get(mediaId);
            // On a cache miss only the chapter is reloaded; this request is not queued or retried.
            if(metadata == null) {
                Serializer.log("item not available for player // " + Thread.currentThread());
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
                Serializer.log("item available for player " + mediaId + ", playWhenReady=" + playWhenReady + ", playbackStartPositionMs=" + startPositionMs);
                // The playlist is cleared before currentMediaMetadata is replaced, and the media
                // description reads that field.
                audioPlayerService.clearPlaylist();
                Serializer.log("prepareSingleItem " + metadata.c("android.media.metadata.MEDIA_ID"));
                audioPlayerService.currentMediaMetadata = metadata;
                ((G_2) audioPlayerService.currentPlayer).L(playWhenReady);
                ((G_2) audioPlayerService.currentPlayer).N();
                I0_2 player = audioPlayerService.currentPlayer;
                x1.a itemBuilder = new x1.a();
                itemBuilder.a = String.valueOf(metadata.c("android.media.metadata.MEDIA_ID"));
                itemBuilder.b = AppUtils2.toUri(metadata.c("android.media.metadata.MEDIA_URI"));
                // The MIME type is always audio/mpeg, whatever the URI points to.
                itemBuilder.c = "audio/mpeg";
                j0_2 metadataBuilder = new j0_2();
                metadataBuilder.a = metadata.c("android.media.metadata.TITLE");
                metadataBuilder.e = metadata.c("android.media.metadata.DISPLAY_TITLE");
                metadataBuilder.d = metadata.c("android.media.metadata.ARTIST");
                metadataBuilder.c = metadata.c("android.media.metadata.ALBUM");
                metadataBuilder.y = metadata.c("android.media.metadata.COMPOSER");
                // These (int) casts drop the high bits of any value beyond int range.
                metadataBuilder.m = (int) metadata.b("android.media.metadata.TRACK_NUMBER");
                metadataBuilder.n = (int) metadata.b("android.media.metadata.NUM_TRACKS");
                metadataBuilder.A = (int) metadata.b("android.media.metadata.DISC_NUMBER");
                metadataBuilder.x = metadata.c("android.media.metadata.WRITER");
                metadataBuilder.l = AppUtils2.toUri(metadata.c("android.media.metadata.ALBUM_ART_URI"));
                Bundle extras = new Bundle();
                // Duration travels in the extras Bundle under the MediaMetadataCompat key.
                extras.putLong("android.media.metadata.DURATION", metadata.b("android.media.metadata.DURATION"));
                metadataBuilder.G = extras;
                itemBuilder.k = new k0_2(metadataBuilder);
                i0_2 mediaItem = itemBuilder.a();
                // Replace the player's playlist with this single item, starting at the saved position.
                G_2 exoPlayer = (G_2) player;
                x0_2 mediaItems = Q_2.t(mediaItem);
                exoPlayer.T();
                ArrayList mediaSources = new ArrayList<>();
                for(int index = 0; index < mediaItems.d; index++) {
                    i0_2 item = (i0_2) mediaItems.get(index);
                    mediaSources.add(exoPlayer.q.c(item));
                }
                exoPlayer.T();
                exoPlayer.v(exoPlayer.a0);
                exoPlayer.s();
                exoPlayer.G++;
                ArrayList holders = exoPlayer.o;
                if(!holders.isEmpty()) {
                    exoPlayer.J(holders.size());
                }
                ArrayList newHolders = new ArrayList<>();
                for(int index = 0; index < mediaSources.size(); index++) {
                    O4.a mediaSource = (O4.a) mediaSources.get(index);
                    boolean useLazyPreparation = exoPlayer.p;
                    v0_2 holder = new v0_2(mediaSource, useLazyPreparation);
                    newHolders.add(holder);
                    Object uid = holder.b;
                    O4.s_2 timeline = holder.a.W;
                    holders.add(index, new F_2(timeline, uid));
                }
                exoPlayer.L = exoPlayer.L.a(newHolders.size());
                M0_2 newTimeline = exoPlayer.l();
                if(!newTimeline.q() && newTimeline.d <= 0) {
                    throw new T5.c_2();
                }
                B0_2 playbackInfo = exoPlayer.E(exoPlayer.a0, newTimeline, exoPlayer.F(newTimeline, 0, startPositionMs));
                int playbackStateCode = playbackInfo.e;
                // A state code of 1 is kept; any other code becomes 2 or 4 depending on the
                // timeline check.
                if(playbackStateCode != 1) {
                    if(!newTimeline.q() && newTimeline.d > 0) {
                        playbackStateCode = 2;
                    }
                    else {
                        playbackStateCode = 4;
                    }
                }
                B0_2 newPlaybackInfo = playbackInfo.g(playbackStateCode);
                long startPositionUs = K_2.L(startPositionMs);
                e0_2 shuffleOrder = exoPlayer.L;
                exoPlayer.k.y.b(17, new J_2(newHolders, shuffleOrder, 0, startPositionUs)).b();
                exoPlayer.R(newPlaybackInfo, 0, 1, !exoPlayer.a0.b.a.equals(newPlaybackInfo.b.a) && !exoPlayer.a0.a.q(), 4, exoPlayer.t(newPlaybackInfo), -1, false);
                ((G_2) audioPlayerService.currentPlayer).H();
            }
        }
        // Every path returns the same unit value, including the no-op and cache-miss paths.
        return v_2.a;
    }
}
