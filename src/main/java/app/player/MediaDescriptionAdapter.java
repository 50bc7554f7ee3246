/*
 * Supplies the media description for the session connector it extends. The description is built
 * from the metadata that PrepareFromMediaIdAction most recently stored in the service's
 * currentMediaMetadata.
 */
package app.player;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;

import com.welrovan.android.teltavo.presentation.player.AudioPlayerService;

import com.google.android.exoplayer2.Player;

import logging.Logger2;

public final class MediaDescriptionAdapter extends q4.e {
    public final AudioPlayerService service;

    public MediaDescriptionAdapter(AudioPlayerService service, MediaSessionCompat session) {
        super(session);
        this.service = service;
    }

    @Override
    public final MediaDescriptionCompat b(Player player) {
        // Before any item has been prepared, an empty description is returned instead of null.
        MediaDescriptionCompat description;
        Logger2.log("getMediaDescription");
        MediaMetadataCompat mediaMetadataCompat = this.service.currentMediaMetadata;
        if(mediaMetadataCompat != null) {
            description = mediaMetadataCompat.getDescription();
        }
        else {
            description = new MediaDescriptionCompat.Builder().build();
        }
        return description;
    }
}
