package util.reflect;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/** Opens the host app's deep links (the weather and clock tabs) from the weather widget. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /**
     * Views the link with the extras of the bundle. The widget's context is no Activity, so the
     * link starts in a new task.
     */
    public static void openDeepLink(Context context, String link, Bundle extras) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.putExtras(extras);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
