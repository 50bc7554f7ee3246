/*
 * Bridges a ResultReceiver result back into a Kotlin three-argument function. onReceiveResult
 * passes on either the arrays delivered in the result or an all-denied result it builds itself.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

// Forwards a permission request result as (requestCode, permissions, grantResults).
// Without a RESULT_OK result and data, every requested permission is reported as denied.
public final class PermissionResultReceiver extends ResultReceiver {

    public final Function3 callback;

    public final int requestCode;

    public final String[] permissions;

    public PermissionResultReceiver(Function3 callback, int requestCode, String[] permissions, Handler h) {
        super(h);
        this.callback = callback;
        this.requestCode = requestCode;
        this.permissions = permissions;
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle extras) {
        // -1 is Activity.RESULT_OK. The extras must carry both arrays, because checkNotNull throws
        // if either one is missing.
        if (resultCode == -1 && extras != null) {
            Function3 delegate = this.callback;
            int rc = this.requestCode;
            // The permissions reported here come from the result bundle, not from the array stored
            // at construction.
            String[] granted = extras.getStringArray("permissions");
            Intrinsics.checkNotNull(granted);
            int[] grantResults = extras.getIntArray("grantResults");
            Intrinsics.checkNotNull(grantResults);
            delegate.invoke(Integer.valueOf(rc), granted, grantResults);
            return;
        }
        Function3 delegate = this.callback;
        int rc = this.requestCode;
        String[] perms = this.permissions;
        int count = perms.length;
        // -1 is PackageManager.PERMISSION_DENIED. For example, two requested permissions give {-1,
        // -1}, and an empty request gives an empty array.
        int[] denied = new int[count];
        for (int i = 0; i < count; i++) {
            denied[i] = -1;
        }
        delegate.invoke(Integer.valueOf(rc), perms, denied);
    }
}
