/*
 * Holds shared placeholder media objects that the app can use before real playback data exists.
 * These are a playback state with state code 0, position 0 and speed 0, a ParentPlayBackState
 * pairing an empty id with that state, and metadata carrying an empty media id and zero duration.
 * All of them are built once, when the class is first loaded.
 */
package p9;

import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import java.util.ArrayList;

import app.bible.media.ParentPlayBackState;

public abstract class MediaPlaybackDefaults {

    public static final PlaybackStateCompat EMPTY_PLAYBACK_STATE;

    public static final ParentPlayBackState EMPTY_QUEUE_ITEM;

    public static final MediaMetadataCompat EMPTY_METADATA;

    static {
        ArrayList arrayList = new ArrayList();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        new PlaybackStateCompat.Builder().setState(3, 0, 0.0f, elapsedRealtime).build();
        ArrayList arrayList2 = new ArrayList();
        long elapsedRealtime2 = SystemClock.elapsedRealtime();
        // The update time comes from elapsedRealtime at class load, so any position derived from
        // this state is anchored to that moment.
        EMPTY_PLAYBACK_STATE = new PlaybackStateCompat.Builder().setState(0, 0, 0.0f, elapsedRealtime2).build();
        ArrayList arrayList3 = new ArrayList();
        long elapsedRealtime3 = SystemClock.elapsedRealtime();
        new PlaybackStateCompat.Builder().setState(10, 0, 0.0f, elapsedRealtime3).build();
        ArrayList arrayList4 = new ArrayList();
        long elapsedRealtime4 = SystemClock.elapsedRealtime();
        new PlaybackStateCompat.Builder().setState(9, 0, 0.0f, elapsedRealtime4).build();
        // Must come after EMPTY_PLAYBACK_STATE is assigned. Moving it earlier would give
        // ParentPlayBackState a null state.
        EMPTY_QUEUE_ITEM = new ParentPlayBackState("", EMPTY_PLAYBACK_STATE);
        MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
        // Setting the id to an empty string and the duration to 0 keeps readers of these keys from
        // finding them absent.
        builder.putString("android.media.metadata.MEDIA_ID", "");
        builder.putLong("android.media.metadata.DURATION", 0);
        EMPTY_METADATA = builder.build();
    }
}
