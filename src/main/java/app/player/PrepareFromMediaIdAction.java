/*
 * Prepares the service's ExoPlayer for one media id. It skips work when that id is already the
 * ChapterPlayer's nowPlaying item, and reloads the current chapter when the id has no cached
 * metadata. Otherwise it turns the cached MediaMetadataCompat into a single-item playlist that
 * starts at the chapter's saved progress. The prepared metadata also becomes the service's
 * currentMediaMetadata, which the session's media description reads.
 */
package app.player;

import com.google.common.collect.ImmutableList;


import kotlin.Unit;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;

import app.audio.BaseAudioModel;
import com.welrovan.android.teltavo.presentation.player.AudioPlayerService;

import app.player2.ChapterPlayer;
import logging.Logger2;


import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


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
        // Equal ids mean the item is already loaded, so nothing is rebuilt and the player is left
        // as it is.
        if(!Intrinsics.areEqual(loadedId, mediaId)) {
            MediaMetadataCompat metadata = (MediaMetadataCompat) audioPlayerService.getPlayerController().playerState.cache.get(mediaId);
            // A cache miss triggers loadCurrentChapter instead of preparing, and this action does
            // not retry afterwards.
            if(metadata == null) {
                Logger2.log("item not available for player // " + Thread.currentThread());
                audioPlayerService.getPlayerController().playerState.loadCurrentChapter();
            }
            else {
                ChapterPlayer source = audioPlayerService.getPlayerController().playerState;
                long startPositionMs;
                // This is the lock initPlayer holds while it swaps currentChapter, so the key
                // check and the progress read see the same chapter.
                synchronized(source) {
                    BaseAudioModel currentChapter = source.currentChapter;
                    boolean isCurrent = Intrinsics.areEqual(mediaId, currentChapter != null ? currentChapter.toKey() : null);
                    // This value is ExoPlayer's C.TIME_UNSET, which makes setMediaItems start at
                    // the default position. For example, with current chapter K and
                    // currentProgress 42000, mediaId K starts at 42000 ms and any other id starts
                    // at the default.
                    startPositionMs = -9223372036854775807L;
                    if(isCurrent) {
                        BaseAudioModel chapter = source.currentChapter;
                        if(chapter != null) {
                            startPositionMs = chapter.currentProgress;
                        }
                    }
                }
                Logger2.log("item available for player " + mediaId + ", playWhenReady=" + playWhenReady + ", playbackStartPositionMs=" + startPositionMs);
                // The old playlist is cleared and playback stopped before the new item is set.
                // playWhenReady is applied first, so when it is true, playback begins once
                // prepare() reaches ready.
                audioPlayerService.clearPlaylist();
                Logger2.log("prepareSingleItem " + metadata.getString("android.media.metadata.MEDIA_ID"));
                // It is stored before preparing, so a media description requested during
                // preparation already shows the new item.
                audioPlayerService.currentMediaMetadata = metadata;
                ((ExoPlayer) audioPlayerService.currentPlayer).setPlayWhenReady(playWhenReady);
                ((ExoPlayer) audioPlayerService.currentPlayer).stop();
                Player player = (Player) (Object) audioPlayerService.currentPlayer;
                MediaItem.Builder itemBuilder = new MediaItem.Builder();
                itemBuilder.setMediaId(String.valueOf(metadata.getString("android.media.metadata.MEDIA_ID")));
                // A missing uri is Uri.EMPTY, never null.
                String mediaUri = metadata.getString("android.media.metadata.MEDIA_URI");
                itemBuilder.setUri(mediaUri != null ? Uri.parse(mediaUri) : Uri.EMPTY);
                itemBuilder.setMimeType("audio/mpeg");
                MediaMetadata.Builder metadataBuilder = new MediaMetadata.Builder();
                metadataBuilder.setTitle(metadata.getString("android.media.metadata.TITLE"));
                metadataBuilder.setDisplayTitle(metadata.getString("android.media.metadata.DISPLAY_TITLE"));
                metadataBuilder.setArtist(metadata.getString("android.media.metadata.ARTIST"));
                metadataBuilder.setAlbumTitle(metadata.getString("android.media.metadata.ALBUM"));
                metadataBuilder.setComposer(metadata.getString("android.media.metadata.COMPOSER"));
                // getLong returns 0 for a missing key, so absent track, count and disc numbers
                // become 0 after being narrowed to int.
                metadataBuilder.setTrackNumber((int) metadata.getLong("android.media.metadata.TRACK_NUMBER"));
                metadataBuilder.setTotalTrackCount((int) metadata.getLong("android.media.metadata.NUM_TRACKS"));
                metadataBuilder.setDiscNumber((int) metadata.getLong("android.media.metadata.DISC_NUMBER"));
                metadataBuilder.setWriter(metadata.getString("android.media.metadata.WRITER"));
                String artUri = metadata.getString("android.media.metadata.ALBUM_ART_URI");
                metadataBuilder.setArtworkUri(artUri != null ? Uri.parse(artUri) : Uri.EMPTY);
                Bundle extras = new Bundle();
                // DURATION is carried into the ExoPlayer MediaMetadata only through these extras,
                // under the same key.
                extras.putLong("android.media.metadata.DURATION", metadata.getLong("android.media.metadata.DURATION"));
                metadataBuilder.setExtras(extras);
                itemBuilder.setMediaMetadata(metadataBuilder.build());
                MediaItem mediaItem = itemBuilder.build();
                // Replace the player's playlist with this single item, starting at the saved position.
                ExoPlayer exoPlayer = (ExoPlayer) player;
                ImmutableList mediaItems = ImmutableList.of(mediaItem);
                exoPlayer.setMediaItems(mediaItems, 0, startPositionMs);
                ((ExoPlayer) audioPlayerService.currentPlayer).prepare();
            }
        }
        return Unit.INSTANCE;
    }
}
