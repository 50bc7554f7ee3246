// Stands in for com.google.android.exoplayer2.ui.PlayerNotificationManager.MediaDescriptionAdapter
// (build/Remap.java points references at it; a is createCurrentContentIntent, b getCurrentContentTitle,
// c getCurrentLargeIcon, d getCurrentContentText).
package k5;

import android.app.PendingIntent;
import android.graphics.Bitmap;

import k4.I0_2;

public interface e {
    PendingIntent a(I0_2 player);

    CharSequence b(I0_2 player);

    Bitmap c(I0_2 player, f1.j_2 callback);

    CharSequence d(I0_2 player);
}
