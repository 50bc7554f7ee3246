/*
 * Supplies the player notification's content: a click intent, body text, title and large icon.
 * Each call reads the current metadata from the MediaControllerCompat, and the click intent also
 * reads the reading mode held by the ChapterPlayer, under that object's lock. The click intent
 * takes ids from the metadata's media id, builds a deeplink URI from them and puts it as an extra
 * on an intent for a fixed handler activity. The body text and icon come only from app resources,
 * and the title comes from the metadata description.
 */
package app.player;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;

import app.player2.ChapterPlayer;
import app.ui.style.ReadingMode;

import com.welrovan.android.R;

import java.util.ArrayList;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;


import Rb.m_2;
import Rb.q_2;

import qd.n_2;

import animation.ActivityAnimator;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class BibleMediaDescriptionAdapter implements PlayerNotificationManager.MediaDescriptionAdapter {


    public final Context context;
    public final ChapterPlayer selectorState;
    public final MediaControllerCompat mediaSession;

    public BibleMediaDescriptionAdapter(Context context, ChapterPlayer selectorState, MediaControllerCompat mediaSession) {
        this.context = context;
        this.selectorState = selectorState;
        this.mediaSession = mediaSession;
    }

    @Override
    public final PendingIntent createCurrentContentIntent(Player player) {
        Intrinsics.checkNotNullParameter(player, "player");

        MediaMetadataCompat currentSessionMetadata =  mediaSession.getMetadata();
        // The session must have metadata at this point; a null result fails here before any intent
        // is built.
        Intrinsics.checkNotNullExpressionValue(currentSessionMetadata, "getMetadata(...)");

        // The click handler activity is named, as the manifest registers it.
        final Intent intent = new Intent().setClassName(context, "ch.android.launcher.util.notification.PersistentNotificationClickHandlerActivity");
        intent.setAction("deeplink_action");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        //Start actual content handling
        // versionId and bookId are parts of the ':'-separated media id
        String versionMediaId = currentSessionMetadata.getString("android.media.metadata.MEDIA_ID");
        String versionId;
        // A null or empty media id skips parsing, so versionId falls back to "" and bookId to "1".
        if (versionMediaId != null && versionMediaId.length() != 0) {
            Iterable parts = (Iterable) n_2.s2(versionMediaId, new String[]{":"});
            ArrayList trimmedParts = new ArrayList<>(m_2.V1(parts, 10));
            for (String part : (Iterable<String>) parts) {
                trimmedParts.add(n_2.E2(part).toString());
            }
            versionId = ((String) q_2.m3(trimmedParts)).toString();
        } else {
            versionId = "";
        }

        String bookMediaId = currentSessionMetadata.getString("android.media.metadata.MEDIA_ID");
        String bookId;
        if (bookMediaId != null && bookMediaId.length() != 0) {
            Iterable parts = (Iterable) n_2.s2(bookMediaId, new String[]{":"});
            ArrayList trimmedParts = new ArrayList<>(m_2.V1(parts, 10));
            for (String part : (Iterable<String>) parts) {
                trimmedParts.add(n_2.E2(part).toString());
            }
            // bookId is the second processed part, so a non-empty media id needs at least two
            // parts; with fewer, get(1) throws IndexOutOfBoundsException.
            bookId = (String) trimmedParts.get(1);
        } else {
            bookId = "1";
        }

        // chapterId is derived separately by ActivityAnimator.extractChapterId from the same media
        // id string.
        String chapterId = ActivityAnimator.extractChapterId(currentSessionMetadata.getString("android.media.metadata.MEDIA_ID"));

        // the deeplink base depends on the currently selected tab
        ChapterPlayer selectorState = this.selectorState;
        ReadingMode selector;
        // Reading repeatMode while holding the ChapterPlayer's monitor keeps this read in step
        // with code that changes the mode under the same lock.
        synchronized (selectorState) {
            selector = selectorState.repeatMode;
        }
        Intrinsics.checkNotNullParameter(selector, "selectorEnum");
        String urlName;
        switch (selector) {
            case Read:
                urlName = "media://minus_one?feature_type=teltavo&tab=read&sub_tab=reader";
                break;
            case Listen:
                urlName = "media://minus_one?feature_type=teltavo&tab=listen&sub_tab=listener";
                break;
            // Any mode other than Read or Listen throws, so no intent is returned for it.
            default:
                throw new NoWhenBranchMatchedException();
        }

        // For example, in Read mode with versionId "v", bookId "b" and chapterId "c", this yields
        // the reader base URI followed by
        // &versionId=v&bookId=b&chapterId=c&verseId=1&source=notification, with the verse always
        // 1.
        String uri = Uri.parse(urlName).buildUpon().appendQueryParameter("versionId", String.valueOf(versionId)).appendQueryParameter("bookId", String.valueOf(bookId)).appendQueryParameter("chapterId", String.valueOf(chapterId)).appendQueryParameter("verseId", "1").appendQueryParameter("source", "notification").toString();
        Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
        intent.putExtra("deeplink_extra", uri);
        // The request code comes from the metadata's hashCode, and FLAG_UPDATE_CURRENT makes an
        // existing PendingIntent with the same request code and matching intent take this intent's
        // new extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, mediaSession.getMetadata().hashCode(), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        return pendingIntent;
    }

    @Override
    public final CharSequence getCurrentContentText(Player player) {
        Intrinsics.checkNotNullParameter(player, "player");
        String string = (context).getString(R.string.my_bible);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final CharSequence getCurrentContentTitle(Player player) {
        Intrinsics.checkNotNullParameter(player, "player");
        // String.valueOf turns a null title into the text "null" rather than failing.
        return String.valueOf(mediaSession.getMetadata().getDescription().getTitle());
    }

    @Override
    public final Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback callback) {
        Intrinsics.checkNotNullParameter(player, "player");
        // The icon is decoded again on every call and returned directly, so the callback is never
        // used.
        return BitmapFactory.decodeResource((context).getResources(), R.drawable.pic_gil_bible);
    }
}
